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
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

/**
 * Holds the views of a form with four text inputs and their layouts, three spinners, six section
 * layouts, a list and a photo.
 */
public abstract class FormWithSpinnersBinding extends ViewDataBinding {

    /**
     * Each TextInputEditText is paired with its own TextInputLayout, but the constructor takes the
     * two groups in separate runs.
     */
    public final TextInputEditText quantityInput;
    public final TextInputLayout quantityLayout;
    public final TextInputEditText priceInput;
    public final TextInputLayout priceLayout;
    /**
     * The primary and tertiary spinners are searchable while the secondary one is a plain Spinner,
     * so their types must not be swapped.
     */
    public final SearchableSpinner primarySpinner;
    public final TextInputEditText remarksInput;
    public final TextInputLayout remarksLayout;
    public final TextInputEditText codeInput;
    public final TextInputLayout codeLayout;
    public final Spinner secondarySpinner;
    public final SearchableSpinner tertiarySpinner;
    public final Button submitButton;
    public final LinearLayout sectionOne;
    public final LinearLayout sectionTwo;
    public final LinearLayout sectionThree;
    public final LinearLayout sectionFour;
    public final LinearLayout sectionFive;
    public final LinearLayout sectionSix;
    public final RecyclerView itemsRecycler;
    public final ImageView photoImage;

    /**
     * The inputs come first, then the sections, list and spinners, and the layouts last; a
     * subclass passing views in field order would mix up same-typed views with no compile error.
     */
    protected FormWithSpinnersBinding(Object bindingComponent, View root, int localFieldCount,
                                      Button submitButton, TextInputEditText quantityInput, TextInputEditText priceInput,
                                      TextInputEditText remarksInput, TextInputEditText codeInput, ImageView photoImage,
                                      LinearLayout sectionOne, LinearLayout sectionTwo, LinearLayout sectionThree,
                                      LinearLayout sectionFour, LinearLayout sectionFive, LinearLayout sectionSix,
                                      RecyclerView itemsRecycler, SearchableSpinner primarySpinner, Spinner secondarySpinner,
                                      SearchableSpinner tertiarySpinner, TextInputLayout quantityLayout,
                                      TextInputLayout priceLayout, TextInputLayout remarksLayout, TextInputLayout codeLayout) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.quantityInput = quantityInput;
        this.priceInput = priceInput;
        this.remarksInput = remarksInput;
        this.codeInput = codeInput;
        this.photoImage = photoImage;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.sectionFive = sectionFive;
        this.sectionSix = sectionSix;
        this.itemsRecycler = itemsRecycler;
        this.primarySpinner = primarySpinner;
        this.secondarySpinner = secondarySpinner;
        this.tertiarySpinner = tertiarySpinner;
        this.quantityLayout = quantityLayout;
        this.priceLayout = priceLayout;
        this.remarksLayout = remarksLayout;
        this.codeLayout = codeLayout;
    }
}
