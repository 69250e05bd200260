/*
 * Binds the e-mail entry screen, which has a text field, its wrapper and a submit button. Each is
 * looked up once in the private constructor, which is reached only through inflate.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/fragment_text_recognition (the e-mail entry screen), written as the build
 * tools generate one: the views the screen reads, found by their ids.
 */
public final class FragmentTextRecognitionBinding {
    private final LinearLayout rootView;
    /**
     * rootLayout is the root itself, so it and getRoot() give one LinearLayout.
     */
    public final LinearLayout rootLayout;
    /**
     * Error and hint text for the e-mail go on emailLayout, while the typed text is read from
     * emailInput.
     */
    public final TextInputLayout emailLayout;
    public final TextInputEditText emailInput;
    public final Button submitButton;

    private FragmentTextRecognitionBinding(LinearLayout rootView) {
        this.rootView = rootView;
        rootLayout = rootView;
        emailLayout = rootView.findViewById(R.id.emailLayout);
        emailInput = rootView.findViewById(R.id.emailInput);
        submitButton = rootView.findViewById(R.id.submitButton);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentTextRecognitionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the cast sees the layout's root; a non-null parent still supplies
        // layout params.
        View root = inflater.inflate(R.layout.fragment_text_recognition, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, else addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        // The cast requires a LinearLayout root element, or it throws ClassCastException.
        return new FragmentTextRecognitionBinding((LinearLayout) root);
    }
}
