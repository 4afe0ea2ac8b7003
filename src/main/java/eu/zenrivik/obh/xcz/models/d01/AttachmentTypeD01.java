/*
 * Lists the attachment categories of the D01 form, each with a display label and an
 * AttachmentExtension holding a group label and the allowed file extensions. Callers reach both
 * through the IAttachmentType getters. toString returns the label too, so string concatenation
 * shows the label and not the constant name.
 */
package eu.zenrivik.obh.xcz.models.d01;

import eu.zenrivik.obh.xcz.models.AttachmentExtension;
import eu.zenrivik.obh.xcz.models.IAttachmentType;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Enum for Attachment Type
 */
public enum AttachmentTypeD01 implements IAttachmentType {

    /**
     * Extensions are upper case and carry no dot. Both TIF and TIFF, and both JPG and JPEG, are
     * listed. Each list is wrapped in an ArrayList, so it is resizable, unlike the fixed-size
     * Arrays.asList view.
     */
    CSATOL_MELLEKLETEK("Csatolt mellékletek",
            new AttachmentExtension("Egyéb fájlok",
                    new ArrayList<>(Arrays.asList("ASIC", "ASICE", "AVI", "DOCX", "DOSSIER", "DOSSZIE", "EAK", "ES3", "ET3",
                            "ETV", "FIGIZ2", "M4A", "MP3", "MP4", "NSACK", "TIFF", "WAV", "XLSX","DOC", "PDF", "TXT",
                            "ODT", "XLS", "ODS", "BMP", "JPG", "JPEG", "TIF", "PNG"))))
    , XML("Tartalomjegyzék",
            new AttachmentExtension("Xml fájlok",
                    new ArrayList<>(Arrays.asList("XML"))));

    private final String description;
    private AttachmentExtension attachmentExtension;


    AttachmentTypeD01(String name, AttachmentExtension attachmentExtension) {
        this.description = name;
        this.attachmentExtension = attachmentExtension;

    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public AttachmentExtension getAttachmentExtension() {
        return attachmentExtension;
    }

    @Override
    public String toString() {
        return description;
    }
}
