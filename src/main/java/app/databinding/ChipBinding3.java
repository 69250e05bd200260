/*
 * Exposes one Material chip from a bound layout; the protected constructor forwards the binding
 * arguments to ViewDataBinding and keeps the chip in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

public abstract class ChipBinding3 extends ViewDataBinding {

    @NonNull
    public final Chip chip;

    protected ChipBinding3(Object bindingComponent, View root, int localFieldCount, Chip chip) {
        super(bindingComponent, root, localFieldCount);
        this.chip = chip;
    }
}
