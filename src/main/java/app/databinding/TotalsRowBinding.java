/*
 * Stores a label text view, a value text view and the LinearLayout row that holds them, as a
 * subclass passes them into the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TotalsRowBinding extends ViewDataBinding {

    public final TextView textLabel;

    public final TextView textValue;

    public final LinearLayout layoutRow;

    protected TotalsRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView textLabel, TextView textValue, LinearLayout layoutRow) {
        // The three fields are set once each, after super.
        super(_bindingComponent, _root, _localFieldCount);
        this.textLabel = textLabel;
        this.textValue = textValue;
        this.layoutRow = layoutRow;
    }
}
