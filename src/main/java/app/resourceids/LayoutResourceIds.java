package app.resourceids;

/**
 * Resource id constant.
 */
public final class LayoutResourceIds {

    /**
     * Opaque layout resource id; refer to it only through this constant.
     */
    public static final int LAYOUT = 0x7f0701d9;
}
