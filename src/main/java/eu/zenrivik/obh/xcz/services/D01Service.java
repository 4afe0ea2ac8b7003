/*
 * Produces the D01 package in the same way as the other template services. The field table and the
 * two fixed names go to TemplateHandler.handle, which fills OBHGEPI_D_01.xml from xmlProperties
 * and drops unfilled fields. It then zips the result together with the attachments and a .atc
 * descriptor that lists them.
 */
package eu.zenrivik.obh.xcz.services;

import eu.zenrivik.obh.xcz.models.helper.Attachment;
import eu.zenrivik.obh.xcz.models.helper.XMLPropertyKey;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class D01Service extends TemplateHandler {

    /**
     * The template and the output files use OBHGEPI_D_01, while attachment entries and descriptor
     * lines use the OBHGEPI_D-01/ folder. The two names are passed separately, so changing one
     * does not change the other.
     */
    private static final String fileName = "OBHGEPI_D_01";
    private static final String dirName = "OBHGEPI_D-01";

    private static final Map<String, String> d01IdAndKey = new HashMap<>();

    static {
        d01IdAndKey.put("0A0001A001A", XMLPropertyKey.D01_COURT.getName());
        d01IdAndKey.put("0A0001A002A", XMLPropertyKey.D01_CASE_NUMBER_TYPE.getName());
        d01IdAndKey.put("0A0001A003A", XMLPropertyKey.D01_CASE_NUMBER.getName());
        d01IdAndKey.put("0A0001A004A", XMLPropertyKey.D01_CASE_YEAR.getName());
        d01IdAndKey.put("0A0001A005A", XMLPropertyKey.D01_PLACE.getName());
        d01IdAndKey.put("0A0001A006A", XMLPropertyKey.D01_DATE.getName());
        d01IdAndKey.put("0A0001C001A", XMLPropertyKey.D01_TITLE.getName());
        d01IdAndKey.put("0A0001C002A", XMLPropertyKey.D01_NAME.getName());
        d01IdAndKey.put("0A0001D001A", XMLPropertyKey.D01_ROLE_IN_LITIGATION.getName());
        d01IdAndKey.put("0A0001E001A", XMLPropertyKey.D01_UKM_ID.getName());
        d01IdAndKey.put("0A0001E002A", XMLPropertyKey.D01_UKM_YEAR.getName());
        d01IdAndKey.put("0A0001E003A", XMLPropertyKey.D01_DATA_CARRIER_NUMBER.getName());
        d01IdAndKey.put("0A0001E004A", XMLPropertyKey.D01_DATA_CARRIER.getName());
        d01IdAndKey.put("0A0001E005A", XMLPropertyKey.D01_ATTACHMENT_NUMBER.getName());
    }

    /**
     * Throws IllegalArgumentException if the template resource is absent. Throws IOException,
     * after an error alert and deleting the partial .xcz, when an attachment has no file or cannot
     * be added to the zip.
     */
    public void handle(Map<String, String> xmlProperties,
                       List<Attachment> attachments,
                       File fileSavingDirectory) throws IOException {
        super.handle(fileName,dirName,d01IdAndKey,xmlProperties,attachments,fileSavingDirectory);
    }
}
