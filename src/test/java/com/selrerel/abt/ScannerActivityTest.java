/*
 * Checks that ScannerActivity, once a code is read, returns it with RESULT_OK under "SCAN_RESULT"
 * and finishes, with the test calling the reader fragment's listener in place of the camera.
 */
package com.selrerel.abt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import app.barcode.BarcodeListener;

import barcode.Barcode;

import java.lang.reflect.Field;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The scanner hands the first code read back to the screen that opened it (the test plays the camera).
@RunWith(RobolectricTestRunner.class)
public class ScannerActivityTest {

    @Test
    public void aCodeReadIsReturnedAsTheScanResult() throws Exception {
        ScannerActivity scanner = Robolectric.buildActivity(ScannerActivity.class).setup().get();
        // The listener is a private field of the reader fragment, so it is read through
        // reflection.
        Field listener = scanner.getQrReaderFragment().getClass().getDeclaredField("listener");
        listener.setAccessible(true);
        Barcode code = new Barcode("OUT-0017");
        ((BarcodeListener) listener.get(scanner.getQrReaderFragment())).onBarcodesDetected(code, Collections.singletonList(code));
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        assertEquals("OUT-0017", shadowOf(scanner).getResultIntent().getStringExtra("SCAN_RESULT"));
        // Finishing after the first result sends the code back to the screen that opened the
        // scanner.
        assertTrue(scanner.isFinishing());
    }
}
