/*
 * Wraps a layout whose only referenced view is a Material Chip, which the constructor stores once
 * in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ChipBinding extends ViewDataBinding {

    public final com.google.android.material.chip.Chip chip;

    protected ChipBinding(Object bindingComponent, View root, int localFieldCount, com.google.android.material.chip.Chip chip) {
        super(bindingComponent, root, localFieldCount);
        this.chip = chip;
    }
}
