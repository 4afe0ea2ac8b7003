/*
 * Closed set of courts in three tiers, declared as 20 Törvényszék entries, then 5 Ítélőtábla
 * entries, then KURIA, so ordinal() runs from 0 to 25 in that order. Each constant carries a
 * display label that getName returns.
 */
package eu.zenrivik.obh.xcz.models.common;

public enum Court {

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

    FOV_ITELOT("Fővárosi Ítélőtábla"),
    DEB_ITELOT("Debreceni Ítélőtábla"),
    GYORI_ITELOT("Győri Ítélőtábla"),
    PECSI_ITELOT("Pécsi Ítélőtábla"),
    SZEG_ITELOT("Szegedi Ítélőtábla"),

    KURIA("Kúria");

    /**
     * Label text for display; valueOf looks up the identifier that name() returns, not this label,
     * so Court.valueOf("Kúria") throws IllegalArgumentException while Court.valueOf("KURIA")
     * succeeds.
     */
    private final String name;

    Court(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
