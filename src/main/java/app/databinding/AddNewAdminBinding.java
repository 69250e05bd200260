/*
 * Holds typed references to every view of an admin entry form, so callers can read and fill its
 * text fields, spinners, check box and save button without looking views up by id. The abstract
 * class only stores the views it is handed, and a concrete subclass built by the data binding
 * runtime supplies them. The static inflate methods are the entry point: they inflate the
 * fragment_add_new_admin layout and cast the result to this type. The views are then reachable
 * through its public final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import in.newtel.abt.onthego.R;

/**
 * Instances come from inflate, where the data binding runtime builds the concrete subclass for the
 * layout; the class itself holds no binding logic.
 */
public abstract class AddNewAdminBinding extends ViewDataBinding {
    /**
     * Every field is final and set once in the constructor, so each reference stays fixed for the
     * life of the binding.
     */
    public final Button btnSave;
    public final AppCompatCheckBox checkBox;
    public final TextInputEditText editAddress;
    public final TextInputEditText editAlternatePhone;
    public final TextInputEditText editCity;
    public final TextInputEditText editCountry;
    public final TextInputEditText editEmail;
    public final TextInputEditText editName;
    public final TextInputEditText editPhone;
    public final TextInputEditText editState;
    public final TextInputEditText editZip;
    /**
     * The form's ConstraintLayout container; the constructor receives it third, after btnSave and
     * checkBox, not in field order.
     */
    public final ConstraintLayout layoutRoot;
    /**
     * Eight row containers whose names carry only a position, so the layout decides which row
     * holds which input.
     */
    public final LinearLayout layoutOne;
    public final LinearLayout layoutTwo;
    public final LinearLayout layoutThree;
    public final LinearLayout layoutFour;
    public final LinearLayout layoutFive;
    public final LinearLayout layoutSix;
    public final LinearLayout layoutSeven;
    public final LinearLayout layoutEight;
    /**
     * Nine TextInputLayout wrappers, numbered by position; the constructor takes them last, one to
     * nine.
     */
    public final TextInputLayout layoutInputOne;
    public final TextInputLayout layoutInputTwo;
    public final TextInputLayout layoutInputThree;
    public final TextInputLayout layoutInputFour;
    public final TextInputLayout layoutInputFive;
    public final TextInputLayout layoutInputSix;
    public final TextInputLayout layoutInputSeven;
    public final TextInputLayout layoutInputEight;
    public final TextInputLayout layoutInputNine;
    /**
     * Spinner types are mixed: positions one, two, four, five and eight are searchable spinners,
     * and three, six and seven are plain Spinner, so code that sets adapters or reads selections
     * must use the matching type.
     */
    public final SearchableSpinner searchSpinnerOne;
    public final SearchableSpinner searchSpinnerTwo;
    public final Spinner spinnerThree;
    public final Spinner spinnerSeven;
    public final Spinner spinnerSix;
    public final SearchableSpinner searchSpinnerFour;
    public final SearchableSpinner searchSpinnerFive;
    public final SearchableSpinner searchSpinnerEight;

