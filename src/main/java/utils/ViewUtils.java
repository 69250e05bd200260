/*
 * Adds a length-limit helper to the aj.ViewUtils methods this class inherits.
 */
package utils;

import android.content.Context;
import android.text.InputFilter;
import android.widget.EditText;

/**
 * The name some screens use for aj.ViewUtils (the date pickers, snackbar and preferences): every
 * method is aj.ViewUtils'.
 */
public class ViewUtils extends aj.ViewUtils {

    /** Keeps an input to at most maxLength characters (the ticket details screen's remarks). */
    public static void handleTextInput(EditText editText, int maxLength, Context context) {
        // Replaces any filters the field already has, so typed or pasted text past maxLength is
        // cut off.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }
}
