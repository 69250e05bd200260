/*
 * Exposes the views of a form as public final fields: an ImageView, five text inputs with five
 * TextInputLayouts, two LinearLayouts and two TextViews. A subclass supplies the widgets through
 * the protected constructor. The base ViewDataBinding is set up first, then each reference is
 * stored and stays fixed for the life of the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ImageInputFormBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    /**
     * The five inputs are all TextInputEditText, so only their ordinal suffixes, fixed by
     * constructor order, tell them apart.
     */
    @NonNull
    public final TextInputEditText inputFirst;

    @NonNull
    public final TextInputEditText inputSecond;

    @NonNull
    public final TextInputEditText inputThird;

    @NonNull
    public final TextInputEditText inputFourth;

    @NonNull
    public final TextInputEditText inputFifth;

    @NonNull
    public final LinearLayout layoutFirst;

    @NonNull
    public final LinearLayout layoutSecond;

    @NonNull
    public final TextInputLayout inputLayoutFirst;

    @NonNull
    public final TextInputLayout inputLayoutSecond;

    @NonNull
    public final TextInputLayout inputLayoutThird;

    @NonNull
    public final TextInputLayout inputLayoutFourth;

    @NonNull
    public final TextInputLayout inputLayoutFifth;

    @NonNull
    public final TextView textFirst;

    @NonNull
    public final TextView textSecond;

    /**
     * Fifteen views are passed by position. Inputs and input layouts come as runs of five
     * same-typed arguments, so an ordering slip compiles and silently crosses two fields.
     */
    protected ImageInputFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView, TextInputEditText inputFirst, TextInputEditText inputSecond,
            TextInputEditText inputThird, TextInputEditText inputFourth, TextInputEditText inputFifth,
            LinearLayout layoutFirst, LinearLayout layoutSecond, TextInputLayout inputLayoutFirst,
            TextInputLayout inputLayoutSecond, TextInputLayout inputLayoutThird,
            TextInputLayout inputLayoutFourth, TextInputLayout inputLayoutFifth, TextView textFirst,
            TextView textSecond) {
        // ViewDataBinding receives the component, root and local field count before any field is
        // written, since Java requires the super call first.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.inputFirst = inputFirst;
        this.inputSecond = inputSecond;
        this.inputThird = inputThird;
        this.inputFourth = inputFourth;
        this.inputFifth = inputFifth;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.inputLayoutFirst = inputLayoutFirst;
        this.inputLayoutSecond = inputLayoutSecond;
        this.inputLayoutThird = inputLayoutThird;
        this.inputLayoutFourth = inputLayoutFourth;
        this.inputLayoutFifth = inputLayoutFifth;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }
}
