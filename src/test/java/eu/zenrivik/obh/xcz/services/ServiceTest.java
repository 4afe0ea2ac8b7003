/*
 * Calls each form service's handle with field values keyed by XMLPropertyKey names, two attachment
 * files and an output folder, then unzips the single .xcz produced. Shared checks cover the
 * attachment entries under the package folder and the .atc listing, and each test then inspects
 * the returned form XML.
 */
package eu.zenrivik.obh.xcz.services;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import javax.xml.parsers.DocumentBuilderFactory;

import eu.zenrivik.obh.xcz.models.helper.Attachment;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static eu.zenrivik.obh.xcz.models.helper.XMLPropertyKey.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Produces each form's .xcz through its service, as FormController calls it, and reads it back.
 */
class ServiceTest {

    /**
     * Matches the handle method of every service, so produce can take B28Service::handle,
     * D01Service::handle and P28Service::handle alike.
     */
    interface Handler {
        void handle(Map<String, String> values, List<Attachment> attachments, File folder) throws IOException;
    }

    /**
     * An instance field, so each test gets a new empty folder.
     */
    @TempDir
    Path folder;

    /**
     * Runs the service with two attachments, checks that the .xcz holds them under dirName with
     * their .atc lines, and returns the form XML.
     */
    private String produce(Handler service, Map<String, String> values, String fileName, String dirName,
                           String firstType) throws IOException {
        Path first = Files.writeString(folder.resolve("kereset.pdf"), "pdf content");
        Path second = Files.writeString(folder.resolve("toc.xml"), "<toc/>");
        // A separate output subfolder keeps the two input files out of the count of produced
        // packages.
        Path out = Files.createDirectory(folder.resolve("out"));
        service.handle(values, List.of(new Attachment(first.toFile(), firstType),
                new Attachment(second.toFile(), "Tartalomjegyzék")), out.toFile());

        File[] produced = out.toFile().listFiles();
        assertEquals(1, produced.length);
        // Extracts the number in the package name, for example "OBHGEPI_B28_17.xcz" gives "17"; a
        // name that doesn't match stays whole, and the lookups below then find nothing.
        String run = produced[0].getName().replaceAll("^" + fileName + "_(\\d+)\\.xcz$", "$1");
        Map<String, String> entries = new HashMap<>();
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(produced[0].toPath()))) {
            for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                entries.put(entry.getName(), new String(zip.readAllBytes(), StandardCharsets.UTF_8));
            }
        }
        assertEquals("pdf content", entries.get(dirName + "/kereset.pdf"));
        assertEquals("<toc/>", entries.get(dirName + "/toc.xml"));
        // The .atc starts with an encoding line, then one "folder/file;;type" line per attachment
        // in the order given, each ending in a newline.
        assertEquals("encoding=\"utf-8\"\n" + dirName + "/kereset.pdf;;" + firstType + "\n"
                        + dirName + "/toc.xml;;Tartalomjegyzék\n",
                entries.get(fileName + "_" + run + "_" + fileName + ".atc"));
        return entries.get(fileName + "_" + run + ".xml");
    }

    private String field(String id, String value) {
        return "<mezo eazon=\"" + id + "\">" + value + "</mezo>";
    }

    @Test
    void b28Package() throws Exception {
        Map<String, String> values = new HashMap<>();
        // Neither the null title nor the empty text in the next value may leave an element in the
        // XML.
        values.put(B28_TITLE.getName(), null);
        values.put(B28_NAME.getName(), "Kiss & Fia <Kft.>");
        values.put(B28_ROLE_IN_PROCEDURE_MORE.getName(), "");
        values.put(B28_COURT.getName(), "Pécsi Járásbíróság");
        values.put(B28_DATE.getName(), "20240315");
        String xml = produce(new B28Service()::handle, values, "OBHGEPI_B28", "OBHGEPI_B28", "Egyéb");

        assertTrue(xml.startsWith("<?xml"));
        // Each element sits on its own line, indented by four spaces, with &, < and > escaped.
        assertTrue(xml.contains("\n    " + field("0A0001C002A", "Kiss &amp; Fia &lt;Kft.&gt;") + "\n"));
        assertTrue(xml.contains(field("0A0001D001A", "Pécsi Járásbíróság")));
        assertTrue(xml.contains(field("0A0001E002A", "20240315")));
        assertFalse(xml.contains("0A0001C001A"));
        assertFalse(xml.contains("0A0001C004A"));
        assertFalse(xml.contains("#"));
        assertFalse(xml.contains("\n\n"));
        // Parsing proves the XML well-formed and that the escaped name reads back as the original
        // text.
        assertEquals("Kiss & Fia <Kft.>", DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)))
                .getElementsByTagName("mezo").item(0).getTextContent());
    }

    @Test
    void unreadableAttachmentFailsAndLeavesNoPackage() {
        // The missing file makes handle throw an IOException, and the folder checked is also the
        // output, so no partial package may remain in it.
        assertThrows(IOException.class, () -> new B28Service().handle(new HashMap<>(),
                List.of(new Attachment(folder.resolve("missing.pdf").toFile(), "Egyéb")), folder.toFile()));
        assertEquals(0, folder.toFile().list().length);
    }

    @Test
    void d01PackageKeepsItsAttachmentsUnderTheHyphenatedFolder() throws IOException {
        Map<String, String> values = new HashMap<>();
        values.put(D01_TITLE.getName(), "");
        values.put(D01_CASE_NUMBER_TYPE.getName(), "Fpk.");
        values.put(D01_CASE_NUMBER.getName(), "77");
        // The package file name uses "D_01" while its attachment folder uses "D-01".
        String xml = produce(new D01Service()::handle, values, "OBHGEPI_D_01", "OBHGEPI_D-01", "Csatolt mellékletek");

        assertTrue(xml.contains(field("0A0001A002A", "Fpk.")));
        assertTrue(xml.contains(field("0A0001A003A", "77")));
        assertFalse(xml.contains("0A0001C001A"));
    }

    @Test
    void p28Package() throws IOException {
        Map<String, String> values = new HashMap<>();
        values.put(P28_DEGREE.getName(), "");
        values.put(P28_CASE_FIRST_DEGREE_INITIATOR_NAME.getName(), "Kovács Péter");
        values.put(P28_ATTACHMENT_NUMBER.getName(), "2");
        // The attachment number is written into the XML as given, as plain text.
        String xml = produce(new P28Service()::handle, values, "OBHGEPI_P28", "OBHGEPI_P28", "Keresetlevél");

        assertTrue(xml.contains(field("0A0001D008A", "Kovács Péter")));
        assertTrue(xml.contains(field("0A0001D012A", "2")));
        assertFalse(xml.contains("0A0001C005A"));
    }
}
