package eu.zenrivik.obh.xcz.models.helper;

/**
 * Enum for Forms names
 */
public enum FormType {

    /**
     * These names match the prefixes of the XMLPropertyKey constants, e.g. D01 and D01_COURT.
     */
    B28, P28, D01

}
