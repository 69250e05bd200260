/*
 * Holds the views of a form with one button, a ConstraintLayout, a LinearLayout, five edit texts
 * and two spinners, which a subclass passes in through the protected constructor; each is kept in
 * a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class SimpleFormBinding extends ViewDataBinding {

    /**
     * editText1 is declared and passed first, ahead of button and rootLayout, while editText2 to
     * editText5 are spread among the layout and spinners; the constructor takes arguments in this
     * same mixed order.
     */
    public final TextInputEditText editText1;
    public final Button button;
    public final ConstraintLayout rootLayout;
    public final TextInputEditText editText2;
    public final LinearLayout layout;
    public final TextInputEditText editText3;
    public final TextInputEditText editText4;
    public final Spinner spinner1;
    public final Spinner spinner2;
    public final TextInputEditText editText5;

    /**
     * Several arguments share a type, for example editText3 and editText4 or spinner1 and
     * spinner2, so swapping them at the call site compiles but binds the wrong views.
     */
    protected SimpleFormBinding(Object bindingComponent, View root, int localFieldCount,
            TextInputEditText editText1,
            Button button, ConstraintLayout rootLayout, TextInputEditText editText2,
            LinearLayout layout, TextInputEditText editText3, TextInputEditText editText4,
            Spinner spinner1, Spinner spinner2, TextInputEditText editText5) {
        super(bindingComponent, root, localFieldCount);
        this.editText1 = editText1;
        this.button = button;
        this.rootLayout = rootLayout;
        this.editText2 = editText2;
        this.layout = layout;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.spinner1 = spinner1;
        this.spinner2 = spinner2;
        this.editText5 = editText5;
    }
}
