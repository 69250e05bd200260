/*
 * Stores the views of a small form: two buttons, a ConstraintLayout root, three text inputs with
 * matching TextInputLayouts, one container and one spinner. A subclass passes all of them in, and
 * they are copied into final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SubmitFormBinding extends ViewDataBinding {

    public final Button buttonFirst;

    public final Button buttonSecond;

    public final ConstraintLayout layoutRoot;

    public final TextInputEditText inputFirst;

    public final TextInputEditText inputSecond;

    public final TextInputEditText inputThird;

    /**
     * This is the only container field; the root is held as layoutRoot, and there is no
     * layoutFirst.
     */
    public final LinearLayout layoutSecond;

    public final Spinner spinnerFirst;

    public final TextInputLayout layoutInputFirst;

    public final TextInputLayout layoutInputSecond;

    public final TextInputLayout layoutInputThird;

    protected SubmitFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button buttonFirst, Button buttonSecond, ConstraintLayout layoutRoot,
            TextInputEditText inputFirst, TextInputEditText inputSecond,
            TextInputEditText inputThird, LinearLayout layoutSecond, Spinner spinnerFirst,
            TextInputLayout layoutInputFirst, TextInputLayout layoutInputSecond,
            TextInputLayout layoutInputThird) {
        // super must come first. The eleven assignments then follow, and each input matches the
        // TextInputLayout with the same ordinal.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.layoutRoot = layoutRoot;
        this.inputFirst = inputFirst;
        this.inputSecond = inputSecond;
        this.inputThird = inputThird;
        this.layoutSecond = layoutSecond;
        this.spinnerFirst = spinnerFirst;
        this.layoutInputFirst = layoutInputFirst;
        this.layoutInputSecond = layoutInputSecond;
        this.layoutInputThird = layoutInputThird;
    }
}
