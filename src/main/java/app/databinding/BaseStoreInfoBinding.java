/*
 * Holds the five text views of a store summary: name, beat, address, mobile number and distance. A
 * subclass passes the views in and this class only stores them for callers to read.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseStoreInfoBinding extends ViewDataBinding {
    public final TextView nameText;
    public final TextView beatText;
    public final TextView addressText;
    public final TextView mobileText;
    public final TextView distanceText;

    /**
     * The argument order fixes which view lands in each field. A subclass that swaps two TextViews
     * compiles but shows text in the wrong place.
     */
    protected BaseStoreInfoBinding(Object bindingComponent, View root, int localFieldCount,
                                   TextView nameText, TextView beatText, TextView addressText,
                                   TextView mobileText, TextView distanceText) {
        super(bindingComponent, root, localFieldCount);

        this.nameText = nameText;
        this.beatText = beatText;
        this.addressText = addressText;
        this.mobileText = mobileText;
        this.distanceText = distanceText;
    }
}
