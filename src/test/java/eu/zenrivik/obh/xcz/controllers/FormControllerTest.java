/*
 * Drives the application's real window through TestFX: every test starts XCZZipper on the same
 * Stage after writing the save folder into target_directory_path.txt, opens a form from the
 * "Nyomtatványok" menu, fills fields by node id and presses the form's upload button. The alert
 * that follows is read and closed with OK, and its section labels are compared line by line. Field
 * ids are the lower-case form prefix plus a field name, so one value map per form feeds both
 * filling and checking. A form that passes its checks hides its pane and shows the attachment
 * screen, whose slots are counted by their delete buttons.
 */
package eu.zenrivik.obh.xcz.controllers;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Year;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import eu.zenrivik.obh.xcz.XCZZipper;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.ButtonType;
import javafx.scene.control.ComboBox;
import javafx.scene.control.DialogPane;
import javafx.scene.control.TextField;
import javafx.scene.text.Text;
import javafx.stage.Stage;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.io.TempDir;
import org.testfx.api.FxRobot;
import org.testfx.framework.junit5.ApplicationExtension;
import org.testfx.framework.junit5.Start;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Drives the real window, built by XCZZipper.start from gui.fxml with its FormController.
 */
@ExtendWith(ApplicationExtension.class)
class FormControllerTest {

    /**
     * The whole text of the alert expected when no usable save folder is set; no section label
     * follows it.
     */
    private static final String FOLDER_MSG = "Kérem állítson be egy mentésre alkalmas mappát a beállításokban.";
    /**
     * Expected text for a year outside the allowed range; the tests append the section label, such
     * as " (1.3.)", after it.
     */
    private static final String YEAR_MSG = "Dátum típusú mező értéke 1900 és az aktuális év között kell legyen!";

    /**
     * A complete B28 form that passes every check; AttachmentNumber=2 is why two attachment slots
     * are expected afterwards.
     */
    private static final Map<String, String> B28_FORM = form("b28", "Title=Dr.", "Name=Kiss Anna", "RoleInProcedure=védő",
            "Court=Pécsi Járásbíróság", "CaseNumberType=Bpk.", "CaseNumber=123", "CaseYear=2023", "CaseSubject=Lopás",
            "UkmId=45", "UkmYear=2024", "DataCarrierNumber=1", "DataCarrier=DVD", "AttachmentNumber=2", "Place=Pécs",
            "DateYear=2024", "DateMonth=03", "DateDay=15");
    /**
     * A complete D01 form; it has no title, which the form accepts as optional.
     */
    private static final Map<String, String> D01_FORM = form("d01", "Name=Nagy Béla", "RoleInLitigation=Felszámoló",
            "Court=Egri Törvényszék", "CaseNumberType=Fpk.", "CaseNumber=77", "CaseYear=2022", "UkmId=9", "UkmYear=2023",
            "DataCarrierNumber=2", "DataCarrier=CD", "AttachmentNumber=2", "Place=Eger",
            "DateYear=2024", "DateMonth=01", "DateDay=31");
    /**
     * A complete P28 form, the only one of the three that also sets the first-degree parties.
     */
    private static final Map<String, String> P28_FORM = form("p28", "Title=Ifj.", "Name=Tóth Ede", "RoleInLitigation=Alperes",
            "Court=Kúria", "CaseNumberType=Pfv.", "CaseNumber=5", "CaseYear=2021", "CaseSubject=Kártérítés",
            "UkmId=3", "UkmYear=2022", "CaseFirstDegreeInitiatorName=Kovács Péter",
            "CaseFirstDegreeRequestedName=Szabó Kft.", "DataCarrierNumber=1", "DataCarrier=PenDrive",
            "AttachmentNumber=2", "Place=Budapest", "DateYear=2023", "DateMonth=12", "DateDay=01");

    /**
     * Static, so every test of the class shares one folder; the emptiness check in the B28 test
     * relies on no shown test writing a package there.
     */
    @TempDir
    static Path saveFolder;

    private Stage stage;

    /**
     * Builds a map keyed by node id from "Field=value" strings, for example form("b28",
     * "CaseYear=2023") gives b28CaseYear to 2023.
     */
    private static Map<String, String> form(String prefix, String... fields) {
        Map<String, String> values = new HashMap<>();
        for (String field : fields) {
            // The limit of 2 splits only at the first "=", so a value may hold "="; an entry with
            // no "=" has no parts[1] and throws.
            String[] parts = field.split("=", 2);
            values.put(prefix + parts[0], parts[1]);
        }
        return values;
    }

    /**
     * Runs before each test, so each test begins on a freshly started window; the stage is kept
     * for the restart in the last test.
     */
    @Start
    void start(Stage stage) throws IOException {
        this.stage = stage;
        startWithSaveFolder(saveFolder.toString());
    }

