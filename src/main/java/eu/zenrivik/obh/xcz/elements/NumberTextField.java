/*
 * A text field that accepts only digits. Every edit must be all digits and must leave the whole
 * text matching a caller-supplied regex, and replaceText also trims insertions to a character
 * limit.
 */
package eu.zenrivik.obh.xcz.elements;

import javafx.beans.NamedArg;
import javafx.scene.control.TextField;

public class NumberTextField extends TextField {
    private final int limit;
    private final String regex;

    public NumberTextField(@NamedArg("limit") int limit, @NamedArg("regex") String regex){
        this.limit = limit;
        this.regex = regex;
    }

    public NumberTextField(@NamedArg("limit") int limit) {
        this.limit = limit;
        // Without a regex this default pattern matches any text, so only the digit check applies.
        this.regex = "(.*?)";
    }


    @Override
    public void replaceText(int start, int end, String text) {
        if (validateType(text, start, end)) {
            super.replaceText(start, end, validateLength(text, (end - start)));
        }
    }

    @Override
    public void replaceSelection(String text) {
        if (validateType(text, getSelection().getStart(), getSelection().getEnd())) {
            super.replaceSelection(text);
        }
    }


    private boolean validateType(String text, int start, int end) {
        // The pattern is tested on the text as it would read after the edit.
        return text.matches("[0-9]*") && (this.getText().substring(0, start) + text + this.getText().substring(end)).matches(regex);
    }

    private String validateLength(String text, int replaceLen) {
        // A limit below 1 means there is no length cap.
        if (this.limit < 1){
            return text;
        }

        // Length left once the replaced range is removed; e.g. with limit 5 and text "123",
        // pasting "4567" with nothing selected gives 3, so the paste is cut to "45".
        int length = this.getLength() - replaceLen;

        if (text.length() > 1){
            if (length + text.length() > this.limit){
                text = text.substring(0, this.limit - length);
            }
        }
        else {
            if (length >= this.limit) {
                return "";
            }
        }
        return text;
    }
}