    /**
     * Argument order is the contract with the generated subclass, and it differs from the field
     * order above: layoutRoot comes third here, and the spinners arrive interleaved by number.
     * Swapping two arguments of the same type still compiles but stores the wrong view in each
     * field.
     */
    protected AddNewAdminBinding(Object bindingComponent, View root, int localFieldCount, android.widget.Button btnSave, androidx.appcompat.widget.AppCompatCheckBox checkBox, androidx.constraintlayout.widget.ConstraintLayout layoutRoot, com.google.android.material.textfield.TextInputEditText editName, com.google.android.material.textfield.TextInputEditText editEmail, com.google.android.material.textfield.TextInputEditText editPhone, com.google.android.material.textfield.TextInputEditText editAlternatePhone, com.google.android.material.textfield.TextInputEditText editAddress, com.google.android.material.textfield.TextInputEditText editCity, com.google.android.material.textfield.TextInputEditText editState, com.google.android.material.textfield.TextInputEditText editZip, com.google.android.material.textfield.TextInputEditText editCountry, android.widget.LinearLayout layoutOne, android.widget.LinearLayout layoutTwo, android.widget.LinearLayout layoutThree, android.widget.LinearLayout layoutFour, android.widget.LinearLayout layoutFive, android.widget.LinearLayout layoutSix, android.widget.LinearLayout layoutSeven, android.widget.LinearLayout layoutEight, com.toptoche.searchablespinnerlibrary.SearchableSpinner searchSpinnerOne, com.toptoche.searchablespinnerlibrary.SearchableSpinner searchSpinnerTwo, android.widget.Spinner spinnerThree, com.toptoche.searchablespinnerlibrary.SearchableSpinner searchSpinnerFour, com.toptoche.searchablespinnerlibrary.SearchableSpinner searchSpinnerFive, android.widget.Spinner spinnerSix, android.widget.Spinner spinnerSeven, com.toptoche.searchablespinnerlibrary.SearchableSpinner searchSpinnerEight, com.google.android.material.textfield.TextInputLayout layoutInputOne, com.google.android.material.textfield.TextInputLayout layoutInputTwo, com.google.android.material.textfield.TextInputLayout layoutInputThree, com.google.android.material.textfield.TextInputLayout layoutInputFour, com.google.android.material.textfield.TextInputLayout layoutInputFive, com.google.android.material.textfield.TextInputLayout layoutInputSix, com.google.android.material.textfield.TextInputLayout layoutInputSeven, com.google.android.material.textfield.TextInputLayout layoutInputEight, com.google.android.material.textfield.TextInputLayout layoutInputNine) {
        // Records the component, the root view and localFieldCount, the number of observable local
        // fields the binding watches for changes.
        super(bindingComponent, root, localFieldCount);
        this.btnSave = btnSave;
        this.checkBox = checkBox;
        this.layoutRoot = layoutRoot;
        this.editName = editName;
        this.editEmail = editEmail;
        this.editPhone = editPhone;
        this.editAlternatePhone = editAlternatePhone;
        this.editAddress = editAddress;
        this.editCity = editCity;
        this.editState = editState;
        this.editZip = editZip;
        this.editCountry = editCountry;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.layoutFive = layoutFive;
        this.layoutSix = layoutSix;
        this.layoutSeven = layoutSeven;
        this.layoutEight = layoutEight;
        this.searchSpinnerOne = searchSpinnerOne;
        this.searchSpinnerTwo = searchSpinnerTwo;
        this.spinnerThree = spinnerThree;
        this.searchSpinnerFour = searchSpinnerFour;
        this.searchSpinnerFive = searchSpinnerFive;
        this.spinnerSix = spinnerSix;
        this.spinnerSeven = spinnerSeven;
        this.searchSpinnerEight = searchSpinnerEight;
        this.layoutInputOne = layoutInputOne;
        this.layoutInputTwo = layoutInputTwo;
        this.layoutInputThree = layoutInputThree;
        this.layoutInputFour = layoutInputFour;
        this.layoutInputFive = layoutInputFive;
        this.layoutInputSix = layoutInputSix;
        this.layoutInputSeven = layoutInputSeven;
        this.layoutInputEight = layoutInputEight;
        this.layoutInputNine = layoutInputNine;
    }

    /**
     * Uses whatever default DataBindingComponent was set through DataBindingUtil. With
     * attachToRoot true the inflated view is added to root; with false, root only supplies layout
     * parameters.
     */
    public static AddNewAdminBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated, yet the three-argument overload routes through it, so both entry points
     * share one inflation path.
     */
    @Deprecated
    public static AddNewAdminBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the fixed layout and returns the binding the runtime builds for
        // it; the cast holds only while that binding is a subclass of this class, otherwise it
        // throws ClassCastException.
        return (AddNewAdminBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_new_admin, root, attachToRoot, component);
    }
}
