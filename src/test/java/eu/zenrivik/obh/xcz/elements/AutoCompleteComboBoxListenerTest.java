/*
 * Checks that two combo boxes built on one shared list filter independently: typing in the first
 * narrows only its own items, while the second box and the shared list keep all four entries.
 * Clicking a filtered entry then sets the value of the first box only.
 */
package eu.zenrivik.obh.xcz.elements;

import java.util.List;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.scene.Scene;
import javafx.scene.control.ComboBox;
import javafx.scene.layout.VBox;
import javafx.stage.Stage;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.testfx.api.FxRobot;
import org.testfx.framework.junit5.ApplicationExtension;
import org.testfx.framework.junit5.Start;

import static org.junit.jupiter.api.Assertions.assertEquals;

@ExtendWith(ApplicationExtension.class)
class AutoCompleteComboBoxListenerTest {

    /**
     * Both boxes start from this one list, which must stay unchanged after filtering.
     */
    private final ObservableList<String> shared = FXCollections.observableArrayList("Bajai", "Budaörsi", "Ceglédi", "Gyulai");
    private ComboBox<String> first;
    private ComboBox<String> second;

    @Start
    void start(Stage stage) {
        first = new ComboBox<>(shared);
        second = new ComboBox<>(shared);
        // Each listener wraps its own box's items in a new filtered view, so the boxes no longer
        // share the visible list.
        new AutoCompleteComboBoxListener<>(first);
        new AutoCompleteComboBoxListener<>(second);
        stage.setScene(new Scene(new VBox(first, second), 300, 200));
        stage.show();
    }

    @Test
    void filtersItsOwnItemsAndPicksAMatch(FxRobot robot) {
        // "AI" is matched case-insensitively as a substring, so only "Bajai" and "Gyulai" remain.
        robot.clickOn(first).write("AI");
        assertEquals(List.of("Bajai", "Gyulai"), first.getItems());
        assertEquals(4, second.getItems().size());
        assertEquals(List.of("Bajai", "Budaörsi", "Ceglédi", "Gyulai"), shared);

        // Clicks the entry in the popup that the listener opened for the non-empty result.
        robot.clickOn("Gyulai");
        assertEquals("Gyulai", first.getValue());
        assertEquals(null, second.getValue());
    }
}
