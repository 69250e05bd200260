/*
 * Checks what two screens hand back through setResult. CameraXActivity is checked after a capture
 * with camera and audio permissions granted. ExpensesFilterActivity is checked after its OK image
 * is clicked, first with a reversed date range and then with an ordered one.
 */
package com.selrerel.abt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import in.newtel.abt.onthego.R;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

// The capture screen hands back the photo it saved; the expenses filter hands back a proper date range only.
@RunWith(RobolectricTestRunner.class)
public class CameraAndFilterActivitiesTest {

    @Test
    public void theCapturedPhotoIsSavedAndHandedBack() throws Exception {
        // Granted up front so the capture screen has both permissions when it sets up.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Activity camera = Robolectric.buildActivity(CameraXActivity.class).setup().get();
        camera.findViewById(R.id.camera_capture_button).performClick();
        // Waits up to ten seconds in 20 ms steps, running the main looper and letting real time
        // pass for the capture's background work, until the activity finishes.
        for (int waited = 0; waited < 10000 && !camera.isFinishing(); waited += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        // The extra holds a file path; a length above zero shows that the file was written.
        assertTrue(new File(shadowOf(camera).getResultIntent().getStringExtra("imageFileName")).length() > 0);
    }

    @Test
    public void theFilterHandsBackAProperDateRangeOnly() {
        // The from-date is after the to-date (10 March against 1 March), and the keys romDate and
        // expence are spelled the same as the ones the result carries back.
        Intent given = new Intent().putExtra("romDate", "2024-03-10").putExtra("toDate", "2024-03-01").putExtra("expence", "1");
        Activity filter = Robolectric.buildActivity(ExpensesFilterActivity.class, given).setup().get();
        filter.findViewById(R.id.okImageView).performClick();
        assertEquals("Select Proper Dates", ShadowToast.getTextOfLatestToast());
        // A rejected range keeps the screen open.
        assertTrue(!filter.isFinishing());
        ((TextView) filter.findViewById(R.id.edt_todate)).setText("2024-03-20");
        filter.findViewById(R.id.okImageView).performClick();
        // With 2024-03-10 to 2024-03-20 accepted, the activity finishes with this result code and
        // returns all three extras, with the to-date now the new one.
        assertEquals(12333, shadowOf(filter).getResultCode());
        Intent result = shadowOf(filter).getResultIntent();
        assertEquals("2024-03-10 2024-03-20 1", result.getStringExtra("romDate") + " " + result.getStringExtra("toDate") + " " + result.getStringExtra("expence"));
    }
}
