/*
 * Enumerates the attachment kinds a submission can carry, pairing each constant with a Hungarian
 * display label and a rule of allowed file extensions exposed through IAttachmentType. The
 * constructor picks the rule from the label: the constant labelled "Tartalomjegyzék" gets an
 * XML-only list, and every other constant gets the broad general list. Callers read the label
 * through getName or getDescription and the rule through getAttachmentExtension.
 */
package eu.zenrivik.obh.xcz.models.p28;

import eu.zenrivik.obh.xcz.models.AttachmentExtension;
import eu.zenrivik.obh.xcz.models.IAttachmentType;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Declaration order fixes each constant's ordinal() and its position in values(), so inserting or
 * reordering constants shifts both; EGYEB and XML sit last.
 */
public enum AttachmentTypeP28 implements IAttachmentType
{
    TARGYALAS_ELHALASZTASA("A tárgyalás elhalasztása iránti kérelem"),
    ALTALANOS_MEGHATALMAZAS("Általános meghatalmazás"),
    ANYAKONYVI_KIVONAT("Anyakönyvi kivonat"),
    ATIRAT("Átirat"),
    ELJARAS_MEGSZUNTETESE("Az eljárás megszüntetési iránti kérelem"),
    ELJARAS_SZUNETELESE("Az eljárás szünetelése iránti kérelem"),
    BEAVATKOZAS_ENGEDELYEZESE("Beavatkozás engedélyezése iránti kérelem"),
    BESZAMITASI_KIFOGAS("Beszámítási kifogás"),
    BETERJESZTES_INDOKA("Beterjesztés indokául szolgáló okirat"),
    BIROSAGI_HATAROZAT("Bírósági határozat/iratok"),
    BIZONYITASI_INDITVANY("Bizonyítási indítvány"),
    BIZTOSITASI_INTEZKEDES_ELRENDELESE("Biztosítási intézkedés elrendelése iránti kérelem"),
    BIZTOSITASI_INTEZKEDES_MEGSZUNTETESE("Biztosítási intézkedés megszüntetése iránti kérelem"),
    ELFOGADO_NYILATKOZAT("Elfogadó nyilatkozat"),
    ELJARAS_FELFUGGESZTESE("Eljárás felfüggesztése iránti kérelem"),
    ELLENKERELEM("Ellenkérelem"),
    ELLENTMONDAS("Ellentmondás"),
    ELOKESZITO_IRAT("Előkészítő irat"),
    ERDEMI_NYILATKOZAT("Érdemi nyilatkozat"),
    FELFUGGESZTES("Felfüggesztés iránti kérelem"),
    FELLEBBEZES("Fellebbezés"),
    FELULVIZSGALAT("Felülvizsgálati kérelem"),
    GEPJARMU_HASZNALATA("Gápjármű használatának engedélyezése iránti kérelem"),
    HIANYPOTLAS("Hiánypótlás"),
    IDEIGLENES_MEGELOZO_TAVOLTARTO("Ideiglenes megelőző távoltartó határozat"),
    ILLETEK_LEROVASA("Illeték lerovásának igazolása"),
    JEGYZOI_ELJARAS("Jegyzői eljárás iratai"),
    JOGUTODLAS_KERELEM("Jogutódlás iránti kérelem"),
    JOGUTODLAS_IGAZOLAS("Jogutódlást igazoló okirat"),
    KERELEM("Kérelem"),
    KERESETLEVEL("Keresetlevél"),
    KIKOLTOZES("Kiköltözés elhalasztása iránti kérelem"),
    KIZARAS("Kizárás iránti indítvány"),
    KOLTSEGKEDVEZMENY("Költségkedvezmény iránti kérelem"),
    KOVETELES_MEGSZUNESE_CSOKKENESE_BEJELENTES("Követelés megszűnésének/csökkenésének bejelentése"),
    KOVETELES_MEGSZUNESE_CSOKKENESE_ALATAMASZTASA("Követelés megszűnését/csökkenését alátámasztó okiratok"),
    KOZIGAZGATASI_ELJARAS("Közigazgatási eljárás iratai"),
    KULFOLDI_HATAROZAT("Külföldi határozat/iratok"),
    LEVELEZES("Levelezés"),
    MEGHATALMAZAS("Meghatalmazás"),
    MEGHATALMAZAS_VISSZAVONASA("Meghatalmazás visszavonása"),
    NYILATKOZAT("Nyilatkozat"),
    ONKENYESEN_ELFOGLALT_LAKAS_KIURITESE("Önkényesen elfoglalt lakás kiürítése iránti kérelem"),
    PERBEHIVAS("Perbehívás iránti kérelem"),
    PERUJITAS("Perújítási kérelem"),
    RENDORSEGI_ELJARAS("Rendőrségi eljárás iratai"),
    RESZLETES_TENYALLITAS("Részletes tényállítás"),
    SZAKERTOI_VELEMENY("Szakértői vélemény"),
    SZAMLA("Számla/számlák"),
    SZELLEMI_TULAJDONJOG("Szellemi tulajdonjogi perben hozott határozat végrehajtása iránti kérelem"),
    SZERZODES("Szerződés"),
    SZTHN("SzTNH eljárás iratai"),
    TARGYALAS_FELFUGGESZTESE("Tárgyalás felfüggesztése iránti kérelem"),
    TARTASDIJ_HATRALEKKIMUTATAS("Tartásdíj hátralékkimutatás"),
    TARTASDIJ_VEGREHAJTAS("Tartsádíj végrehajtásával kapcsolatos iratok"),
    TULAJDONI_LAP("Tulajdoni lap"),
    VAGYONLELTAR("Vagyonleltár"),
    VALASZTASI_KIFOGAS("Választási kifogás"),
    VALASZTASI_UGY("Választási ügy iratai"),
    VEDELMI_TANUSITVANY("Védelmi tanúsítvány"),
    VEGREHAJTANDO_HATAROZAT("Végrehajtandó határozat"),
    VEGREHAJTANDO_KULFOLDI_HATAROZAT("Végrehajtandó külföldi határozat"),
    VEGREHAJTAS_ELRENDELESE("Végrehajtás elrendelése iránti kérelem"),
    VEGREHAJTAS_LAP_VISSZAVONASA("Végrehajtás lap visszavonása iránti kérelem"),
    VEGREHAJTAS_MEGSZUNTETESE_KORLATOZASA("Végrehajtás megszüntetése/korlátozása iránti kérelem"),
    VEGREHAJTASI_IRATOK("Végrehajtási iratok"),
    VEGREHAJTASI_KIFOGAS("Végrehajtási kifogás"),
    VEGREHAJTASI_KOLTSEG_IGAZOLAS("Végrehajtási költség igazolása"),
    VEGREHAJTASI_ZARADEK_TORLESE("Végrehajtási záradék törlése iránti kérelem"),
    VISZONTKERESETI_KERELEM("Viszontkereseti kérelem"),
    ZALOGJOGOSULTI_BEKAPCSOLODAS("Zálogjogosulti bekapcsolódás engedélyezése iránti kérelem"),
    ZARADEKOLANDO_KULFOLDI_OKIRAT("Záradékolandó külföldi okirat"),
    ZARADEKOLANDO_OKIRAT("Záradékolandó okirat"),
    /**
     * EGYEB is the catch-all label and, like every constant except XML, starts with the general
     * extension list.
     */
    EGYEB("Egyéb"),
    /**
     * XML is the only constant whose label equals the string the constructor tests for, so it
     * alone gets the XML-only rule; changing this label text without changing the constructor
     * would move it onto the general list.
     */
    XML("Tartalomjegyzék");

