package app.util;

import android.text.InputFilter;
import android.widget.EditText;

/**
 * Limits how many characters an input takes (the phone number fields: 10 or 12 digits by country).
 */
public class InputLengthUtils {

    public static void setMaxLength(EditText editText, int maxLength) {
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }
}
