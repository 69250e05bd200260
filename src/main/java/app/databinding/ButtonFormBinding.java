package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

/**
 * Binding class for a form layout with three buttons.
 * Binds all views including buttons, text boxes, spinners, containers, and layout wrappers.
 */
public abstract class ButtonFormBinding extends ViewDataBinding {

    // ===================== Button Elements =====================
    public final Button firstButton;
    /**
     * All view fields are final and set once in the constructor; they cannot be swapped after
     * construction.
     */
    public final Button secondButton;
    public final Button thirdButton;

    // ===================== Text Inputs =====================
    public final TextInputEditText firstInput;
    /**
     * The six inputs pair by ordinal with the six layouts, so validation for an input belongs on
     * the layout of the same number.
     */
    public final TextInputEditText secondInput;
    public final TextInputEditText thirdInput;
    public final TextInputEditText fourthInput;
    public final TextInputEditText fifthInput;
    public final TextInputEditText sixthInput;

    // ===================== Spinners =====================
    public final SearchableSpinner firstSpinner;
    /**
     * Both spinners are library SearchableSpinner views, not the platform Spinner.
     */
    public final SearchableSpinner secondSpinner;

    // ===================== Containers =====================
    public final LinearLayout firstContainer;
    public final LinearLayout secondContainer;
    public final LinearLayout thirdContainer;

    // ===================== Layout Wrappers =====================
    public final TextInputLayout firstLayout;
    /**
     * Wrapper for secondInput, following the same ordinal pairing as the inputs.
     */
    public final TextInputLayout secondLayout;
    public final TextInputLayout thirdLayout;
    public final TextInputLayout fourthLayout;
    public final TextInputLayout fifthLayout;
    public final TextInputLayout sixthLayout;

    // ===================== Root =====================
    public final ConstraintLayout rootLayout;

    /**
     * Protected constructor for use by Android Data Binding system.
     *
     * @param bindingComponent binding component
     * @param root             root view
     * @param localFieldCount  number of local fields
     * @param firstButton      first button element
     * @param secondButton     second button element
     * @param thirdButton      third button element
     * @param rootLayout       ConstraintLayout
     * @param firstInput       first text input field
     * @param secondInput      second text input field
     * @param thirdInput       third text input field
     * @param fourthInput      fourth text input field
     * @param fifthInput       fifth text input field
     * @param sixthInput       sixth text input field
     * @param firstContainer   first layout container
     * @param secondContainer  second layout container
     * @param thirdContainer   third layout container
     * @param firstSpinner     first spinner element
     * @param secondSpinner    second spinner element
     * @param firstLayout      first text input layout
     * @param secondLayout     second text input layout
     * @param thirdLayout      third text input layout
     * @param fourthLayout     fourth text input layout
     * @param fifthLayout      fifth text input layout
     * @param sixthLayout      sixth text input layout
     */
    protected ButtonFormBinding(
            Object bindingComponent, View root, int localFieldCount,

            // Buttons
            Button firstButton,
            Button secondButton,
            Button thirdButton,

            // Layout
            ConstraintLayout rootLayout,

            // Input Fields
            TextInputEditText firstInput,
            TextInputEditText secondInput,
            TextInputEditText thirdInput,
            TextInputEditText fourthInput,
            TextInputEditText fifthInput,
            TextInputEditText sixthInput,

            // Containers
            LinearLayout firstContainer,
            LinearLayout secondContainer,
            LinearLayout thirdContainer,

            // Spinners
            SearchableSpinner firstSpinner,
            SearchableSpinner secondSpinner,

            // TextInputLayouts
            TextInputLayout firstLayout,
            TextInputLayout secondLayout,
            TextInputLayout thirdLayout,
            TextInputLayout fourthLayout,
            TextInputLayout fifthLayout,
            TextInputLayout sixthLayout
    ) {
        // Must run before the assignments; Java requires the superclass constructor first, and it
        // sets the root and field count the binding relies on.
        super(bindingComponent, root, localFieldCount);

        // Assigning all views
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;

        // The root layout is the fourth argument, after the three buttons, though it is declared
        // last among the fields; generated callers depend on this argument order.
        this.rootLayout = rootLayout;

        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
        this.sixthInput = sixthInput;

        // The three containers arrive before the spinners in the argument list, the reverse of
        // their declaration order.
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.thirdContainer = thirdContainer;

        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;

        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.sixthLayout = sixthLayout;
    }
}
