/*
 * Storage-medium choices whose labels match their identifiers, except PENDRIVE, whose label is
 * "PenDrive".
 */
package eu.zenrivik.obh.xcz.models.common;

public enum DataCarrier {

    CD("CD"),
    DVD("DVD"),
    PENDRIVE("PenDrive");

    private final String name;

    DataCarrier(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
