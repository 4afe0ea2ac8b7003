/*
 * Enumerates the procedural roles a party can hold in the B28 form, each constant carrying its
 * full Hungarian label. In most cases the entries whose labels extend a base role's label come
 * directly after that role, and the catch-all EGYEB comes last.
 */
package eu.zenrivik.obh.xcz.models.b28;

public enum RoleInProcedureB28 {
    UGYESZ("ügyész"),
    MAGAN("magánvádló"),
    MAGAN_TORV_KEPV("magánvádló törvényes képviselője"),
    MAGAN_MEGH_JOGI_KEPV("magánvádló meghatalmazott vagy jogi képviselője"),
    POTMAGAN("pótmagánvádló"),
    POTMAGAN_TORV_KEPV("pótmagánvádló törvényes képviselője"),
    POTMAGAN_JOGI_KEPV("pótmagánvádló jogi képviselője"),
    TERHELT("terhelt"),
    TERHELT_OROK("terhelt örököse"),
    TERHELT_TERHELT_OROK_TORV_KEPV("terhelt / terhelt örökösének / törvényes képviselője"),
    TERHELT_TERHELT_OROK_MEGH_KEPV("terhelt / terhelt örökösének / meghatalmazott képviselője"),
    TERH_HOZZAT("terhelt hozzátartozója"),
    GYANUSITOTT("gyanúsított"),
    GYANUSITOTT_TORV_KEPV("gyanúsított törvényes képviselője"),
    VADLOTT("vádlott"),
    VADLOTT_TORV_KEPV("vádlott törvényes képviselője"),
    ELITELT("elítélt"),
    ELITELT_TORV_KEPV("elítélt törvényes képviselője"),
    ELITELT_HOZZAT("elítélt hozzátartozója"),
    VEDO("védő"),
    SERTETT("sértett"),
    SERTETT_TORV_KEPV("sértett törvényes képviselője"),
    SERTETT_JOGUTOD("sértett jogutódja"),
    SERTETT_MEGH_JOGI_KEPV("sértett meghatalmazott vagy jogi képviselője"),
    MAGANFEL("magánfél"),
    MAGANFEL_JOGUTOD("magánfél jogutódja"),
    MAGANFEL_TORV_KEPV("magánfél törvényes képviselője"),
    MAGANFEL_MEGH_JOGI_KEPV("magánfél meghatalmazott vagy jogi képviselője "),
    VAGY_ERDEK("vagyoni érdekelt"),
    VAGY_ERDEK_TORV_KEPV("vagyoni érdekelt törvényes képviselője"),
    VAGY_ERDEK_MEGH_JOGI_KEPV("vagyoni érdekelt meghatalmazott vagy jogi képviselője"),
    EGYEB_ERDEK("egyéb érdekelt"),
    EGYEB_ERDEK_TORV_KEPV("egyéb érdekelt törvényes képviselője"),
    EGYEB_ERDEK_MEGH_JOGI_KEPV("egyéb érdekelt meghatalmazott vagy jogi képviselője"),
    UGYGONDNOK("ügygondnok"),
    SZAKERTO("szakértő"),
    TANU("tanú"),
    TANU_ERDEK_ELJARO_UGYVED("tanú érdekében eljáró ügyvéd"),
    MEGKER_NYOMOZ("megkeresett vagy megkereső nyomozóhatóság"),
    MEGKER_KOZIG_EGYEB_SZERV("megkeresett vagy megkereső közigazgatási vagy egyéb szerv, vagy szervezet, gazdálkodó szerv"),
    JOGI_SZEM_ERDEK_ELJ_UGYVED("jogi személy érdekében eljáró ügyvéd"),
    JOGI_SZEM_ERDEK_ELJ_KAM_JOGTAN("jogi személy érdekében eljáró kamarai jogtanácsos"),
    /**
     * values() keeps this declaration order, so reordering constants changes the order of any list
     * built from them.
     */
    EGYEB("egyéb");

    /**
     * The label is stored as written, with Hungarian accented characters, so any comparison
     * against user text must match it exactly, including case and spacing.
     */
    private final String name;
    RoleInProcedureB28(String name) {
        this.name = name;
    }

    /**
     * Returns the label. Because toString is not overridden, printing a constant or showing it
     * through toString yields the identifier, such as UGYESZ, not this text.
     */
    public String getName() {
        return this.name;
    }
}
