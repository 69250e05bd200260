/*
 * Holds the views of a form built mostly from spinners: nine plain spinners, eight text inputs
 * with a single input layout, five section containers, an item list, a photo and a submit button.
 * A subclass passes every view to the protected constructor, which stores each one in a public
 * final field. Callers configure and read the form through these fields.
 */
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

public abstract class SpinnerGridFormBinding extends ViewDataBinding {

    /**
     * The binding attaches no adapter to any of the nine spinners, so each one shows no items
     * until the caller sets an adapter.
     */
    public final Spinner spinner1;
    public final Spinner spinner2;
    public final Spinner spinner3;
    public final Spinner spinner4;
    public final Spinner spinner5;
    public final Spinner spinner6;
    public final Spinner spinner7;
    public final Spinner spinner8;
    public final Spinner spinner9;
    /**
     * There are eight inputs but only one input layout field, inputLayout1, so the other seven
     * inputs have no wrapper reference here for hints or errors.
     */
    public final TextInputEditText input1;
    public final TextInputLayout inputLayout1;
    public final TextInputEditText input2;
    public final TextInputEditText input3;
    public final TextInputEditText input4;
    public final TextInputEditText input5;
    public final TextInputEditText input6;
    public final TextInputEditText input7;
    public final TextInputEditText input8;
    public final Button submitButton;
    public final LinearLayout section1;
    public final LinearLayout section2;
    public final LinearLayout section3;
    public final LinearLayout section4;
    public final LinearLayout section5;
    public final RecyclerView itemsRecycler;
    public final ImageView photoImage;

    /**
     * Parameters run in this order: button, eight inputs, five sections, the recycler, nine
     * spinners, inputLayout1 and the photo. Within each same-typed run, a shifted argument
     * compiles but binds the wrong view.
     */
    protected SpinnerGridFormBinding(Object bindingComponent, View root, int localFieldCount,
                                     Button submitButton, TextInputEditText input1,
                                     TextInputEditText input2, TextInputEditText input3, TextInputEditText input4,
                                     TextInputEditText input5, TextInputEditText input6, TextInputEditText input7,
                                     TextInputEditText input8,
                                     LinearLayout section1, LinearLayout section2, LinearLayout section3,
                                     LinearLayout section4, LinearLayout section5,
                                     RecyclerView itemsRecycler, Spinner spinner1, Spinner spinner2, Spinner spinner3,
                                     Spinner spinner4, Spinner spinner5, Spinner spinner6,
                                     Spinner spinner7, Spinner spinner8, Spinner spinner9, TextInputLayout inputLayout1,
                                     ImageView photoImage) {
        // The base class is initialised before any view field is set, and no argument is checked
        // for null.
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.input1 = input1;
        this.input2 = input2;
        this.input3 = input3;
        this.input4 = input4;
        this.input5 = input5;
        this.input6 = input6;
        this.input7 = input7;
        this.input8 = input8;
        this.photoImage = photoImage;
        this.section1 = section1;
        this.section2 = section2;
        this.section3 = section3;
        this.section4 = section4;
        this.section5 = section5;
        this.itemsRecycler = itemsRecycler;
        this.spinner1 = spinner1;
        this.spinner2 = spinner2;
        this.spinner3 = spinner3;
        this.spinner4 = spinner4;
        this.spinner5 = spinner5;
        this.spinner6 = spinner6;
        this.spinner7 = spinner7;
        this.spinner8 = spinner8;
        this.spinner9 = spinner9;
        this.inputLayout1 = inputLayout1;
    }
}
