/*
 * Starts the JavaFX desktop window. start loads the scene graph from the gui.fxml classpath
 * resource, sets the title and the logo.png icon, and shrinks the stage to fit a small primary
 * screen before showing it. main hands control to Application.launch, which creates this class and
 * calls start on the JavaFX thread.
 */
package eu.zenrivik.obh.xcz;

import java.io.IOException;

import javafx.application.Application;
import javafx.fxml.FXMLLoader;
import javafx.geometry.Rectangle2D;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.scene.image.Image;
import javafx.stage.Screen;
import javafx.stage.Stage;

public class XCZZipper extends Application {

    private static final String TITLE = "Nyomtatvány kitöltő alkalmazás";
    private static final String GUI_PATH = "/gui.fxml";
    private static final String ICON_PATH = "/logo.png";
    private static final Integer BASE_HEIGHT = 850;
    private static final Integer BASE_WIDTH = 1030;

    @Override
    public void start(Stage stage) throws IOException {

        FXMLLoader fxmlLoader = new FXMLLoader(getClass().getResource(GUI_PATH));
        Scene scene = new Scene(fxmlLoader.<Parent>load());
        stage.setScene(scene);
        stage.setTitle(TITLE);
        stage.getIcons().add(new Image(getClass().getResourceAsStream(ICON_PATH)));

        //Shrink the window when the screen is smaller than the base size
        Rectangle2D screenBounds = Screen.getPrimary().getVisualBounds();
        if (screenBounds.getHeight() < BASE_HEIGHT) {
            // Leaves a 100-pixel margin; e.g. a visual height of 768 gives a 668-pixel window,
            // while a height of 850 or more keeps the size set by the FXML.
            stage.setHeight(screenBounds.getHeight() - 100);
        }
        if (screenBounds.getWidth() < BASE_WIDTH) {
            stage.setWidth(screenBounds.getWidth() - 100);
        }

        stage.show();
    }

    public static void main(String[] args) {
        launch();
    }

}
