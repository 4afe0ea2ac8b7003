/*
 * Maps each case-number type constant to its printed abbreviation, which ends with a period, e.g.
 * APK to "Apk.".
 */
package eu.zenrivik.obh.xcz.models.d01;

/**
 * Enum for Case Number Type
 */
public enum CaseNumberTypeD01 {

    APK("Apk."),
    APKH("Apkh."),
    APKF("Apkf."),
    APKHF("Apkhf."),
    CSPK("Cspk."),
    CSPKH("Cspkh."),
    CSPKF("Cspkf."),
    CSPKHF("Cspkhf."),
    FPK("Fpk."),
    FPKH("Fpkh."),
    FPKF("Fpkf."),
    FPKHF("Fpkhf."),
    TPK("Tpk."),
    TPKF("Tpkf."),
    VPK("Vpk."),
    VPKH("Vpkh."),
    VPKF("Vpkf."),
    VPKHF("Vpkhf."),
    CFV("Gfv."),
    RPK("Rpk."),
    RPKF("Rpkf."),
    RPKH("Rpkh."),
    RPKHF("Rpkhf."),
    SZPK("Szpk."),
    SZPKF("Szpkf."),
    SZPKH("Szpkh."),
    SZPKHF("Szpkhf.");

    private final String name;

    CaseNumberTypeD01(String name) {
        this.name = name;
    }

    /**
     * Returns the abbreviation, e.g. "Apk.". The final Enum name() still returns the constant
     * name, "APK".
     */
    public String getName() {
        return name;
    }
}
