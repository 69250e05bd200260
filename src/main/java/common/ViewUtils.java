/*
 * Builds the popup each time it is called, taking its text from the anchor's content description.
 */
package common;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * The name the FMCG month-to-date summary uses for the view helpers (aj.ViewUtils), with the info popup its info
 * icon opens: the icon's description in a popup under it.
 */
public class ViewUtils extends aj.ViewUtils {

    public static void showPopup(View anchor, Context context) {
        TextView text = new TextView(context);
        text.setText(anchor.getContentDescription());
        // Padding is given in pixels, not dp, so it looks smaller on denser screens.
        text.setPadding(24, 16, 24, 16);
        text.setBackgroundColor(0xFFFFFFFF);
        // The last argument makes the popup focusable, so it takes focus from the screen while
        // shown; a null description leaves the text empty.
        PopupWindow popup = new PopupWindow(text, android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.showAsDropDown(anchor);
    }
}
