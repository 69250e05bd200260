package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract base for an expense form with views only, holding eight spinners and ten linear layouts
 * as final fields.
 */
public abstract class ExpenseFormBinding2 extends ViewDataBinding {

    public final TextInputEditText inputFirst;

    public final TextInputEditText inputSecond;

    public final TextInputEditText inputThird;

    public final LinearLayout layoutFirst;

    public final LinearLayout layoutSecond;

    public final LinearLayout layoutThird;

    public final LinearLayout layoutFourth;

    public final LinearLayout layoutFifth;

    public final LinearLayout layoutSixth;

    public final LinearLayout layoutSeventh;

    public final LinearLayout layoutEighth;

    public final LinearLayout layoutNinth;

    public final LinearLayout layoutTenth;

    public final Spinner spinnerFirst;

    public final Spinner spinnerSecond;

    public final Spinner spinnerThird;

    public final Spinner spinnerFourth;

    public final Spinner spinnerFifth;

    public final Spinner spinnerSixth;

    public final Spinner spinnerSeventh;

    public final Spinner spinnerEighth;

    public final TextInputLayout layoutInputFirst;

    public final TextInputLayout layoutInputSecond;

    public final TextInputLayout layoutInputThird;

    public final TextView textFirst;

    public final TextView textSecond;

    public final TextView textThird;

    public final TextView textFourth;

    public final TextView textFifth;

    /**
     * Neighbouring parameters share types, such as ten LinearLayouts in a row and then eight
     * Spinners. A subclass that passes them out of order still compiles but wires the fields to
     * the wrong views.
     */
    protected ExpenseFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            TextInputEditText inputFirst, TextInputEditText inputSecond,
            TextInputEditText inputThird, LinearLayout layoutFirst, LinearLayout layoutSecond,
            LinearLayout layoutThird, LinearLayout layoutFourth, LinearLayout layoutFifth,
            LinearLayout layoutSixth, LinearLayout layoutSeventh, LinearLayout layoutEighth,
            LinearLayout layoutNinth, LinearLayout layoutTenth, Spinner spinnerFirst, Spinner spinnerSecond,
            Spinner spinnerThird, Spinner spinnerFourth, Spinner spinnerFifth, Spinner spinnerSixth,
            Spinner spinnerSeventh, Spinner spinnerEighth, TextInputLayout layoutInputFirst,
            TextInputLayout layoutInputSecond, TextInputLayout layoutInputThird, TextView textFirst,
            TextView textSecond, TextView textThird, TextView textFourth, TextView textFifth) {
        // The base constructor must run before any field is set; Java needs the super call first,
        // and the base owns the root view.
        super(_bindingComponent, _root, _localFieldCount);
        this.inputFirst = inputFirst;
        this.inputSecond = inputSecond;
        this.inputThird = inputThird;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.layoutFourth = layoutFourth;
        this.layoutFifth = layoutFifth;
        this.layoutSixth = layoutSixth;
        this.layoutSeventh = layoutSeventh;
        this.layoutEighth = layoutEighth;
        this.layoutNinth = layoutNinth;
        this.layoutTenth = layoutTenth;
        this.spinnerFirst = spinnerFirst;
        this.spinnerSecond = spinnerSecond;
        this.spinnerThird = spinnerThird;
        this.spinnerFourth = spinnerFourth;
        this.spinnerFifth = spinnerFifth;
        this.spinnerSixth = spinnerSixth;
        this.spinnerSeventh = spinnerSeventh;
        this.spinnerEighth = spinnerEighth;
        this.layoutInputFirst = layoutInputFirst;
        this.layoutInputSecond = layoutInputSecond;
        this.layoutInputThird = layoutInputThird;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
    }
}
