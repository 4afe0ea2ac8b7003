package eu.zenrivik.obh.xcz.models.helper;

import java.io.File;

/**
 * One chosen file and the description of its attachment type.
 */
public class Attachment {

    private final File file;
    private final String type;

    public Attachment(File file, String type) {
        this.file = file;
        this.type = type;
    }

    public File getFile() {
        return file;
    }

    public String getType() {
        return type;
    }
}
