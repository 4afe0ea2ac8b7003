/*
 * Enumerates the roles a participant can hold in a proceeding, each constant carrying a Hungarian
 * display label that getName returns unchanged. The constants hold only this label and no other
 * state or behaviour.
 */
package eu.zenrivik.obh.xcz.models.p28;

public enum RoleInLitigationP28
{
    /**
     * Most parties come as a group of three: the party itself, then its "képviselője" and "jogi
     * képviselője" variants. The constant names mark these with _KEPV and _JOGI_KEPV suffixes, and
     * FELPER_JOGIKEPV is written without the inner underscore.
     */
    FELPER("Felperes"),
    FELPER_KEPV("Felperes képviselője"),
    FELPER_JOGIKEPV("Felperes jogi képviselője"),
    FELPER_BEAV("Felperesi beavatkozó"),
    FELPER_BEAV_KEPV("Felperesi beavatkozó képviselője"),
    FELPER_BEAV_JOGI_KEPV("Felperesi beavatkozó jogi képviselője"),
    PERUJITO("Perújító"),
    PERUJITO_KEPV("Perújító képviselője"),
    PERUJITO_JOGI_KEPV("Perújító jogi képviselője"),
    ALPER("Alperes"),
    ALPER_KEPV("Alperes képviselője"),
    ALPER_JOGI_KEPV("Alperes jogi képviselője"),
    ALPER_BEAV("Alperesi beavatkozó"),
    ALPER_BEAV_KEPV("Alperesi beavatkozó képviselője"),
    ALPER_BEAV_JOGI_KEPV("Alperesi beavatkozó jogi képviselője"),
    PERUJITOTT("Perújított"),
    PERUJITOTT_KEPV("Perújított képviselője"),
    PERUJITOTT_JOGI_KEPV("Perújított jogi képviselője"),
    KERELMEZO("Kérelmező"),
    KERELMEZO_KEPV("Kérelmező képviselője"),
    KERELMEZO_JOGI_KEPV("Kérelmező jogi képviselője"),
    KERELMEZETT("Kérelmezett"),
    KERELMEZETT_KEPV("Kérelmezett képviselője"),
    KERELMEZETT_JOGI_KEPV("Kérelmezett jogi képviselője"),
    VEGREHAJT_KERO("Végrehajtást kérő"),
    VEGREHAJT_KERO_KEPV("Végrehajtást kérő képviselője"),
    VEGREHAJT_KERO_JOGI_KEPV("Végrehajtást kérő jogi képviselője"),
    ADOS_KOTELEZETT("Adós / Kötelezett"),
    ADOS_KOTELEZETT_KEPV("Adós / Kötelezett képviselője"),
    ADOS_KOTELEZETT_JOGI_KEPV("Adós / Kötelezett jogi képviselője"),
    EGYEB_ERDEK("Egyéb érdekelt"),
    EGYEB_ERDEK_KEPV("Egyéb érdekelt képviselője"),
    EGYEB_ERDEK_JOGI_KEPV("Egyéb érdekelt jogi képviselője"),
    /**
     * VEGREHAJTO and EGYEB stand alone, without representative variants.
     */
    VEGREHAJTO("Végrehajtó"),
    EGYEB("Egyéb");

    /**
     * Label text set once in the constructor and never changed.
     */
    private final String name;

    private RoleInLitigationP28(String name)
    {
        this.name = name;
    }

    /**
     * Returns the display label, not the constant's identifier; use the built-in name() when the
     * identifier, such as FELPER_KEPV, is needed.
     */
    public String getName()
    {
        return name;
    }
}
