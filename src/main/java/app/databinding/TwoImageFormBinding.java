/*
 * Exposes a form's widgets as public final fields: three TextInputEditTexts, two ImageViews, two
 * LinearLayouts, three TextInputLayouts and three TextViews. The class is abstract, so a subclass
 * provides the views through the protected constructor. That constructor sets up ViewDataBinding
 * and then records each reference exactly once.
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

public abstract class TwoImageFormBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText inputFirst;

    @NonNull
    public final TextInputEditText inputSecond;

    @NonNull
    public final TextInputEditText inputThird;

    /**
     * The two ImageViews are told apart only by ordinal name, and nothing in this class loads
     * images into them.
     */
    @NonNull
    public final ImageView imageFirst;

    @NonNull
    public final ImageView imageSecond;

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
    public final TextView textFirst;

    @NonNull
    public final TextView textSecond;

    @NonNull
    public final TextView textThird;

    /**
     * Thirteen views are passed by position in same-typed runs, so a swap inside a run compiles
     * and silently crosses two fields. The LinearLayout slots would also accept a TextInputLayout,
     * since TextInputLayout extends LinearLayout.
     */
    protected TwoImageFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextInputEditText inputFirst, TextInputEditText inputSecond, TextInputEditText inputThird,
            ImageView imageFirst, ImageView imageSecond, LinearLayout layoutFirst,
            LinearLayout layoutSecond, TextInputLayout inputLayoutFirst,
            TextInputLayout inputLayoutSecond, TextInputLayout inputLayoutThird, TextView textFirst,
            TextView textSecond, TextView textThird) {
        // The super call runs before any field is written, as Java requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.inputFirst = inputFirst;
        this.inputSecond = inputSecond;
        this.inputThird = inputThird;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.inputLayoutFirst = inputLayoutFirst;
        this.inputLayoutSecond = inputLayoutSecond;
        this.inputLayoutThird = inputLayoutThird;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
    }
}
