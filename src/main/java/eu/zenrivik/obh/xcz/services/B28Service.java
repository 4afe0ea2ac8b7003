/*
 * Builds the B28 output package. handle passes this class's fixed names and field table to
 * TemplateHandler, which loads OBHGEPI_B28.xml from the classpath and replaces each placeholder
 * that has a non-empty value in xmlProperties. It then strips fields still holding their
 * placeholder and writes OBHGEPI_B28_<random number>.xcz into fileSavingDirectory, with the
 * attachments under OBHGEPI_B28/. The class keeps no per-call state; its table is static and
 * filled once when the class loads.
 */
package eu.zenrivik.obh.xcz.services;

import eu.zenrivik.obh.xcz.models.helper.Attachment;
import eu.zenrivik.obh.xcz.models.helper.XMLPropertyKey;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class B28Service extends TemplateHandler {

    /**
     * Serves both as the template resource name (with ".xml" added) and as the prefix of the .xcz
     * file and of its inner .xml and .atc entries.
     */
    private static final String fileName = "OBHGEPI_B28";
    private static final String dirName = "OBHGEPI_B28";

    /**
     * Maps field id to placeholder key. TemplateHandler deletes the whole <mezo
     * eazon="id">key</mezo> text when the key was not replaced, so an id absent from this table
     * leaves its raw placeholder in the output.
     */
    private static final Map<String, String> b28IdAndKey = new HashMap<>();

    static {
        b28IdAndKey.put("0A0001C001A", XMLPropertyKey.B28_TITLE.getName());
        b28IdAndKey.put("0A0001C002A", XMLPropertyKey.B28_NAME.getName());
        b28IdAndKey.put("0A0001C003A", XMLPropertyKey.B28_ROLE_IN_PROCEDURE.getName());
        b28IdAndKey.put("0A0001C004A", XMLPropertyKey.B28_ROLE_IN_PROCEDURE_MORE.getName());
        b28IdAndKey.put("0A0001C005A", XMLPropertyKey.B28_DEGREE.getName());
        b28IdAndKey.put("0A0001C006A", XMLPropertyKey.B28_REFERENCE_NUMBER.getName());
        b28IdAndKey.put("0A0001D001A", XMLPropertyKey.B28_COURT.getName());
        b28IdAndKey.put("0A0001D002A", XMLPropertyKey.B28_CASE_NUMBER_TYPE.getName());
        b28IdAndKey.put("0A0001D003A", XMLPropertyKey.B28_CASE_NUMBER.getName());
        b28IdAndKey.put("0A0001D004A", XMLPropertyKey.B28_CASE_YEAR.getName());
        b28IdAndKey.put("0A0001D005A", XMLPropertyKey.B28_CASE_SUBJECT.getName());
        b28IdAndKey.put("0A0001D006A", XMLPropertyKey.B28_UKM_ID.getName());
        b28IdAndKey.put("0A0001D007A", XMLPropertyKey.B28_UKM_YEAR.getName());
        b28IdAndKey.put("0A0001D008A", XMLPropertyKey.B28_DATA_CARRIER_NUMBER.getName());
        b28IdAndKey.put("0A0001D009A", XMLPropertyKey.B28_DATA_CARRIER.getName());
        b28IdAndKey.put("0A0001D010A", XMLPropertyKey.B28_ATTACHMENT_NUMBER.getName());
        b28IdAndKey.put("0A0001E001A", XMLPropertyKey.B28_PLACE.getName());
        b28IdAndKey.put("0A0001E002A", XMLPropertyKey.B28_DATE.getName());
    }

    public void handle(Map<String, String> xmlProperties,
                       List<Attachment> attachments,
                       File fileSavingDirectory) throws IOException {

        super.handle(fileName,dirName,b28IdAndKey,xmlProperties,attachments,fileSavingDirectory);
    }
}
