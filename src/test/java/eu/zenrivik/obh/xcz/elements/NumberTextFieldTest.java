package eu.zenrivik.obh.xcz.elements;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.testfx.framework.junit5.ApplicationExtension;

import static org.junit.jupiter.api.Assertions.assertEquals;

@ExtendWith(ApplicationExtension.class)
class NumberTextFieldTest {

    @Test
    void takesDigitsOnlyWithinTheLimit() {
        NumberTextField field = new NumberTextField(5);
        field.insertText(0, "1234");
        field.insertText(4, "5a");
        assertEquals("1234", field.getText());

        field.insertText(4, "123");
        assertEquals("12341", field.getText());

        field.replaceSelection("6");
        assertEquals("12341", field.getText());
    }
}
