/*
 * Name-prefix choices; getName gives the printed form, e.g. ID_DR yields "Id. Dr.", while PR_DR
 * and DR_PR differ only in word order.
 */
package eu.zenrivik.obh.xcz.models.common;

public enum Title {

    DR("Dr."),
    DR_DR("Dr. Dr."),
    ID("Id."),
    ID_DR("Id. Dr."),
    IFJ("Ifj."),
    IFJ_DR("Ifj. Dr."),
    OZV("Özv."),
    OZV_DR("Özv. Dr."),
    PROF("Prof."),
    PR_DR("Pr. Dr."),
    DR_PR("Dr. Pr.");

    private final String name;

    Title(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
