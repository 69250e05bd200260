/*
 * Stores typed references to a small form's views: a submit button, two text inputs with their
 * TextInputLayout wrappers, a type spinner, a details row and the ConstraintLayout root. The
 * abstract class only keeps what a generated subclass passes to its constructor and adds no
 * binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ConstraintFormBinding extends ViewDataBinding {
    // views
    public final Button btnSubmit;
    public final TextInputEditText editFirst;
    public final TextInputEditText editSecond;
    public final LinearLayout layoutDetails;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    public final TextInputLayout layoutInputFirst;
    public final TextInputLayout layoutInputSecond;
    public final Spinner spinnerType;

    /**
     * Subclasses must pass views in this parameter order, which puts layoutRoot second and the
     * spinner before the input layouts; swapping two TextInputEditText or two TextInputLayout
     * arguments would still compile but store them in the wrong fields.
     */
    protected ConstraintFormBinding(Object bindingComponent, View root, int localFieldCount, android.widget.Button btnSubmit, androidx.constraintlayout.widget.ConstraintLayout layoutRoot, com.google.android.material.textfield.TextInputEditText editFirst, com.google.android.material.textfield.TextInputEditText editSecond, android.widget.LinearLayout layoutDetails, android.widget.Spinner spinnerType, com.google.android.material.textfield.TextInputLayout layoutInputFirst, com.google.android.material.textfield.TextInputLayout layoutInputSecond) {
        super(bindingComponent, root, localFieldCount);
        this.btnSubmit = btnSubmit;
        this.layoutRoot = layoutRoot;
        this.editFirst = editFirst;
        this.editSecond = editSecond;
        this.layoutDetails = layoutDetails;
        this.spinnerType = spinnerType;
        this.layoutInputFirst = layoutInputFirst;
        this.layoutInputSecond = layoutInputSecond;
    }
}
