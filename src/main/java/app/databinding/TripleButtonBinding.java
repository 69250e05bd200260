package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/**
 * Binding class for a layout with three buttons.
 * Holds references to the triple button elements.
 */
public abstract class TripleButtonBinding extends ViewDataBinding {

    // ------------------------------------------------------------------------
    // Button Elements
    // ------------------------------------------------------------------------
    public final Button firstButton;
    /**
     * Buttons are matched by argument position, so swapping two arguments swaps which view each
     * field names.
     */
    public final Button secondButton;
    public final Button thirdButton;

    /**
     * Constructor used internally by Android Data Binding.
     *
     * @param bindingComponent the binding component
     * @param root the root view
     * @param localFieldCount number of local fields
     * @param firstButton the first button
     * @param secondButton the second button
     * @param thirdButton the third button
     */
    protected TripleButtonBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,

            Button firstButton,
            Button secondButton,
            Button thirdButton
    ) {
        // Must precede the field writes; the superclass keeps the root and local field count.
        super(bindingComponent, root, localFieldCount);

        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }
}
