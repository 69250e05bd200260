/*
 * Holds the views of a two-column details layout as typed fields: left and right linear
 * containers, plus left and right title and value text views. The protected constructor forwards
 * component, root and index to ViewDataBinding and stores each view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TwoColumnDetailsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout leftContainer;

    @NonNull
    public final LinearLayout rightContainer;

    @NonNull
    public final TextView leftTitleText;

    @NonNull
    public final TextView leftValueText;

    @NonNull
    public final TextView rightTitleText;

    @NonNull
    public final TextView rightValueText;

    /**
     * All four texts are TextView and both containers LinearLayout. The positional order of the
     * subclass call alone decides which field receives which view.
     */
    protected TwoColumnDetailsBinding(Object component, View root, int index, LinearLayout leftContainer, LinearLayout rightContainer, TextView leftTitleText, TextView leftValueText, TextView rightTitleText, TextView rightValueText) {
        super(component, root, index);
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.leftTitleText = leftTitleText;
        this.leftValueText = leftValueText;
        this.rightTitleText = rightTitleText;
        this.rightValueText = rightValueText;
    }
}