    /**
     * The path is written before start because the first test expects the bottom text to show
     * exactly this folder right after start.
     */
    private void startWithSaveFolder(String folder) throws IOException {
        Files.writeString(Path.of("target_directory_path.txt"), folder);
        new XCZZipper().start(stage);
    }

    private void openForm(FxRobot robot, String name) {
        // Narrowing the lookup to .menu-item keeps the click off any other node with the same
        // text, such as a form label.
        robot.clickOn("Nyomtatványok").clickOn(robot.lookup(".menu-item").lookup(name).<Node>query());
    }

    @SuppressWarnings("unchecked")
    private void fill(FxRobot robot, Map<String, String> values) {
        // Runs on the FX thread, as control values must be set there; a null value clears a combo
        // box, which is how the D01 test empties the case number type.
        robot.interact(() -> values.forEach((id, value) -> {
            Node node = robot.lookup("#" + id).query();
            // Only combo boxes and text fields are expected; any other node type fails the
            // TextField cast.
            if (node instanceof ComboBox) {
                ((ComboBox<String>) node).setValue(value);
            } else {
                ((TextField) node).setText(value);
            }
        }));
    }

    /** Reads the open alert, closes it with OK and returns its text. */
    private static String closeAlert(FxRobot robot) {
        // Takes the first dialog pane found, so it assumes a single alert is open.
        DialogPane dialog = robot.lookup(".dialog-pane").queryAs(DialogPane.class);
        String text = dialog.getContentText();
        robot.clickOn(dialog.lookupButton(ButtonType.OK));
        return text;
    }

    /** Presses the form's upload button and returns the text of the alert that it shows. */
    private String press(FxRobot robot, String prefix) {
        robot.clickOn("#" + prefix + "FileUploadButton");
        return closeAlert(robot);
    }

    private void assertOpensAttachmentScreen(FxRobot robot, String prefix, Map<String, String> values, int count) {
        // The count is the number of "Fájl törlése" buttons, which follows the attachment number
        // filled in.
        fill(robot, values);
        robot.clickOn("#" + prefix + "FileUploadButton");
        assertTrue(visible(robot, "fileUploadPane"));
        assertFalse(visible(robot, prefix + "Pane"));
        assertEquals(count, slots(robot));
    }

    private List<String> sections(String alertText) {
        // Keeps the text after the last space of each line, so "A név mező kitöltése kötelező!
        // (1.1.)" gives "(1.1.)"; a line without a space is kept whole.
        return Arrays.stream(alertText.split("\n")).map(line -> line.substring(line.lastIndexOf(' ') + 1))
                .collect(Collectors.toList());
    }

    private boolean visible(FxRobot robot, String id) {
        // isVisible looks at the node's own flag only, not at its parents.
        return robot.lookup("#" + id).query().isVisible();
    }

    private long slots(FxRobot robot) {
        return robot.lookup("#fileUploadPane").lookup((Node node) -> node instanceof Button
                && ((Button) node).getText().equals("Fájl törlése")).queryAll().size();
    }

    @Test
    void startsOnTheFormSelectorWithTheSavedFolder(FxRobot robot) {
        assertEquals("Nyomtatvány kitöltő alkalmazás", stage.getTitle());
        assertTrue(visible(robot, "formSelectorPane"));
        assertFalse(visible(robot, "b28Pane"));
        assertEquals("Fájlok mentésének helye: " + saveFolder.toAbsolutePath(),
                robot.lookup("#fileSavingDirectoryBottomText").queryAs(Text.class).getText());
    }

    @Test
    void menuOpensEachFormWithItsCourtsInHungarianOrder(FxRobot robot) {
        // From the second loop round on, the menu is used while another form is shown, so
        // switching between forms is checked too.
        for (String form : List.of("B28", "D01", "P28")) {
            openForm(robot, form);
            String prefix = form.toLowerCase();
            assertTrue(visible(robot, prefix + "Pane"));
            assertFalse(visible(robot, "formSelectorPane"));
            List<String> courts = robot.lookup("#" + prefix + "Court").<String>queryComboBox().getItems();
            // Hungarian order puts "ő" beside "o", before "u"; code point order would not.
            assertTrue(courts.indexOf("Győri Törvényszék") < courts.indexOf("Gyulai Törvényszék"));
            assertTrue(courts.indexOf("Egri Törvényszék") < courts.indexOf("Fővárosi Ítélőtábla"));
        }
        assertFalse(visible(robot, "b28Pane"));
    }

