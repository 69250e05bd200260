package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract base for a detail form with seven text inputs, each with a TextInputLayout, and two
 * buttons.
 */
public abstract class DetailFormBinding5 extends ViewDataBinding {

    public final Button buttonFirst;

    public final Button buttonSecond;

    public final TextInputEditText inputFirst;

    public final TextInputEditText inputSecond;

    public final TextInputEditText inputThird;

    public final TextInputEditText inputFourth;

    public final TextInputEditText inputFifth;

    public final TextInputEditText inputSixth;

    public final TextInputEditText inputSeventh;

    public final LinearLayout layoutFirst;

    public final TextInputLayout layoutInputFirst;

    public final TextInputLayout layoutInputSecond;

    public final TextInputLayout layoutInputThird;

    public final TextInputLayout layoutInputFourth;

    public final TextInputLayout layoutInputFifth;

    public final TextInputLayout layoutInputSixth;

    public final TextInputLayout layoutInputSeventh;

    /**
     * inputN and layoutInputN must stay paired by position from first to seventh. All seven inputs
     * come before layoutFirst and the seven layouts after it, so a shift in one group wires a
     * field to the wrong view.
     */
    protected DetailFormBinding5(Object _bindingComponent, View _root, int _localFieldCount,
            Button buttonFirst, Button buttonSecond, TextInputEditText inputFirst,
            TextInputEditText inputSecond, TextInputEditText inputThird,
            TextInputEditText inputFourth, TextInputEditText inputFifth,
            TextInputEditText inputSixth, TextInputEditText inputSeventh,
            LinearLayout layoutFirst, TextInputLayout layoutInputFirst,
            TextInputLayout layoutInputSecond, TextInputLayout layoutInputThird,
            TextInputLayout layoutInputFourth, TextInputLayout layoutInputFifth,
            TextInputLayout layoutInputSixth, TextInputLayout layoutInputSeventh) {
        // Base construction first; the final fields can then be assigned exactly once each.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.inputFirst = inputFirst;
        this.inputSecond = inputSecond;
        this.inputThird = inputThird;
        this.inputFourth = inputFourth;
        this.inputFifth = inputFifth;
        this.inputSixth = inputSixth;
        this.inputSeventh = inputSeventh;
        this.layoutFirst = layoutFirst;
        this.layoutInputFirst = layoutInputFirst;
        this.layoutInputSecond = layoutInputSecond;
        this.layoutInputThird = layoutInputThird;
        this.layoutInputFourth = layoutInputFourth;
        this.layoutInputFifth = layoutInputFifth;
        this.layoutInputSixth = layoutInputSixth;
        this.layoutInputSeventh = layoutInputSeventh;
    }
}
