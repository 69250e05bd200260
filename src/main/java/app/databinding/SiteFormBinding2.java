/*
 * Abstract ViewDataBinding base that exposes seventeen views of a site form as public final
 * fields. These are cancel and save buttons, four text inputs, five LinearLayout sections, two
 * RecyclerViews, three spinners and an image view. A subclass resolves the views from its layout
 * and passes them in once through the constructor, and the fields never change afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

public abstract class SiteFormBinding2 extends ViewDataBinding {
    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button saveButton;

    @NonNull
    public final TextInputEditText nameInput;

    @NonNull
    public final TextInputEditText phoneInput;

    @NonNull
    public final TextInputEditText addressInput;

    @NonNull
    public final TextInputEditText emailInput;

    @NonNull
    public final LinearLayout sectionOne;

    @NonNull
    public final LinearLayout sectionTwo;

    @NonNull
    public final LinearLayout sectionThree;

    @NonNull
    public final LinearLayout sectionFour;

    @NonNull
    public final LinearLayout sectionFive;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final RecyclerView itemsList;

    @NonNull
    public final Spinner spinnerOne;

    @NonNull
    public final Spinner spinnerTwo;

    @NonNull
    public final Spinner spinnerThree;

    @NonNull
    public final ImageView imageView;

    /**
     * Many parameters share a type: four TextInputEditText, five LinearLayout, two RecyclerView
     * and three Spinner. Swapping two of the same type still compiles but wires the wrong view to
     * a field, so the call site must keep this exact order.
     */
    protected SiteFormBinding2(final Object bindingComponent, final View root, final int localFieldCount,
                               final Button cancelButton, final Button saveButton, final TextInputEditText nameInput,
                               final TextInputEditText phoneInput, final TextInputEditText addressInput,
                               final TextInputEditText emailInput, final LinearLayout sectionOne,
                               final LinearLayout sectionTwo, final LinearLayout sectionThree,
                               final LinearLayout sectionFour, final LinearLayout sectionFive,
                               final RecyclerView listView, final RecyclerView itemsList,
                               final Spinner spinnerOne, final Spinner spinnerTwo,
                               final Spinner spinnerThree, final ImageView imageView) {
        // Java requires the super call to come first, so ViewDataBinding is set up before any
        // field is assigned. localFieldCount is the number of observed fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.emailInput = emailInput;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.sectionFive = sectionFive;
        this.listView = listView;
        this.itemsList = itemsList;
        this.spinnerOne = spinnerOne;
        this.spinnerTwo = spinnerTwo;
        this.spinnerThree = spinnerThree;
        this.imageView = imageView;
    }
}
