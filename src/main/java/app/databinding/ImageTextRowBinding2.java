/*
 * Abstract binding exposing two images, one text input with its TextInputLayout, two row layouts
 * and six text views from a single layout; a subclass supplies them through the protected
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ImageTextRowBinding2 extends ViewDataBinding {
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final TextInputEditText inputText;
    public final TextInputLayout inputLayout;
    public final LinearLayout rowLayoutOne;
    public final LinearLayout rowLayoutTwo;
    public final TextView textFive;
    public final TextView textFour;
    public final TextView textOne;
    public final TextView textSix;
    public final TextView textThree;
    public final TextView textTwo;

    /**
     * Parameter order differs from field order: the two LinearLayouts come before the
     * TextInputLayout, and the six TextViews fill textOne to textSix in turn, although the fields
     * are declared textFive, textFour, textOne and so on.
     */
    protected ImageTextRowBinding2(Object obj, View view, int i, ImageView imageView, ImageView imageView2, TextInputEditText textInputEditText, LinearLayout linearLayout, LinearLayout linearLayout2, TextInputLayout textInputLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        super(obj, view, i);
        this.imageOne = imageView;
        this.imageTwo = imageView2;
        this.inputText = textInputEditText;
        this.rowLayoutOne = linearLayout;
        this.rowLayoutTwo = linearLayout2;
        // Assigned after the row layouts because its argument follows them in the parameter list.
        this.inputLayout = textInputLayout;
        this.textOne = textView;
        this.textTwo = textView2;
        this.textThree = textView3;
        this.textFour = textView4;
        this.textFive = textView5;
        this.textSix = textView6;
    }
}
