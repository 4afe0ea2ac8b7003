/*
 * Maps each litigation role constant to its Hungarian display text. No toString override exists,
 * so toString yields the constant name, e.g. ADOS_JOGI_KEPV, unlike AttachmentTypeD01.
 */
package eu.zenrivik.obh.xcz.models.d01;

/**
 * Enum for Role In Litigation
 */
public enum RoleInLitigationD01 {

    ADOS("Adós"),
    ADOS_JOGI_KEPV("Adós jogi képviselője"),
    ADOS_TORV_KEPV("Adós törvényes képviselője"),
    ELJAR_KEZD_HITEL("Eljárást kezdeményező hitelező"),
    ELJAR_KEZD_HITEL_JOGI_KEPV("Eljárást kezdeményező hitelező jogi képviselője"),
    ELJAR_KEZD_HITEL_TORV_KEPV("Eljárást kezdeményező hitelező törvényes képviselője"),
    HITEL_VALASZT("Hitelezői választmány"),
    HITEL_VALASZT_JOGI_KEPV("Hitelezői választmány jogi képviselője"),
    HITEL_VALASZT_TORV_KEPV("Hitelezői választmány törvényes képviselője"),
    HITEL_KEPV("Hitelezők képviselője"),
    FELSZAM("Felszámoló"),
    FELSZAM_JOGI_KEPV("Felszámoló jogi képviselője"),
    FELSZAM_BIZT("Felszámolóbiztos"),
    KIFOG("Kifogásoló"),
    SZAKERT("Szakértő"),
    VAGYONFELUGY("Vagyonfelügyelő"),
    IDEIG_VAGYONFELUGY("Ideiglenes vagyonfelügyelő"),
    RENDK_VAGYONFELUGY("Rendkívüli vagyonfelügyelő"),
    VAGYONREND("Vagyonrendező"),
    VAGYONTARGY_TULAJ("Vagyontárgy tulajdonosa"),
    EGYEB("Egyéb");

    private final String name;

    RoleInLitigationD01(String name) {
        this.name = name;
    }

    /**
     * Returns the display text, e.g. "Adós jogi képviselője" for ADOS_JOGI_KEPV, rather than
     * name().
     */
    public String getName() {
        return name;
    }
}
