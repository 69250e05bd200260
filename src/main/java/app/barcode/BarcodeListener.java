/*
 * Contract for receiving scan results: one barcode plus the full list, or an error.
 */
package app.barcode;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface BarcodeListener  {
    void onBarcodesDetected(@NotNull barcode.Barcode barcode, @NotNull List<? extends barcode.Barcode> barcodes);
    void onError(@NotNull Exception error);
}