    /**
     * With only the attachment number set, every required field fails; a repeated label such as
     * three "(1.3.)" means three fields of that section.
     */
    @Test
    void checksB28AndOpensTheAttachmentScreen(FxRobot robot) {
        openForm(robot, "B28");
        fill(robot, Map.of("b28AttachmentNumber", "2"));
        String errors = press(robot, "b28");
        assertTrue(errors.contains("A név mező kitöltése kötelező! (1.1.)"));
        assertEquals(List.of("(1.1.)", "(1.1.)", "(1.2.)", "(1.3.)", "(1.3.)", "(1.3.)", "(1.4.)", "(1.5.)", "(1.5.)",
                "(1.6.)", "(1.7.)", "(Kelt.)", "(Kelt.)"), sections(errors));

        assertOpensAttachmentScreen(robot, "b28", B28_FORM, 2);

        // No file is chosen, so the attachment screen refuses to build the package.
        robot.clickOn("XCZ állomány elkészítése");
        assertEquals("Nem megfelelő a csatolmányok száma.", closeAlert(robot));
        // The refused package must leave the save folder without any file.
        assertEquals(0, saveFolder.toFile().list().length);
    }

    @Test
    void checksD01IncludingItsCaseNumberType(FxRobot robot) {
        // D01 lists twelve labels, two of them for section (1.4.).
        openForm(robot, "D01");
        fill(robot, Map.of("d01AttachmentNumber", "3"));
        assertEquals(List.of("(1.1.)", "(1.1.)", "(1.2.)", "(1.3.)", "(1.3.)", "(1.3.)", "(1.4.)", "(1.4.)",
                "(1.5.)", "(1.6.)", "(Kelt.)", "(Kelt.)"), sections(press(robot, "d01")));

        // A HashMap is used because Map.of rejects null values, and null is needed here to clear
        // the combo box.
        Map<String, String> withoutType = new HashMap<>(D01_FORM);
        withoutType.put("d01CaseNumberType", null);
        fill(robot, withoutType);
        // With everything else valid, the missing case number type is the only error left.
        assertEquals("A ügyszám típus mező kitöltése kötelező! (1.3.)", press(robot, "d01"));

        // Refilling D01_FORM sets the case number type again, so the form passes.
        assertOpensAttachmentScreen(robot, "d01", D01_FORM, 2);
    }

    @Test
    void checksP28AndOpensTheAttachmentScreen(FxRobot robot) {
        // P28 lists fifteen labels, running up to section (1.9.).
        openForm(robot, "P28");
        fill(robot, Map.of("p28AttachmentNumber", "1"));
        assertEquals(List.of("(1.1.)", "(1.1.)", "(1.2.)", "(1.3.)", "(1.3.)", "(1.3.)", "(1.4.)", "(1.5.)", "(1.5.)",
                "(1.6.)", "(1.7.)", "(1.8.)", "(1.9.)", "(Kelt.)", "(Kelt.)"), sections(press(robot, "p28")));

        // The full form sets AttachmentNumber to 2, and the next step overrides it with 3, so the
        // slot count follows the latest value.
        fill(robot, P28_FORM);
        assertOpensAttachmentScreen(robot, "p28", Map.of("p28AttachmentNumber", "3"), 3);
    }

    @Test
    void yearAndDateRules(FxRobot robot) {
        // Starting from a valid form, each step breaks one rule so that the alert holds exactly
        // one line.
        openForm(robot, "D01");
        fill(robot, D01_FORM);
        // 1900 itself is rejected, while 1901 in the next step passes, so the lower bound is
        // exclusive.
        fill(robot, Map.of("d01CaseYear", "1900"));
        assertEquals(YEAR_MSG + " (1.3.)", press(robot, "d01"));

        // One fill fixes the case year and pushes the date year past the current one, leaving only
        // the date error.
        fill(robot, Map.of("d01CaseYear", "1901", "d01DateYear", String.valueOf(Year.now().getValue() + 1)));
        assertEquals(YEAR_MSG + " (Kelt.)", press(robot, "d01"));

        // 30 February 2022 does not exist, so the date is rejected although each part is in range.
        fill(robot, Map.of("d01DateYear", "2022", "d01DateMonth", "02", "d01DateDay", "30"));
        assertEquals("Érvénytelen keltezési dátum (Megfelelő formátum: 2022-01-01)! (Kelt.)", press(robot, "d01"));

        // The title is optional and stays empty.
        assertOpensAttachmentScreen(robot, "d01", Map.of("d01DateDay", "28"), 2);
    }

    @Test
    void withoutSaveFolderOnlyTheFolderMessageIsShown(FxRobot robot) throws IOException {
        // The restart runs on the FX thread because it rebuilds the window; an empty folder path
        // counts as no save folder.
        robot.interact(() -> {
            try {
                startWithSaveFolder("");
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        });
        openForm(robot, "B28");
        // Only the folder message appears, without any field errors, although nothing has been
        // filled in.
        assertEquals(FOLDER_MSG, press(robot, "b28"));
        // After OK no further dialog is open, and the form stays shown.
        assertTrue(robot.lookup(".dialog-pane").queryAll().isEmpty());
        assertTrue(visible(robot, "b28Pane"));
    }
}
