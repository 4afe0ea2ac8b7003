package eu.zenrivik.obh.xcz.services;

import eu.zenrivik.obh.xcz.models.helper.AlertHandler;
import eu.zenrivik.obh.xcz.models.helper.Attachment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipOutputStream;

import javafx.scene.control.Alert;

/**
 * Fills a form template and packs it with its attachments into a .xcz zip. xmlString carries the
 * filled document from the fill step to the zip step.
 */
public class TemplateHandler {
    protected String xmlString = "";

    void handle(String fileName,
                String dirName,
                Map<String,String> originalIdAndKey,
                Map<String, String> xmlProperties,
                List<Attachment> attachments,
                File fileSavingDirectory) throws IOException {

        // A blank dirName only shows an error alert; nothing is read or written.
        if (dirName == null || dirName.isBlank()) {
            AlertHandler.makeAnAlert(Alert.AlertType.ERROR,
                    AlertHandler.DIRECTORY_ERROR_MSG,
                    AlertHandler.ERROR_TITLE,
                    AlertHandler.ERROR_HEADER);
        } else {
            this.xmlString = xmlToString(fileName + ".xml");
            // Must run before createZipOutput, which writes xmlString as it stands.
            xmlString = getModifiedXmlString(xmlString, originalIdAndKey, xmlProperties);
            createZipOutput(fileName,fileSavingDirectory,dirName,attachments);
        }
    }

