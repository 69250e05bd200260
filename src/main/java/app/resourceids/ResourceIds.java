/*
 * Holds two resource id constants as plain int values.
 */
package app.resourceids;

/**
 * Resource id constants.
 */
public final class ResourceIds {

    public static final int FIRST = 0x7f06011b;

    public static final int SECOND = 0x7f060144;
}
