package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The base of the bindings built for the layouts of StringItemBinding: the views it binds, named by their ids.
 */
public abstract class StringRowBinding extends ViewDataBinding {
    public final android.widget.TextView tvString;

    protected StringRowBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView tvString) {
        super(bindingComponent, root, localFieldCount);
        this.tvString = tvString;
    }
}
