/*
 * Court constants covering more tiers than Court: it opens with the Járásbíróság list, then six
 * Budapest Kerületi Bíróság entries, then repeats every Court constant with the same identifier
 * and label. Each constant stores a display label that getName returns. The two enums are separate
 * types, so converting one to the other has to go through name() and valueOf, which succeeds only
 * for the 26 identifiers they share.
 */
package eu.zenrivik.obh.xcz.models.common;

public enum Court28 {

    // járásbíróságok
    AJK_JARAS("Ajkai Járásbíróság"),
    /**
     * Declaration order fixes ordinal() and the order of values(), so inserting a court anywhere
     * in this list shifts every later ordinal. Any stored ordinal would then point at a different
     * court. The _JARAS suffix keeps these apart from a same-town constant in another tier, e.g.
     * BAL_JARAS versus BAL_TORV, whose labels also differ.
     */
    BAJ_JARAS("Bajai Járásbíróság"),
    BAL_JARAS("Balassagyarmati Járásbíróság"),
    BAR_JARAS("Barcsi Járásbíróság"),
    BAT_JARAS("Battonyai Járásbíróság"),
    BEKCS_JARAS("Békéscsabai Járásbíróság"),
    BEK_JARAS("Békési Járásbíróság"),
    BER_JARAS("Berettyóújfalui Járásbíróság"),
    BICS_JARAS("Bicskei Járásbíróság"),
    BONY_JARAS("Bonyhádi Járásbíróság"),
    BUDAK_JARAS("Budakörnyéki Járásbíróság"),
    BUDAO_JARAS("Budaörsi Járásbíróság"),
    CEG_JARAS("Ceglédi Járásbíróság"),
    CSONG_JARAS("Csongrádi Járásbíróság"),
    CSOR_JARAS("Csornai Járásbíróság"),
    DAB_JARAS("Dabasi Járásbíróság"),
    DEB_JARAS("Debreceni Járásbíróság"),
    DOM_JARAS("Dombóvári Járásbíróság"),
    DUNAK_JARAS("Dunakeszi Járásbíróság"),
    DUNAU_JARAS("Dunaújvárosi Járásbíróság"),
    EGR_JARAS("Egri Járásbíróság"),
    ENCS_JARAS("Encsi Járásbíróság"),
    ESZT_JARAS("Esztergomi Járásbíróság"),
    ERD_JARAS("Érdi Járásbíróság"),
    FEH_JARAS("Fehérgyarmati Járásbíróság"),
    FONY_JARAS("Fonyódi Járásbíróság"),
    FUZ_JARAS("Füzesabonyi Járásbíróság"),
    GOD_JARAS("Gödöllői Járásbíróság"),
    GYON_JARAS("Gyöngyösi Járásbíróság"),
    GYOR_JARAS("Győri Járásbíróság"),
    GYUL_JARAS("Gyulai Járásbíróság"),
    HAJB_JARAS("Hajdúböszörményi Járásbíróság"),
    HAJSZ_JARAS("Hajdúszoboszlói Járásbíróság"),
    HAT_JARAS("Hatvani Járásbíróság"),
    HEV_JARAS("Hevesi Járásbíróság"),
    HOD_JARAS("Hódmezővásárhelyi Járásbíróság"),
    JASZ_JARAS("Jászberényi Járásbíróság"),
    KAL_JARAS("Kalocsai Járásbíróság"),
    KAP_JARAS("Kaposvári Járásbíróság"),
    KAR_JARAS("Karcagi Járásbíróság"),
    KAZ_JARAS("Kazincbarcikai Járásbíróság"),
    KECS_JARAS("Kecskeméti Járásbíróság"),
    KESZ_JARAS("Keszthelyi Járásbíróság"),
    KISKO_JARAS("Kiskőrösi Járásbíróság"),
    KISKUF_JARAS("Kiskunfélegyházi Járásbíróság"),
    KISKUH_JARAS("Kiskunhalasi Járásbíróság"),
    KISV_JARAS("Kisvárdai Járásbíróság"),
    KOMA_JARAS("Komáromi Járásbíróság"),
    KOML_JARAS("Komlói Járásbíróság"),
    KOR_JARAS("Körmendi Járásbíróság"),
    KOSZ_JARAS("Kőszegi Járásbíróság"),
    KUNSZMA_JARAS("Kunszentmártoni Járásbíróság"),
    KUNSZMI_JARAS("Kunszentmiklósi Járásbíróság"),
    LENT_JARAS("Lenti Járásbíróság"),
    MAK_JARAS("Makói Járásbíróság"),
    MAR_JARAS("Marcali Járásbíróság"),
    MAT_JARAS("Mátészalkai Járásbíróság"),
    MEZOK_JARAS("Mezőkövesdi Járásbíróság"),
    MEZOT_JARAS("Mezőtúri Járásbíróság"),
    MIS_JARAS("Miskolci Járásbíróság"),
    MOH_JARAS("Mohácsi Járásbíróság"),
    MON_JARAS("Monori Járásbíróság"),
    MOS_JARAS("Mosonmagyaróvári Járásbíróság"),
    NAGYA_JARAS("Nagyatádi Járásbíróság"),
    NAGYKAN_JARAS("Nagykanizsai Járásbíróság"),
    NAGYKAT_JARAS("Nagykátai Járásbíróság"),
    NAGYKOR_JARAS("Nagykőrösi Járásbíróság"),
    NYIRB_JARAS("Nyírbátori Járásbíróság"),
    NYIRE_JARAS("Nyíregyházi Járásbíróság"),
    OROS_JARAS("Orosházi Járásbíróság"),
    OZD_JARAS("Ózdi Járásbíróság"),
    PAK_JARAS("Paksi Járásbíróság"),
    PAP_JARAS("Pápai Járásbíróság"),
    PASZ_JARAS("Pásztói Járásbíróság"),
    PECS_JARAS("Pécsi Járásbíróság"),
    PUS_JARAS("Püspökladányi Járásbíróság"),
    RAC_JARAS("Ráckevei Járásbíróság"),
    SAL_JARAS("Salgótarjáni Járásbíróság"),
    SARB_JARAS("Sárbogárdi Járásbíróság"),
    SARV_JARAS("Sárvári Járásbíróság"),
    SAT_JARAS("Sátoraljaújhelyi Járásbíróság"),
    SIK_JARAS("Siklósi Járásbíróság"),
    SIO_JARAS("Siófoki Járásbíróság"),
    SOP_JARAS("Soproni Járásbíróság"),
    SZARV_JARAS("Szarvasi Járásbíróság"),
    SZEGE_JARAS("Szegedi Járásbíróság"),
    SZEGH_JARAS("Szeghalmi Járásbíróság"),
    SZEKES_JARAS("Székesfehérvári Járásbíróság"),
    SZEKSZ_JARAS("Szekszárdi Járásbíróság"),
    SZENTEND_JARAS("Szentendrei Járásbíróság"),
    SZENTES_JARAS("Szentesi Járásbíróság"),
    SZER_JARAS("Szerencsi Járásbíróság"),
    SZIGSZM_JARAS("Szigetszentmiklósi Járásbíróság"),
    SZIGV_JARAS("Szigetvári Járásbíróság"),
    SZIK_JARAS("Szikszói Járásbíróság"),
    SZOL_JARAS("Szolnoki Járásbíróság"),
    SZOM_JARAS("Szombathelyi Járásbíróság"),
    TAM_JARAS("Tamási Járásbíróság"),
    TAP_JARAS("Tapolcai Járásbíróság"),
    TATAB_JARAS("Tatabányai Járásbíróság"),
    TATA_JARAS("Tatai Járásbíróság"),
    TISZAF_JARAS("Tiszafüredi Járásbíróság"),
    TISZAU_JARAS("Tiszaújvárosi Járásbíróság"),
    VAC_JARAS("Váci Járásbíróság"),
    VAS_JARAS("Vásárosnaményi Járásbíróság"),
    VESZ_JARAS("Veszprémi Járásbíróság"),
    ZAL_JARAS("Zalaegerszegi Járásbíróság"),
    ZIRC_JARAS("Zirci Járásbíróság"),

