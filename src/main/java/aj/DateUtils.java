/*
 * The show and hide pairs are aliases of each other. hide uses GONE, so a hidden view also gives
 * up its layout space.
 */
package aj;

import android.view.View;

import app.geo.TimeUtils;

/**
 * The name some screens use for the view helpers of aj.ViewUtils (date pickers, snackbar), with
 * the progress views' show and hide and two date helpers.
 */
public class DateUtils extends ViewUtils {

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void showView(View view) {
        show(view);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static void hideView(View view) {
        hide(view);
    }

    /** The date of a time in milliseconds, as TimeUtils.formatDate gives it. */
    public static String formatDate(long millis) {
        return TimeUtils.formatDate(millis);
    }

    /** Whole minutes from start to end (both in milliseconds). */
    public static long diffInMinutes(long start, long end) {
        // Integer division truncates toward zero: 150000 ms gives 2. An end before the start gives
        // a negative count, so -90000 ms gives -1.
        return (end - start) / 60000;
    }
}
