/*
 * Checks NumberTextField's input rules without a window: a length limit that trims inserted digits
 * and rejects letters, and a pattern tested on the text as it would be after the edit. The
 * extension only starts the JavaFX toolkit, which creating controls requires.
 */
package eu.zenrivik.obh.xcz.elements;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.testfx.framework.junit5.ApplicationExtension;

import static org.junit.jupiter.api.Assertions.assertEquals;

@ExtendWith(ApplicationExtension.class)
class NumberTextFieldTest {

    @Test
    void takesDigitsOnlyWithinTheLimit() {
        // With a limit of 5, "5a" is refused as a whole because of the letter, and "123" inserted
        // at the end is cut to the single digit that still fits, giving "12341".
        NumberTextField field = new NumberTextField(5);
        field.insertText(0, "1234");
        field.insertText(4, "5a");
        assertEquals("1234", field.getText());

        field.insertText(4, "123");
        assertEquals("12341", field.getText());

        // At full length even one more digit is refused.
        field.replaceSelection("6");
        assertEquals("12341", field.getText());
    }

    @Test
    void checksThePatternOnTheTextAfterTheEdit() {
        // A limit of 0 still takes four digits here, so only the pattern restricts this field.
        NumberTextField full = new NumberTextField(0, "[0-9]{0,4}");
        full.insertText(0, "1234");
        full.selectAll();
        // Replacing the selection gives "5", which the pattern accepts, whereas checking the typed
        // part joined to the old text would not.
        full.replaceSelection("5");
        assertEquals("5", full.getText());

        NumberTextField noLeadingZero = new NumberTextField(0, "[1-9][0-9]*");
        noLeadingZero.insertText(0, "12");
        // A leading "0" would make "012", which fails the pattern, so the text stays "12".
        noLeadingZero.insertText(0, "0");
        assertEquals("12", noLeadingZero.getText());
    }
}
