/*
 * Passes each incoming frame's media image, together with an object built from the stored options,
 * into an asynchronous call, then forwards the outcome to every registered four-argument callback.
 * Frames arriving while no callbacks are registered are closed at once. On success with at least
 * one result, each callback gets code 1, the first result, the full list and a null error. On
 * failure, each gets code 0, two nulls and the exception. In both cases the frame is closed only
 * after the callbacks run.
 */
package app.barcode;

import android.annotation.SuppressLint;
import android.media.Image;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import q7.g_2;

import kotlin.jvm.functions.Function4;

import w.i0_2;
import w.l1_2;
import w.m1_2;

public final class BarcodeAnalyzer implements i0_2.a_2 {

    /**
     * Callbacks are stored in registration order and invoked in that order for each result.
     */
    private final ArrayList<Function4<Integer, ia.a_2, List<? extends ia.a_2>, Exception, Unit>> listeners;

    /**
     * The wildcard-typed callback is cast to the exact stored type. ArrayList.add always returns
     * true.
     */
    public final boolean addListener(@NotNull Function4<? super Integer, ? super ia.a_2, ? super List<? extends ia.a_2>, ? super Exception, Unit> listener)  {
        return listeners.add((Function4<Integer, ia.a_2, List<? extends ia.a_2>, Exception, Unit>) listener);
    }
    @NotNull
    private final ia.c_2 scannerOptions;

    public BarcodeAnalyzer(@NotNull ia.c_2 options) {
        this.scannerOptions = options;
        this.listeners = new ArrayList();
    }

    @Override
    @SuppressLint({"UnsafeExperimentalUsageError"})
    public void a(@NotNull final m1_2 imageProxy) {
        // With no listeners the frame is closed and returned before any scan is started.
        if (this.listeners.isEmpty()) {
            imageProxy.close();
            return;
        }

        Image mediaImage = imageProxy.a1();

        if (mediaImage != null) {
            l1_2 imageInfo = imageProxy.H0();

            ka.a_2 image = ka.a_2.a(mediaImage, imageInfo.c());

            // A new object is built from scannerOptions for every frame rather than reused.
            ia.b_2 barcodeScanner = ia.d_2.a(this.scannerOptions);

            barcodeScanner.e0(image).i(new q7.h_2<List<ia.a_2>>() {
                @Override
                public final void b(List<ia.a_2> barcodes) {
                    // An empty result list notifies no callback but still closes the frame.
                    if (!barcodes.isEmpty()) {
                        Iterator<Function4<Integer, ia.a_2, List<? extends ia.a_2>, Exception, Unit>> iterator = listeners.iterator();

                        while (iterator.hasNext()) {
                            Function4<Integer, ia.a_2, List<? extends ia.a_2>, Exception, Unit> listener = iterator.next();

                            Integer num = Integer.valueOf(1);
                            // The first element is passed on its own alongside the full list:
                            // three results give element 0 plus all three.
                            ia.a_2 obj = barcodes.get(0);

                            listener.i(num, obj, barcodes, null);
                        }
                    }
                    // Closing happens inside the asynchronous callbacks, so the frame stays open
                    // until a result or error arrives.
                    imageProxy.close();
                }
            }).f(new g_2() {
                @Override
                public final void d(@NotNull final Exception e) {
                    Iterator<Function4<Integer, ia.a_2, List<? extends ia.a_2>, Exception, Unit>> iterator = listeners.iterator();
                    while (iterator.hasNext()) {
                        Function4<Integer, ia.a_2, List<? extends ia.a_2>, Exception, Unit> listener = iterator.next();

                        listener.i(0, null, null, e);
                    }
                    imageProxy.close();
                }
            });
        }
    }
}
