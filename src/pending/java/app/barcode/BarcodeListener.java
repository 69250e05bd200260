package app.barcode;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface BarcodeListener  {
    /**
     * barcode is one entry of barcodes.
     */
    void onBarcodesDetected(@NotNull ia.a_2 barcode, @NotNull List<? extends ia.a_2> barcodes);
    void onError(@NotNull Exception error);
}
