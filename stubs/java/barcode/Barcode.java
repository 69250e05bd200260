/*
 * Stand-in for ML Kit's Barcode (the scanner's result, not served by the registry): the raw text of a code read.
 * Only the member the app reads.
 */
package barcode;

public class Barcode {
    private final String rawValue;

    public Barcode(String rawValue) {
        this.rawValue = rawValue;
    }

    public String getRawValue() {
        return rawValue;
    }
}
