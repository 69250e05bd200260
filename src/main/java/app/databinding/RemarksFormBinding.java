package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract base for a remarks form with six text inputs, each with its TextInputLayout, plus two
 * spinners, a list and an attach image.
 */
public abstract class RemarksFormBinding extends ViewDataBinding {

    public final Button buttonSubmit;

    public final TextInputEditText inputFirst;

    public final TextInputEditText inputSecond;

    public final TextInputEditText inputThird;

    public final TextInputEditText inputFourth;

    public final TextInputEditText inputFifth;

    public final TextInputEditText inputSixth;

    public final ImageView imageAttach;

    public final LinearLayout layoutFirst;

    public final LinearLayout layoutSecond;

    public final LinearLayout layoutThird;

    public final RecyclerView listItems;

    public final Spinner spinnerFirst;

    public final Spinner spinnerSecond;

    public final TextInputLayout layoutInputFirst;

    public final TextInputLayout layoutInputSecond;

    public final TextInputLayout layoutInputThird;

    public final TextInputLayout layoutInputFourth;

    public final TextInputLayout layoutInputFifth;

    public final TextInputLayout layoutInputSixth;

    /**
     * Each inputN pairs by position with layoutInputN; both groups run first to sixth, so a
     * subclass must keep both sequences aligned.
     */
    protected RemarksFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button buttonSubmit, TextInputEditText inputFirst, TextInputEditText inputSecond,
            TextInputEditText inputThird, TextInputEditText inputFourth,
            TextInputEditText inputFifth, TextInputEditText inputSixth, ImageView imageAttach,
            LinearLayout layoutFirst, LinearLayout layoutSecond, LinearLayout layoutThird,
            RecyclerView listItems, Spinner spinnerFirst, Spinner spinnerSecond,
            TextInputLayout layoutInputFirst, TextInputLayout layoutInputSecond,
            TextInputLayout layoutInputThird, TextInputLayout layoutInputFourth, TextInputLayout layoutInputFifth,
            TextInputLayout layoutInputSixth) {
        // Fields are final, so they are assigned once here and the base never changes them.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSubmit = buttonSubmit;
        this.inputFirst = inputFirst;
        this.inputSecond = inputSecond;
        this.inputThird = inputThird;
        this.inputFourth = inputFourth;
        this.inputFifth = inputFifth;
        this.inputSixth = inputSixth;
        this.imageAttach = imageAttach;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.listItems = listItems;
        this.spinnerFirst = spinnerFirst;
        this.spinnerSecond = spinnerSecond;
        this.layoutInputFirst = layoutInputFirst;
        this.layoutInputSecond = layoutInputSecond;
        this.layoutInputThird = layoutInputThird;
        this.layoutInputFourth = layoutInputFourth;
        this.layoutInputFifth = layoutInputFifth;
        this.layoutInputSixth = layoutInputSixth;
    }
}
