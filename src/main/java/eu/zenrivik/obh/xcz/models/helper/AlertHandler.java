/*
 * Holds the Hungarian dialog texts used across the application and one static helper that builds a
 * JavaFX Alert from a type, body text, title and header, then shows it and blocks.
 */
package eu.zenrivik.obh.xcz.models.helper;

import javafx.scene.control.Alert;

public class AlertHandler {

    public static final String DIRECTORY_MSG = "Fájlok mentésének helyének megadása";
    public static final String DIRECTORY_ERROR_MSG = "Kérem állítson be egy mentésre alkalmas mappát a beállításokban.";
    public static final String DIRECTORY_CHOOSE_ERROR_MSG = "Hiba lépett fel a mappa kiválasztás során.";
    public static final String ATTACHMENT_ERROR_MSG = "Kérem állítsa be a csatolmányok számát (minimum 1).";
    public static final String ERROR_MSG = "Űrlap bedolgozása során hiba lépett fel.";
    public static final String ERROR_OPEN_MSG = "XCZ állomány elérése során hiba lépett fel.";
    public static final String DOCUMENT_COUNT_ERROR_MSG = "Nem megfelelő a csatolmányok száma.";
    public static final String DOCUMENT_TYPE_ERROR_MSG = "Hiányzó dokumentum típusa mező!";
    public static final String DIRECTORY_CHOOSE_SUCCESS_MSG = "Sikeres mappa kiválasztás.";
    public static final String ATTACHMENT_NULL = "Hiányzó csatolmány!";
    public static final String DUPLICATE_ENTRY = "Megegyező fájlnevek!";
    public static final String ZIP_CREATION_ERROR = "Hiba történt az állomány előállítása során!";

    /**
     * Success dialogs pass this title and header pair. The header differs from the title only by
     * its final period.
     */
    public static final String SUCCESS_TITLE = "Sikeres művelet";
    public static final String SUCCESS_HEADER = "Sikeres művelet.";

    public static final String ERROR_TITLE = "Hiba";
    public static final String ERROR_HEADER = "Hiba.";

    /**
     * showAndWait blocks until the user closes the dialog. JavaFX requires it to run on the JavaFX
     * Application Thread, otherwise it throws IllegalStateException.
     */
    public static void makeAnAlert(Alert.AlertType alertType, String text, String title, String header) {

        Alert alert = new Alert(alertType, text);
        alert.setTitle(title);
        alert.setHeaderText(header);
        alert.showAndWait();

    }
}
