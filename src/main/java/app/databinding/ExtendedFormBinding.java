/*
 * Holds every view of a large form card for a layout binding: three buttons, twelve edit texts,
 * eight input layouts, six spinners, eight section layouts, two lists, a photo, a title, a close
 * icon and the root card. The protected constructor first lets ViewDataBinding record the binding
 * component, root and local field count, then fills each final field from the parameter of the
 * same name. The class adds no methods beyond its constructor; it only exposes the views as public
 * final fields, so any behaviour is attached by whoever holds the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ExtendedFormBinding extends ViewDataBinding {

    @NonNull
    public final Button saveButton;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button clearButton;
    /**
     * There are twelve edit texts but only eight TextInputLayout fields, so the numbers in
     * textInputN and inputLayoutN cannot pair them one to one.
     */
    @NonNull
    public final TextInputEditText textInput1;
    @NonNull
    public final TextInputEditText textInput2;
    @NonNull
    public final TextInputEditText textInput3;
    @NonNull
    public final TextInputEditText textInput4;
    @NonNull
    public final TextInputEditText textInput5;
    @NonNull
    public final TextInputEditText textInput6;
    @NonNull
    public final TextInputEditText textInput7;
    @NonNull
    public final TextInputEditText textInput8;
    @NonNull
    public final TextInputEditText textInput9;
    @NonNull
    public final TextInputEditText textInput10;
    @NonNull
    public final TextInputEditText textInput11;
    @NonNull
    public final TextInputEditText textInput12;
    @NonNull
    public final ImageView photoImage;
    @NonNull
    public final LinearLayout section1Layout;
    @NonNull
    public final LinearLayout section2Layout;
    @NonNull
    public final LinearLayout section3Layout;
    @NonNull
    public final LinearLayout section4Layout;
    @NonNull
    public final LinearLayout section5Layout;
    @NonNull
    public final LinearLayout section6Layout;
    @NonNull
    public final LinearLayout section7Layout;
    @NonNull
    public final LinearLayout section8Layout;
    /**
     * No adapter or layout manager is set on itemsList or detailsList here; a RecyclerView shows
     * nothing until both are attached by the binding's user.
     */
    @NonNull
    public final RecyclerView itemsList;
    @NonNull
    public final RecyclerView detailsList;
    /**
     * None of the six spinners gets an adapter in this class, and a Spinner lists no entries until
     * one is set.
     */
    @NonNull
    public final Spinner spinner1;
    @NonNull
    public final Spinner spinner2;
    @NonNull
    public final Spinner spinner3;
    @NonNull
    public final Spinner spinner4;
    @NonNull
    public final Spinner spinner5;
    @NonNull
    public final Spinner spinner6;
    @NonNull
    public final TextInputLayout inputLayout1;
    @NonNull
    public final TextInputLayout inputLayout2;
    @NonNull
    public final TextInputLayout inputLayout3;
    @NonNull
    public final TextInputLayout inputLayout4;
    @NonNull
    public final TextInputLayout inputLayout5;
    @NonNull
    public final TextInputLayout inputLayout6;
    @NonNull
    public final TextInputLayout inputLayout7;
    @NonNull
    public final TextInputLayout inputLayout8;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final CardView cardRoot;

    /**
     * Parameters run in the same order as the field declarations, and many share a type (twelve
     * TextInputEditText, eight LinearLayout, eight TextInputLayout, six Spinner), so an argument
     * in the wrong position compiles and binds the wrong view to a field.
     */
    protected ExtendedFormBinding(Object bindingComponent, View root, int localFieldCount,
            Button saveButton, Button cancelButton, Button clearButton,
            TextInputEditText textInput1, TextInputEditText textInput2, TextInputEditText textInput3,
            TextInputEditText textInput4, TextInputEditText textInput5, TextInputEditText textInput6,
            TextInputEditText textInput7, TextInputEditText textInput8, TextInputEditText textInput9,
            TextInputEditText textInput10, TextInputEditText textInput11, TextInputEditText textInput12,
            ImageView photoImage, LinearLayout section1Layout, LinearLayout section2Layout,
            LinearLayout section3Layout, LinearLayout section4Layout, LinearLayout section5Layout,
            LinearLayout section6Layout, LinearLayout section7Layout, LinearLayout section8Layout,
            RecyclerView itemsList, RecyclerView detailsList, Spinner spinner1, Spinner spinner2,
            Spinner spinner3, Spinner spinner4, Spinner spinner5, Spinner spinner6,
            TextInputLayout inputLayout1, TextInputLayout inputLayout2, TextInputLayout inputLayout3,
            TextInputLayout inputLayout4, TextInputLayout inputLayout5, TextInputLayout inputLayout6,
            TextInputLayout inputLayout7, TextInputLayout inputLayout8, TextView titleText,
            ImageView closeIcon, CardView cardRoot) {
        // Java requires this super call before any field assignment; ViewDataBinding keeps the
        // root and reserves localFieldCount slots for observed fields.
        super(bindingComponent, root, localFieldCount);
        // Each final field is assigned exactly once here, so pointing a field at a different view
        // means building a new binding rather than reassigning.
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.clearButton = clearButton;
        this.textInput1 = textInput1;
        this.textInput2 = textInput2;
        this.textInput3 = textInput3;
        this.textInput4 = textInput4;
        this.textInput5 = textInput5;
        this.textInput6 = textInput6;
        this.textInput7 = textInput7;
        this.textInput8 = textInput8;
        this.textInput9 = textInput9;
        this.textInput10 = textInput10;
        this.textInput11 = textInput11;
        this.textInput12 = textInput12;
        this.photoImage = photoImage;
        this.section1Layout = section1Layout;
        this.section2Layout = section2Layout;
        this.section3Layout = section3Layout;
        this.section4Layout = section4Layout;
        this.section5Layout = section5Layout;
        this.section6Layout = section6Layout;
        this.section7Layout = section7Layout;
        this.section8Layout = section8Layout;
        this.itemsList = itemsList;
        this.detailsList = detailsList;
        this.spinner1 = spinner1;
        this.spinner2 = spinner2;
        this.spinner3 = spinner3;
        this.spinner4 = spinner4;
        this.spinner5 = spinner5;
        this.spinner6 = spinner6;
        this.inputLayout1 = inputLayout1;
        this.inputLayout2 = inputLayout2;
        this.inputLayout3 = inputLayout3;
        this.inputLayout4 = inputLayout4;
        this.inputLayout5 = inputLayout5;
        this.inputLayout6 = inputLayout6;
        this.inputLayout7 = inputLayout7;
        this.inputLayout8 = inputLayout8;
        this.titleText = titleText;
        this.closeIcon = closeIcon;
        this.cardRoot = cardRoot;
    }
}
