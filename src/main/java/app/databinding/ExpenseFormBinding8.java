package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

/**
 * Abstract base for an expense form: five buttons, three text inputs, four images, eight layouts
 * and three spinners.
 */
public abstract class ExpenseFormBinding8 extends ViewDataBinding {
    // views
    public final Button btnFive;
    public final Button btnFour;
    public final Button btnOne;
    public final Button btnThree;
    public final Button btnTwo;
    public final TextInputEditText editOne;
    public final TextInputEditText editThree;
    public final TextInputEditText editTwo;
    public final ImageView imageFour;
    public final ImageView imageOne;
    public final ImageView imageThree;
    public final ImageView imageTwo;
    public final LinearLayout layoutEight;
    public final LinearLayout layoutFive;
    public final LinearLayout layoutFour;
    public final LinearLayout layoutOne;
    public final LinearLayout layoutSeven;
    public final LinearLayout layoutSix;
    public final LinearLayout layoutThree;
    public final LinearLayout layoutTwo;
    public final Spinner spinnerOne;
    public final SearchableSpinner searchSpinnerOne;
    public final SearchableSpinner searchSpinnerTwo;
    public final TextInputLayout layoutInputOne;
    public final TextInputLayout layoutInputThree;
    public final TextInputLayout layoutInputTwo;
    public final TextView textOne;
    public final TextView textTwo;

    /**
     * The positional order here is what subclasses must match. Two SearchableSpinners surround
     * spinnerOne, so swapping them still compiles but binds the wrong views. The same risk applies
     * to the many same-typed LinearLayouts and buttons.
     */
    protected ExpenseFormBinding8(Object bindingComponent, View root, int localFieldCount, android.widget.Button btnOne, android.widget.Button btnTwo, android.widget.Button btnThree, android.widget.Button btnFour, android.widget.Button btnFive, com.google.android.material.textfield.TextInputEditText editOne, com.google.android.material.textfield.TextInputEditText editTwo, com.google.android.material.textfield.TextInputEditText editThree, android.widget.ImageView imageOne, android.widget.ImageView imageTwo, android.widget.ImageView imageThree, android.widget.ImageView imageFour, android.widget.LinearLayout layoutOne, android.widget.LinearLayout layoutTwo, android.widget.LinearLayout layoutThree, android.widget.LinearLayout layoutFour, android.widget.LinearLayout layoutFive, android.widget.LinearLayout layoutSix, android.widget.LinearLayout layoutSeven, android.widget.LinearLayout layoutEight, com.toptoche.searchablespinnerlibrary.SearchableSpinner searchSpinnerOne, android.widget.Spinner spinnerOne, com.toptoche.searchablespinnerlibrary.SearchableSpinner searchSpinnerTwo, com.google.android.material.textfield.TextInputLayout layoutInputOne, com.google.android.material.textfield.TextInputLayout layoutInputTwo, com.google.android.material.textfield.TextInputLayout layoutInputThree, android.widget.TextView textOne, android.widget.TextView textTwo) {
        // The subclass passes how many local fields are observed.
        super(bindingComponent, root, localFieldCount);
        this.btnOne = btnOne;
        this.btnTwo = btnTwo;
        this.btnThree = btnThree;
        this.btnFour = btnFour;
        this.btnFive = btnFive;
        this.editOne = editOne;
        this.editTwo = editTwo;
        this.editThree = editThree;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.layoutFive = layoutFive;
        this.layoutSix = layoutSix;
        this.layoutSeven = layoutSeven;
        this.layoutEight = layoutEight;
        // searchSpinnerOne is listed before spinnerOne, matching the parameter order above.
        this.searchSpinnerOne = searchSpinnerOne;
        this.spinnerOne = spinnerOne;
        this.searchSpinnerTwo = searchSpinnerTwo;
        this.layoutInputOne = layoutInputOne;
        this.layoutInputTwo = layoutInputTwo;
        this.layoutInputThree = layoutInputThree;
        this.textOne = textOne;
        this.textTwo = textTwo;
    }
}
