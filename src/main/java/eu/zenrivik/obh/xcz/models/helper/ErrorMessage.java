package eu.zenrivik.obh.xcz.models.helper;

/**
 * The message of a required field and its section label, such as "(1.3.)". An empty message marks
 * the field as optional.
 */
public class ErrorMessage {

    private final String errorMessage;
    private final String fieldName;

    public ErrorMessage(String errorMessage, String fieldName) {
        this.errorMessage = errorMessage;
        this.fieldName = fieldName;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getFieldName() {
        return fieldName;
    }
}
