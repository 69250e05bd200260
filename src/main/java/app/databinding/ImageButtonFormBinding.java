/*
 * Abstract binding for a form layout with two buttons, a text input, two images, three row layouts
 * and a spinner, plus a nested StockOutItemBinding. Views are fixed at construction and exposed as
 * public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class ImageButtonFormBinding extends ViewDataBinding {
    public final Button buttonOne;
    public final Button buttonTwo;
    public final ConstraintLayout rootLayout;
    public final TextInputEditText inputText;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    /**
     * Unlike the other fields, this holds a binding object rather than a view, so its views are
     * reached through it.
     */
    public final StockOutItemBinding stockOutItem;
    public final LinearLayout rowLayoutOne;
    public final LinearLayout rowLayoutTwo;
    public final LinearLayout rowLayoutThree;
    public final Spinner spinner;

    /**
     * Arguments map to fields by position; the nested binding arrives between the second ImageView
     * and the first LinearLayout.
     */
    protected ImageButtonFormBinding(Object obj, View view, int i, Button button, Button button2, ConstraintLayout constraintLayout, TextInputEditText textInputEditText, ImageView imageView, ImageView imageView2, StockOutItemBinding stockOutItemBinding, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, Spinner spinner) {
        super(obj, view, i);
        this.buttonOne = button;
        this.buttonTwo = button2;
        this.rootLayout = constraintLayout;
        this.inputText = textInputEditText;
        this.imageOne = imageView;
        this.imageTwo = imageView2;
        this.stockOutItem = stockOutItemBinding;
        this.rowLayoutOne = linearLayout;
        this.rowLayoutTwo = linearLayout2;
        this.rowLayoutThree = linearLayout3;
        this.spinner = spinner;
    }
}
