/*
 * Binds the scanner log screen. It holds a scanner spinner with the layout layoutScannerSpinner,
 * take and return buttons, and a progress bar. All of these are looked up once when inflate
 * creates the binding through the private constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/fragment_scanner_log (the scanner log screen), written as the build tools
 * generate one: the views the screen reads, found by their ids.
 */
public final class FragmentScannerLogBinding {
    private final ConstraintLayout rootView;
    /**
     * rootLayout is the root itself, the same object getRoot() returns.
     */
    public final ConstraintLayout rootLayout;
    public final LinearLayout layoutScannerSpinner;
    public final Spinner spinnerScanner;
    /**
     * Both buttons are bound without listeners; the caller wires the take and return actions and
     * any enabling between them.
     */
    public final Button btnTakeScanner;
    public final Button btnReturnScanner;
    public final ProgressBar progressBar;

    private FragmentScannerLogBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        rootLayout = rootView;
        layoutScannerSpinner = rootView.findViewById(R.id.layoutScannerSpinner);
        spinnerScanner = rootView.findViewById(R.id.spinnerScanner);
        btnTakeScanner = rootView.findViewById(R.id.btnTakeScanner);
        btnReturnScanner = rootView.findViewById(R.id.btnReturnScanner);
        progressBar = rootView.findViewById(R.id.progressBar);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentScannerLogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the cast sees the layout's root; a non-null parent still supplies
        // layout params.
        View root = inflater.inflate(R.layout.fragment_scanner_log, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, else addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        // The cast requires a ConstraintLayout root element, or it throws ClassCastException.
        return new FragmentScannerLogBinding((ConstraintLayout) root);
    }
}
