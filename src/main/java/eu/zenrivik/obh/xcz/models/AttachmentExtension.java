package eu.zenrivik.obh.xcz.models;

import java.util.List;

/**
 * The file chooser filter of an attachment type: a description and the upper-case extensions
 * without a dot.
 */
public class AttachmentExtension {

    private final String description;
    private final List<String> extensionList;

    public AttachmentExtension(String description, List<String> extensionList) {
        this.description = description;
        this.extensionList = extensionList;
    }

    public String getDescription() {
        return description;
    }

    public List<String> getExtensionList() {
        return extensionList;
    }
}
