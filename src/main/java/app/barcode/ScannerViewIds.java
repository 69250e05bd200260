/*
 * Publishes one integer identifier constant, assigned once at class load.
 */
package app.barcode;

public final class ScannerViewIds {
    public static final int scannerViewId;

    static{
        scannerViewId = 2131365443;
    }
}
