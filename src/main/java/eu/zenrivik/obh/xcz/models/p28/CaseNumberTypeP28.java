/*
 * Lists case-number prefixes, each constant holding its abbreviation text with the original
 * capitalisation and accents, for example KOKIF holding "Kökif.". getName returns that text
 * unchanged, and the constants carry no other state.
 */
package eu.zenrivik.obh.xcz.models.p28;

public enum CaseNumberTypeP28
{
    G("G."),
    K("K."),
    M("M."),
    P("P."),
    GF("Gf."),
    KF("Kf."),
    MF("Mf."),
    PF("Pf."),
    GFV("Gfv."),
    KFV("Kfv."),
    MFV("Mfv."),
    PFV("Pfv."),
    GPK("Gpk."),
    KPK("Kpk."),
    MPK("Mpk."),
    PK("Pk."),
    MV("Mv."),
    PV("Pv."),
    GPKF("Gpkf."),
    KPKF("Kpkf."),
    MPKF("Mpkf."),
    PKF("Pkf."),
    MVF("Mvf."),
    PVF("Pvf."),
    GKIF("Gkif."),
    KOKIF("Kökif."),
    MKIF("Mkif."),
    PKIF("Pkif."),
    PKM("Pkm."),
    KVK("Kvk."),
    KNK("Knk."),
    KOF("Köf."),
    KOM("Köm."),
    KNYF("Knyf."),
    VH("Vh."),
    JPE("Jpe."),
    KGYK("Kgyk");

    /**
     * Fixed at construction and returned without any formatting.
     */
    private final String name;

    private CaseNumberTypeP28(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
