/*
 * Robolectric test that drives SignatureDialogFragment the way a screen would. A HostFragment set
 * as the dialog's target fragment receives the saved bitmap through SignatureSaveListener. The
 * dialog is shown and the looper drained before the pad is touched. Save is then clicked and the
 * host's field is checked.
 */
package app.calnolin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import in.newtel.abt.onthego.R;

// Capturing a signature: the screen shows the dialog as the screens do (show, target fragment), the user
// draws on the pad and taps Save; the screen gets the drawn bitmap and the dialog closes.
@RunWith(RobolectricTestRunner.class)
public class SignatureDialogFragmentTest {

    /**
     * Declared public static so the fragment manager can create it. saved stays null until
     * onSignatureSaved runs.
     */
    public static class HostFragment extends Fragment implements SignatureDialogFragment.SignatureSaveListener {
        Bitmap saved;

        @Override
        public void onSignatureSaved(Bitmap bitmap) { saved = bitmap; }
    }

    @Test
    public void savingHandsTheDrawnSignatureToTheScreenAndCloses() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.Theme_AppCompat_Light);
        HostFragment host = new HostFragment();
        activity.getSupportFragmentManager().beginTransaction().add(host, "host").commitNow();

        SignatureDialogFragment dialog = new SignatureDialogFragment();
        // The host is linked only as the target fragment, so the bitmap can reach it only through
        // that link.
        dialog.setTargetFragment(host, 1);
        dialog.show(activity.getSupportFragmentManager(), "dialog");
        activity.getSupportFragmentManager().executePendingTransactions();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        View root = dialog.getDialog().findViewById(R.id.signaturePad).getRootView();
        View pad = root.findViewById(R.id.signaturePad);
        // The pad is given a 200 by 100 layout by hand because nothing lays views out in this
        // test. The saved bitmap's width of 200 follows from this size.
        pad.layout(0, 0, 200, 100);
        // A down at (10,10) followed by a move to (150,80) draws one stroke inside the pad.
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 1, MotionEvent.ACTION_MOVE, 150, 80, 0));
        // Drawing alone delivers nothing. Only Save hands the bitmap over.
        assertNull(host.saved);

        root.findViewById(R.id.buttonSave).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(host.saved);
        assertEquals(200, host.saved.getWidth());
        // Saving also dismisses the dialog, so it is no longer added.
        assertFalse(dialog.isAdded());
    }
}
