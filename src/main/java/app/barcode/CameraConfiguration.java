/*
 * Value holder pairing a lens-facing int with scanner options. Equality and hashing are by value,
 * so two instances with the same lens and equal options are interchangeable as map keys.
 */
package app.barcode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class CameraConfiguration {

    @NotNull
    private final barcode.BarcodeScannerOptions options;

    private int lensFacing;

    /**
     * The options reference is stored as given, so equality later depends on that object's own
     * equals.
     */
    public CameraConfiguration(int lensFacing, @NotNull barcode.BarcodeScannerOptions barcodeScannerOptions) {
        this.lensFacing = lensFacing;
        this.options = barcodeScannerOptions;
    }

    public CameraConfiguration() {
        // Back lens; QR code and Aztec formats
        this(1, new barcode.BarcodeScannerOptions.Builder().setBarcodeFormats(256, 4096).build());
    }

    public final int getLensFacing() {
        return this.lensFacing;
    }

    @NotNull
    public final barcode.BarcodeScannerOptions getOptions() {
        return this.options;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Identity returns true at once. Otherwise both the lens value and the options must match,
        // and Intrinsics.areEqual treats two null options as equal.
        if (this != other) {
            if(!(other instanceof CameraConfiguration)) {
                return false;
            }
            if ((this.lensFacing != ((CameraConfiguration) other).lensFacing) || !Intrinsics.areEqual(this.options, ((CameraConfiguration) other).options)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.lensFacing;

        // Standard 31-multiplier combination: lens 1 with an options hash of 7 gives 1*31+7 = 38,
        // and null options contribute 0.
        return (result * 31) + (this.options != null ? this.options.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "QRCameraConfiguration(lensFacing=" + this.lensFacing + ", options=" + this.options + ")";
    }

}
