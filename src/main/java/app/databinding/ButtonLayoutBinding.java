/*
 * Exposes the root constraint layout and the single action button of a small layout as public
 * final fields, filled by a subclass through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonLayoutBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final Button actionButton;

    protected ButtonLayoutBinding(Object bindingComponent, View root, int localFieldCount,
                                  Button actionButton, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
    }
}
