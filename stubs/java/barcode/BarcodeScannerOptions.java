/*
 * Stand-in for ML Kit's BarcodeScannerOptions (not served by the registry): the barcode formats a scanner looks for,
 * built with its Builder. Only the members the app calls.
 */
package barcode;

import java.util.Arrays;

public class BarcodeScannerOptions {
    private final int[] formats;

    private BarcodeScannerOptions(int[] formats) {
        this.formats = formats;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BarcodeScannerOptions && Arrays.equals(formats, ((BarcodeScannerOptions) other).formats);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(formats);
    }

    public static class Builder {
        private int[] formats = new int[0];

        /**
         * ML Kit ORs the formats into one mask; here they stay an ordered array, so equal formats
         * in another order give unequal options.
         */
        public Builder setBarcodeFormats(int format, int... moreFormats) {
            formats = new int[moreFormats.length + 1];
            formats[0] = format;
            System.arraycopy(moreFormats, 0, formats, 1, moreFormats.length);
            return this;
        }

        public BarcodeScannerOptions build() {
            return new BarcodeScannerOptions(formats);
        }
    }
}