    /**
     * Made a String from the template xml.
     *
     * @param fileName name of the xml.
     * @return the xml in a String.
     */
    private String xmlToString(String fileName) throws IOException {
        StringBuilder resultStringBuilder = new StringBuilder();
        ClassLoader classLoader = getClass().getClassLoader();
        InputStream inputStream = classLoader.getResourceAsStream(fileName);

        if (inputStream == null) {
            throw new IllegalArgumentException("File not found! " + fileName);
        }


        // Every line, including the last, gets "\n", so "\r\n" line ends in the template become
        // "\n". The templates are UTF-8, whatever the platform's default charset.
        try (BufferedReader br = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8))) {
            String line;
            while ((line = br.readLine()) != null) {
                resultStringBuilder.append(line).append("\n");
            }
        }

        return resultStringBuilder.toString();
    }

    /**
     * Replaces the keys with the values in the xml template.
     *
     * @param xmlToModify      the xml template
     * @param originalIdAndKey the field ids and their placeholder keys; fields left unfilled are removed
     * @param xmlProperties    the map of key-value pairs
     * @return the changed xml string
     */
    private String getModifiedXmlString(String xmlToModify,
                                        Map<String,String> originalIdAndKey,
                                        Map<String, String> xmlProperties) {

        // Null or empty values are skipped, so their placeholder stays and the second loop removes
        // that field. Replacement is literal and covers every occurrence of the key; "&", "<" and
        // ">" in a value are escaped so the document stays well-formed.
        for (Map.Entry<String, String> entry : xmlProperties.entrySet()) {
            if (entry.getValue() != null && !Objects.equals(entry.getValue(), "")) {
                xmlToModify = xmlToModify.replace(entry.getKey(), entry.getValue().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"));
            }
        }

        // Must run after filling; otherwise every field would still match and be removed. Only the
        // exact form <mezo eazon="id">key</mezo> is matched.
        for (Map.Entry<String,String> entry : originalIdAndKey.entrySet()){
            String notReplacedValue = "<mezo eazon=\"" + entry.getKey() + "\">" + entry.getValue() + "</mezo>";
            xmlToModify = xmlToModify.replace(notReplacedValue,"");
        }

        // Drops lines left empty or whitespace-only by the removals, e.g. the indented line of a
        // removed field.
        return xmlToModify.replaceAll("(?m)^[ \t]*\r?\n", "");
    }

    /**
     * Creates the zipped output of the xml string converted to a byte array, and the attachments.
     *
     * @param fileName              name of the main xml
     * @param fileSavingDirectory   the user chosen directory to save the output
     * @param dirName               the directory name to save the attachments in
     * @param attachments           the list of attachments chosen by the user
     * @throws IOException if the package cannot be written whole; the partial .xcz is removed
     */
    private void createZipOutput(String fileName,
                                 File fileSavingDirectory,
                                 String dirName,
                                 List<Attachment> attachments) throws IOException {
        // One random number, 0 to 10^14-1, ties the names together: OBHGEPI_B28_42.xcz holds
        // OBHGEPI_B28_42.xml and OBHGEPI_B28_42_OBHGEPI_B28.atc.
        long generated = (long) (Math.random() * 100000000000000L);
        File xcz = new File(fileSavingDirectory.getAbsolutePath() + "/"
                + fileName
                + "_" + generated
                + ".xcz"
        );

        try (ZipOutputStream zos = new ZipOutputStream(
                new FileOutputStream(xcz))
        ) {
            boolean validAttachments = handleAttachments(zos,attachments, dirName);
            // Stops before the xml and descriptor entries are written; the catch removes the .xcz.
            if (!validAttachments) throw new IOException("Missing attachment");

            ZipEntry ze = new ZipEntry(fileName + "_" + generated + ".xml");
            zos.putNextEntry(ze);
            zos.write(xmlString.getBytes(StandardCharsets.UTF_8));
            zos.closeEntry();

            ze = new ZipEntry(fileName + "_" + generated
                    + "_" + fileName
                    + ".atc");

            zos.putNextEntry(ze);

            zos.write(createDescriptor(dirName,attachments).getBytes(StandardCharsets.UTF_8));
            zos.closeEntry();

        } catch (IOException ioe) {
            xcz.delete();
            throw ioe;
        }
    }

    /**
     * Creates the descriptor file's String.
     *
     * @param dirName     the directory name the attachments are saved in
     * @param attachments the attachments to list
     * @return descriptor file's String.
     */
    private String createDescriptor(String dirName,
                                    List<Attachment> attachments) {
        // A header line comes first, then one "dir/name;;type" line per attachment. With no
        // attachments only the header remains.
        StringBuilder descriptor = new StringBuilder("encoding=\"utf-8\"\n");

        for (Attachment attachment : attachments) {
            descriptor.append(dirName)
                    .append("/")
                    .append(attachment.getFile().getName())
                    .append(";;")
                    .append(attachment.getType())
                    .append("\n");
        }

        return descriptor.toString();
    }

    /**
     * Adds the attachments in a directory to the zip file.
     *
     * @param zos         ZipOutputStream
     * @param attachments the attachments in a list
     * @param dirName     the name of the directory for saving the attachments
     * @return true if the directory has been created and the attachments are copied, false if an attachment is missing
     * @throws IOException if writing an attachment into the zip fails
     */
    private boolean handleAttachments(ZipOutputStream zos, List<Attachment> attachments, String dirName) throws IOException {

        // The folder entry is written even when there are no attachments.
        ZipEntry ze = new ZipEntry(dirName + "/");
        zos.putNextEntry(ze);
        zos.closeEntry();

        for (Attachment attachment : attachments) {
            // Returns false after the alert; entries already copied stay in the archive.
            if (attachment.getFile() == null || attachment.getFile().getName().isBlank()) {
                AlertHandler.makeAnAlert(Alert.AlertType.ERROR,
                        AlertHandler.ATTACHMENT_NULL,
                        AlertHandler.ERROR_TITLE,
                        AlertHandler.ERROR_HEADER);
                return false;
            } else {

                try {
                    ze = new ZipEntry(dirName + "/" + attachment.getFile().getName());
                    zos.putNextEntry(ze);
                    Files.copy(attachment.getFile().toPath(), zos);
                    zos.closeEntry();
                } catch (ZipException e) {
                    // ZipOutputStream rejects a second entry of the same name with a ZipException
                    // mentioning "duplicate". This happens when two attachments share a file name.
                    if (e.getMessage().contains("duplicate")) {
                        AlertHandler.makeAnAlert(Alert.AlertType.ERROR,
                                AlertHandler.DUPLICATE_ENTRY,
                                AlertHandler.ERROR_TITLE,
                                AlertHandler.ERROR_HEADER);
                    } else {
                        AlertHandler.makeAnAlert(Alert.AlertType.ERROR,
                                AlertHandler.ZIP_CREATION_ERROR,
                                AlertHandler.ERROR_TITLE,
                                AlertHandler.ERROR_HEADER);
                    }
                    // Rethrown so the copy loop stops; createZipOutput removes the partial .xcz.
                    throw new IOException(e);
                }
            }
        }

        return true;
    }
}
