/*
 * Declares the two text views of string_row_layout as public final fields and offers inflate,
 * which builds that layout through DataBindingUtil.
 */
package app.databinding;

import androidx.annotation.NonNull;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The base of the bindings built for the layouts of StringItemBinding: the views it binds, named by their ids.
 */
public abstract class StringRowBinding extends ViewDataBinding {
    public final android.widget.TextView tvString;

  @NonNull
  public final android.widget.TextView text;

    protected StringRowBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView tvString, android.widget.TextView text) {
        super(bindingComponent, root, localFieldCount);
    this.text = text;
        this.tvString = tvString;
    }

    public static StringRowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic return type lets this compile without a cast. The layout must therefore be
        // bound to StringRowBinding or a subtype, or the call site fails with ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, in.newtel.abt.onthego.R.layout.string_row_layout, root, attachToRoot);
    }
}
