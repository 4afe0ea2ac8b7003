package eu.zenrivik.obh.xcz.elements;

import javafx.collections.transformation.FilteredList;
import javafx.event.EventHandler;
import javafx.scene.control.ComboBox;
import javafx.scene.input.KeyEvent;

/**
 * Type-ahead for a combo box: it becomes typeable and, as the user types, shows only the items that
 * contain the typed text, ignoring case. The given item list may be shared by several combo boxes,
 * so it is never changed: the combo box gets a filtered view of its own.
 */
public class AutoCompleteComboBoxListener<T> implements EventHandler<KeyEvent> {

    private final ComboBox<T> comboBox;
    private final FilteredList<T> filteredItems;

    public AutoCompleteComboBoxListener(ComboBox<T> comboBox) {
        this.comboBox = comboBox;
        this.filteredItems = new FilteredList<>(comboBox.getItems());
        comboBox.setEditable(true);
        comboBox.setItems(filteredItems);
        comboBox.addEventHandler(KeyEvent.KEY_RELEASED, this);
    }

    @Override
    public void handle(KeyEvent event) {
        // Moving in the list or confirming a choice does not change the filter.
        switch (event.getCode()) {
            case UP:
            case DOWN:
            case ENTER:
            case TAB:
            case ESCAPE:
                return;
            default:
                break;
        }
        String typed = comboBox.getEditor().getText().toLowerCase();
        // An empty text matches every item, so clearing it shows the whole list again.
        filteredItems.setPredicate(item -> comboBox.getConverter().toString(item).toLowerCase().contains(typed));
        if (filteredItems.isEmpty()) {
            comboBox.hide();
        } else {
            comboBox.show();
        }
    }
}
