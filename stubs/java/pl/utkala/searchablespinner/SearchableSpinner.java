package pl.utkala.searchablespinner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * Stand-in for a second searchable spinner library's view (not served by the registry): a plain
 * spinner in dialog mode whose title is the prompt of its choice dialog; the search box is left out.
 */
public class SearchableSpinner extends AppCompatSpinner {

    public SearchableSpinner(Context context) {
        super(context, android.widget.Spinner.MODE_DIALOG);
    }

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs, androidx.appcompat.R.attr.spinnerStyle, android.widget.Spinner.MODE_DIALOG);
    }

    public void setDialogTitle(String title) {
        setPrompt(title);
    }
}
