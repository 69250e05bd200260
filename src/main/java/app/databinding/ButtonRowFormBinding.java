/*
 * Holds typed, non-null references to the widgets of one data-bound layout, so code can reach them
 * without repeated view lookups. The class is abstract and its constructor protected, so only a
 * subclass can create it and pass the views in. After that, other code reads the public final
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ButtonRowFormBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonFirst;

    @NonNull
    public final Button buttonSecond;

    @NonNull
    public final Button buttonThird;

    @NonNull
    public final Button buttonFourth;

    @NonNull
    public final LinearLayout layoutFirst;

    @NonNull
    public final TextInputEditText input;

    @NonNull
    public final LinearLayout layoutSecond;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final TextView textView;

    /**
     * Views arrive by position and the four Buttons share one type, so swapping two of those
     * arguments still compiles but points buttonFirst, buttonSecond and the others at each other's
     * widgets.
     */
    protected ButtonRowFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button buttonFirst, Button buttonSecond, Button buttonThird, Button buttonFourth,
            LinearLayout layoutFirst, TextInputEditText input, LinearLayout layoutSecond,
            TextInputLayout inputLayout, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.buttonThird = buttonThird;
        this.buttonFourth = buttonFourth;
        this.layoutFirst = layoutFirst;
        this.input = input;
        this.layoutSecond = layoutSecond;
        this.inputLayout = inputLayout;
        this.textView = textView;
    }
}
