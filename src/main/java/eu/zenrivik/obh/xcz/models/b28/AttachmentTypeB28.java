/*
 * Lists the two attachment categories of the B28 form. Each one pairs a Hungarian label with an
 * AttachmentExtension that holds a filter description and upper-case extension names. toString
 * returns the label, so the constant shows as that text wherever it is rendered through toString.
 */
package eu.zenrivik.obh.xcz.models.b28;

import eu.zenrivik.obh.xcz.models.AttachmentExtension;
import eu.zenrivik.obh.xcz.models.IAttachmentType;

import java.util.ArrayList;
import java.util.Arrays;

public enum AttachmentTypeB28 implements IAttachmentType {

    EGYEB("Egyéb", new AttachmentExtension(
            "Egyéb fájlok",
            new ArrayList<>(Arrays.asList(
                    "ASIC", "ASICE", "AVI", "DOSSIER", "DOSSZIE", "EAK", "ES3",
                    "ET3", "ETV", "M4A", "MP3", "MP4", "NSACK", "TIFF", "WAV",
                    "XLSX", "DOC", "DOCX", "PDF", "TXT", "ODT", "ODS", "BMP",
                    "JPG", "JPEG", "TIF", "PNG"))
    )),
    /**
     * XML accepts only files with the XML extension; EGYEB covers the other document, media, image
     * and container formats.
     */
    XML("Tartalomjegyzék", new AttachmentExtension(
            "Xml fájlok",
            new ArrayList<>(Arrays.asList("XML"))
    ));

    private final String description;
    private AttachmentExtension attachmentExtension;

    AttachmentTypeB28(String name, AttachmentExtension attachmentExtension){
        this.description = name;
        this.attachmentExtension = attachmentExtension;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public AttachmentExtension getAttachmentExtension() {
        return this.attachmentExtension;
    }

    @Override
    public String toString() {
        return this.description;
    }
}