    /**
     * Human-readable label, returned unchanged by both getName and getDescription.
     */
    private final String name;

    /**
     * Instance field, so each constant builds its own general-list AttachmentExtension. Field
     * initialisers run before the constructor body, which is why the constructor can already pass
     * this object to setAttachmentExtension. Extensions are listed in upper case without dots.
     */
    private AttachmentExtension attachmentExtensionOther = new AttachmentExtension(
            "Egyéb fájlok",
            new ArrayList<String>(Arrays.asList("ASIC", "ASICE", "AVI", "DOSSIER", "DOSSZIE", "EAK", "ES3", "ET3", "ETV", "M4A", "MP3", "MP4", "NSACK", "TIFF", "WAV", "XLSX",
                    "DOC", "DOCX", "PDF", "TXT", "ODT", "ODS", "BMP", "JPG", "JPEG", "TIF", "PNG"))
    );
    /**
     * Per-constant XML-only rule, also initialised before the constructor body runs; constants
     * other than XML build it but the constructor never selects it for them.
     */
    private AttachmentExtension attachmentExtensionXml = new AttachmentExtension(
            "Xml fájlok",
            new ArrayList<String>(Arrays.asList("XML"))
    );
    /**
     * The rule actually reported by getAttachmentExtension. The constructor sets it to one of the
     * two fields above, and because it is not final, setAttachmentExtension can replace it later.
     */
    private AttachmentExtension attachmentExtension;

    /**
     * Runs once per constant during class initialisation. The test uses equals, so the label must
     * match exactly, accented characters included; for example "Egyéb" fails the test and takes
     * the general list.
     */
    private AttachmentTypeP28(String name) {
        this.name = name;

        // Only the table of contents accepts XML; every other type takes the general file list
        if (name.equals("Tartalomjegyzék")) {
            setAttachmentExtension(attachmentExtensionXml);
        } else {
            setAttachmentExtension(attachmentExtensionOther);
        }
    }

    public String getName() {
        return name;
    }

    @Override
    public String getDescription() {
        return name;
    }

    /**
     * Each enum constant is a single instance for the whole JVM, so a call here changes the rule
     * that every caller of that constant sees from then on, not just a local copy.
     */
    public void setAttachmentExtension(AttachmentExtension attachmentExtension) {
        this.attachmentExtension = attachmentExtension;
    }

    @Override
    public AttachmentExtension getAttachmentExtension() {
        return attachmentExtension;
    }
}
