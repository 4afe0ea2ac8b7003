/*
 * Produces the P28 package from the OBHGEPI_P28.xml template. handle hands the fixed names and the
 * static field table to TemplateHandler. There, placeholders with non-empty values from
 * xmlProperties are replaced, with "&", "<" and ">" escaped. Fields left unfilled are removed, and
 * the xml is zipped with the attachments under OBHGEPI_P28/ and a descriptor naming each
 * attachment and its type.
 */
package eu.zenrivik.obh.xcz.services;

import eu.zenrivik.obh.xcz.models.helper.Attachment;
import eu.zenrivik.obh.xcz.models.helper.XMLPropertyKey;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class P28Service extends TemplateHandler {

    private static final String fileName = "OBHGEPI_P28";
    private static final String dirName = "OBHGEPI_P28";

    /**
     * Worked case: if xmlProperties maps the P28_DEGREE name to "" or null, that value is skipped.
     * The text <mezo eazon="0A0001C005A"> + that name + </mezo> then stays, matches this entry and
     * is deleted. A line left empty by the deletion is stripped afterwards.
     */
    private static final Map<String, String> p28IdAndKey = new HashMap<>();

    static {
        p28IdAndKey.put("0A0001C001A", XMLPropertyKey.P28_TITLE.getName());
        p28IdAndKey.put("0A0001C002A", XMLPropertyKey.P28_NAME.getName());
        p28IdAndKey.put("0A0001C003A", XMLPropertyKey.P28_ROLE_IN_LITIGATION.getName());
        p28IdAndKey.put("0A0001C004A", XMLPropertyKey.P28_ROLE_IN_LITIGATION_MORE.getName());
        p28IdAndKey.put("0A0001C005A", XMLPropertyKey.P28_DEGREE.getName());
        p28IdAndKey.put("0A0001D001A", XMLPropertyKey.P28_COURT.getName());
        p28IdAndKey.put("0A0001D002A", XMLPropertyKey.P28_CASE_NUMBER_TYPE.getName());
        p28IdAndKey.put("0A0001D003A", XMLPropertyKey.P28_CASE_NUMBER.getName());
        p28IdAndKey.put("0A0001D004A", XMLPropertyKey.P28_CASE_YEAR.getName());
        p28IdAndKey.put("0A0001D005A", XMLPropertyKey.P28_CASE_SUBJECT.getName());
        p28IdAndKey.put("0A0001D006A", XMLPropertyKey.P28_UKM_ID.getName());
        p28IdAndKey.put("0A0001D007A", XMLPropertyKey.P28_UKM_YEAR.getName());
        p28IdAndKey.put("0A0001D008A", XMLPropertyKey.P28_CASE_FIRST_DEGREE_INITIATOR_NAME.getName());
        p28IdAndKey.put("0A0001D009A", XMLPropertyKey.P28_CASE_FIRST_DEGREE_REQUESTED_NAME.getName());
        p28IdAndKey.put("0A0001D010A", XMLPropertyKey.P28_DATA_CARRIER_NUMBER.getName());
        p28IdAndKey.put("0A0001D011A", XMLPropertyKey.P28_DATA_CARRIER.getName());
        p28IdAndKey.put("0A0001D012A", XMLPropertyKey.P28_ATTACHMENT_NUMBER.getName());
        p28IdAndKey.put("0A0001E001A", XMLPropertyKey.P28_PLACE.getName());
        p28IdAndKey.put("0A0001E002A", XMLPropertyKey.P28_DATE.getName());
    }

    /**
     * Each call rebuilds the template text and writes a new .xcz whose name carries a fresh random
     * number.
     */
    public void handle(Map<String, String> xmlProperties,
                       List<Attachment> attachments,
                       File fileSavingDirectory) throws IOException {

        super.handle(fileName,dirName,p28IdAndKey,xmlProperties,attachments,fileSavingDirectory);
    }
}