    /**
     * With the 108 Járásbíróság constants above, these six Budapest district courts take ordinals
     * 108 to 113, and none of them has a counterpart in Court.
     */
    BUD_KOZP_KER_BIR("Budai Központi Kerületi Bíróság"),
    BUD_II_III_KER_BIR("Budapesti II. és III. Kerületi Bíróság"),
    BUD_IV_XV_KER_BIR("Budapesti IV. és XV. Kerületi Bíróság"),
    BUD_XVIII_XIX_KER_BIR("Budapesti XVIII. és XIX. Kerületi Bíróság"),
    BUD_XX_XXI_XXIII_KER_BIR("Budapesti XX., XXI. és XXIII. Kerületi Bíróság"),
    PEST_KOZP_KER_BIR("Pesti Központi Kerületi Bíróság"),

    /**
     * From here on identifiers and labels match Court exactly, but ordinals do not: 114 constants
     * come before FOV_TORV, so its ordinal is 114 here and 0 in Court. Mapping by name works, e.g.
     * Court.valueOf(Court28.FOV_TORV.name()) gives Court.FOV_TORV.
     */
    FOV_TORV("Fővárosi Törvényszék"),
    BAL_TORV("Balassagyarmati Törvényszék"),
    BUD_KORNY_TORV("Budapest Környéki Törvényszék"),
    DEB_TORV("Debreceni Törvényszék"),
    EGRI_TORV("Egri Törvényszék"),
    GYORI_TORV("Győri Törvényszék"),
    GYUL_TORV("Gyulai Törvényszék"),
    KAP_TORV("Kaposvári Törvényszék"),
    KECS_TORV("Kecskeméti Törvényszék"),
    MIS_TORV("Miskolci Törvényszék"),
    NYIR_TORV("Nyíregyházi Törvényszék"),
    PECS_TORV("Pécsi Törvényszék"),
    SZEG_TORV("Szegedi Törvényszék"),
    SZEKESF_TORV("Székesfehérvári Törvényszék"),
    SZEKSZ_TORV("Szekszárdi Törvényszék"),
    SZOLN_TORV("Szolnoki Törvényszék"),
    SZOMB_TORV("Szombathelyi Törvényszék"),
    TATAB_TORV("Tatabányai Törvényszék"),
    VESZP_TORV("Veszprémi Törvényszék"),
    ZALAEG_TORV("Zalaegerszegi Törvényszék"),

    /**
     * These are the same five Ítélőtábla entries as in Court, at ordinals 134 to 138 here versus
     * 20 to 24 there.
     */
    FOV_ITELOT("Fővárosi Ítélőtábla"),
    DEB_ITELOT("Debreceni Ítélőtábla"),
    GYORI_ITELOT("Győri Ítélőtábla"),
    PECSI_ITELOT("Pécsi Ítélőtábla"),
    SZEG_ITELOT("Szegedi Ítélőtábla"),

    /**
     * Last constant, ordinal 139, for 140 values in all; Court.KURIA has ordinal 25.
     */
    KURIA("Kúria");

    /**
     * Display label, separate from the inherited name(), which returns the identifier; valueOf
     * accepts only the identifier, so passing "Kúria" throws IllegalArgumentException.
     */
    private final String name;

    /**
     * Runs once for each constant while the enum class initializes, and stores the label
     * unchanged.
     */
    Court28(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
