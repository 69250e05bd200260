/*
 * Most methods are one-line hand-offs, and the several picker names all reach the same dashed-date
 * picker. Two methods have their own logic: compressImage stamps and recompresses a photo file,
 * and buildLocationText builds the kind of text compressImage takes as stampText.
 */
package aj;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import app.util.DialogUtils;
import util.AppUtils;

/**
 * The name the Kotlin screens use for the app's view helpers: the date pickers that fill an input
 * (DialogUtils), the snackbar and the main preferences (AppUtils). Every method hands on to them.
 */
public class ViewUtils {

    /** A date picker that allows dates from daysToPast days back (-1: the first of this month). */
    public static void showDatePicker(EditText editText, int daysToPast, Context context) {
        DialogUtils.showDatePickerLimitedPast(editText, daysToPast, context);
    }

    /** A date picker that fills the input with yyyy-MM-dd. */
    public static void showDatePicker(EditText editText, Context context) {
        DialogUtils.showDatePickerSimpleDashed(editText, context);
    }

    /**
     * This method and the next three are aliases of the two-argument showDatePicker.
     */
    public static void showDatePickerDialog(EditText editText, Context context) {
        showDatePicker(editText, context);
    }

    public static void openDatePicker(EditText editText, Context context) {
        showDatePicker(editText, context);
    }

    public static void showStartDatePicker(EditText editText, Context context) {
        showDatePicker(editText, context);
    }

    public static void showEndDatePicker(EditText editText, Context context) {
        showDatePicker(editText, context);
    }

    /** A date picker from today on. */
    public static void showMinDatePicker(EditText editText, Context context) {
        DialogUtils.showDatePickerMinYesterday(editText, context);
    }

    /** Whole days between two yyyy-MM-dd dates (a same-day pair counts 1, an unparsable one 0). */
    public static int daysBetween(String date1, String date2) {
        return DialogUtils.countDaysBetween(date1, date2);
    }

    public static void showSnackbar(View view, String msg) {
        AppUtils.showBoldSnackbarShort(view, msg);
    }

    public static String getSharedPrefStringData(Context context, String key) {
        return AppUtils.getMainString(context, key);
    }

    /** The photo at filePath compressed in place (JPEG, quality 30) with stampText drawn at its foot. */
    public static java.io.File compressImage(String filePath, String stampText) throws java.io.IOException {
        android.graphics.Bitmap photo = AppUtils.loadRotatedBitmap(filePath);
        java.io.File file = new java.io.File(filePath);
        // When the photo cannot be loaded, the file is returned as it is, unstamped and
        // uncompressed.
        if (photo == null) {
            return file;
        }
        // The drawing is done on a mutable ARGB_8888 copy, because a Canvas needs a mutable
        // bitmap.
        android.graphics.Bitmap stamped = photo.copy(android.graphics.Bitmap.Config.ARGB_8888, true);
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        paint.setColor(android.graphics.Color.WHITE);
        // Text size scales with height, with 12 as the floor: a photo 3000 pixels tall gets 100,
        // and one 240 pixels tall gets 12 because 240/30 is only 8.
        paint.setTextSize(Math.max(12f, stamped.getHeight() / 30f));
        // The baseline sits 8 pixels above the bottom edge and the text starts 8 pixels from the
        // left. Text wider than the photo is cut off at its edge.
        new android.graphics.Canvas(stamped).drawText(stampText, 8f, stamped.getHeight() - 8f, paint);
        // The stamped image overwrites the original file, and try-with-resources closes the stream
        // even if an exception is thrown.
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            stamped.compress(android.graphics.Bitmap.CompressFormat.JPEG, 30, out);
        }
        return file;
    }

    /** The text stamped on a photo: the address of the position (when known) and its coordinates. */
    public static String buildLocationText(Context context, double latitude, double longitude) {
        String address = context == null ? "" : AppUtils.getAddressFromLocation(context, latitude, longitude);
        // Without a context or an address, only the coordinates remain, for example "12.5, 77.25".
        // When there is an address, it comes first, followed by a space.
        return (address.isEmpty() ? "" : address + " ") + latitude + ", " + longitude;
    }

    /** A tap on a label handed on to its button (the FMCG dashboard's date arrows). */
    public static void handleButtonClick(View button, Context context) {
        // A null button is ignored.
        if (button != null) {
            button.performClick();
        }
    }
}
