/*
 * Keeps non-null handles to one card-based form: a Button, a MaterialCardView, a ConstraintLayout,
 * a TextInputEditText and a TextInputLayout. Only a subclass can build it. The protected
 * constructor hands the binding component, root view and local field count to ViewDataBinding,
 * then stores each view in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class CardFormBinding3 extends ViewDataBinding {
    @NonNull
    public final Button button;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final ConstraintLayout layoutConstraint;

    @NonNull
    public final TextInputEditText inputText;

    @NonNull
    public final TextInputLayout inputLayout;

    /**
     * The argument order must match the fields. No two of these five declared types can stand in
     * for each other, so a misordered call fails to compile rather than wiring the wrong view.
     */
    protected CardFormBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            Button button, MaterialCardView cardView, ConstraintLayout layoutConstraint,
            TextInputEditText inputText, TextInputLayout inputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.cardView = cardView;
        this.layoutConstraint = layoutConstraint;
        this.inputText = inputText;
        this.inputLayout = inputLayout;
    }
}
