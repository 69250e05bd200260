/*
 * Holds one fixed integer identifier, set once by a static initializer.
 */
package app.barcode;

public final class ScannerLayoutIds {

    public static final int scannerLayoutId;

    static {
        scannerLayoutId = 2131558752;
    }

}
