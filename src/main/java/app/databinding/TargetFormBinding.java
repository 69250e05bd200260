/*
 * Abstract ViewDataBinding base for a target entry form, exposing fifteen views as public final
 * fields. These are a save button, five TextInputEditText inputs, three LinearLayout sections,
 * five TextInputLayout wrappers and a title TextView. A subclass passes them once through the
 * constructor, which sets up ViewDataBinding first and then stores each one.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TargetFormBinding extends ViewDataBinding {
    @NonNull
    public final Button saveButton;

    @NonNull
    public final TextInputEditText inputOne;

    @NonNull
    public final TextInputEditText inputTwo;

    @NonNull
    public final TextInputEditText inputThree;

    @NonNull
    public final TextInputEditText inputFour;

    @NonNull
    public final TextInputEditText inputFive;

    @NonNull
    public final LinearLayout sectionOne;

    @NonNull
    public final LinearLayout sectionTwo;

    @NonNull
    public final LinearLayout sectionThree;

    /**
     * This class does not link a TextInputLayout to any TextInputEditText; each field is set on
     * its own.
     */
    @NonNull
    public final TextInputLayout layoutOne;

    @NonNull
    public final TextInputLayout layoutTwo;

    @NonNull
    public final TextInputLayout layoutThree;

    @NonNull
    public final TextInputLayout layoutFour;

    @NonNull
    public final TextInputLayout layoutFive;

    @NonNull
    public final TextView titleText;

    /**
     * The five inputs and five layouts share their types, so the call site must keep the order
     * inputOne to inputFive and layoutOne to layoutFive. A swap compiles but binds the wrong view.
     */
    protected TargetFormBinding(final Object bindingComponent, final View root, final int localFieldCount,
                                final Button saveButton, final TextInputEditText inputOne,
                                final TextInputEditText inputTwo, final TextInputEditText inputThree,
                                final TextInputEditText inputFour, final TextInputEditText inputFive,
                                final LinearLayout sectionOne, final LinearLayout sectionTwo,
                                final LinearLayout sectionThree, final TextInputLayout layoutOne,
                                final TextInputLayout layoutTwo, final TextInputLayout layoutThree,
                                final TextInputLayout layoutFour, final TextInputLayout layoutFive,
                                final TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.saveButton = saveButton;
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.inputThree = inputThree;
        this.inputFour = inputFour;
        this.inputFive = inputFive;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.layoutFive = layoutFive;
        // Every field is final, so the views cannot be replaced after construction.
        this.titleText = titleText;
    }
}
