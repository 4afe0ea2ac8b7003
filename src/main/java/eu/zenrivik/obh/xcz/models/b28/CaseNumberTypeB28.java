/*
 * Enumerates the case-number prefixes of the B28 form, each constant carrying the printed prefix
 * with its trailing period.
 */
package eu.zenrivik.obh.xcz.models.b28;

public enum CaseNumberTypeB28 {
    B("B."),
    BF("Bf."),
    FK("Fk."),
    FKF("Fkf."),
    BPK("Bpk."),
    BPKF("Bpkf."),
    BKK("Bkk."),
    BPI("Bpi."),
    BFV("Bfv."),
    BT("Bt."),
    BNY("Bny."),
    BNYF("Bnyf."),
    BNYFI("Bnyfi."),
    BNYFK("Bnyfk."),
    BEL("Bel."),
    R("R."),
    RF("Rf."),
    BS("Bs."),
    BSF("Bsf."),
    NT("Nt."),
    NTF("Ntf."),
    BEU("Beü."),
    BEUF("Beüf."),
    BHAR("Bhar."),
    FKHAR("Fkhar."),
    HKF("Hkf."),
    BKIF("Bkif."),
    SZ("Szk."),
    SZE("Sze."),
    SZEF("Szef."),
    SZO("Szo."),
    SZA("Szá."),
    SZPA("Szpá."),
    SZKA("Szká."),
    SZVE("Szve."),
    SZPI("Szpi."),
    SZPIF("Szpif."),
    SZKK("Szkk."),
    BV("Bv."),
    SZV("Szv."),
    F("F."),
    KB("Kb."),
    KBF("Kbf."),
    KBPK("Kbpk."),
    KBPKF("Kbpkf."),
    KBKK("Kbkk."),
    KFV("Kfv."),
    KPI("Kpi."),
    KBNY("Kbny."),
    KBNYF("Kbnyf."),
    KBEL("Kbel."),
    KR("Kr."),
    KRF("Krf."),
    KBV("Kbv."),
    KBVF("Kbvf."),
    KST("Kst."),
    KSTF("Kstf."),
    KBS("Kbs."),
    KBSF("Kbsf."),
    KNT("Knt."),
    KNTF("Kntf."),
    KLS("Kls."),
    KLSF("Klsf."),
    KF("Kf."),
    KFF("Kff."),
    KBEU("Kbeü."),
    KBT("Kbt."),
    KKIF("Kkif."),
    /**
     * values() lists the constants in this declaration order, so adding or moving one changes any
     * list built from it.
     */
    KBK("Kbk.");

    /**
     * getName returns this printed prefix, such as "Bf." for BF. The inherited name() returns the
     * constant identifier, and toString is not overridden, so it also yields the identifier.
     */
    private final String name;

    CaseNumberTypeB28(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }


}
