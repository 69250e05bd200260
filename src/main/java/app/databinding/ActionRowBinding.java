/*
 * Holds direct references to the views of one row layout: an icon, a label, status and detail
 * texts, a details container and an action button. Callers set row content through these fields
 * instead of looking views up. A subclass supplies the views through the protected constructor,
 * which stores each one in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActionRowBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final LinearLayout detailsLayout;
    public final TextView labelText;
    public final TextView statusText;
    public final TextView detailText;
    public final ImageView iconImage;
    public final Button actionButton;

    /**
     * Views arrive in a different order from the field declarations, so a subclass must match
     * arguments by parameter position.
     */
    protected ActionRowBinding(Object bindingComponent, View root, int localFieldCount,
                               Button actionButton, ConstraintLayout rootLayout,
                               ImageView iconImage, TextView labelText,
                               LinearLayout detailsLayout, TextView detailText, TextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.detailsLayout = detailsLayout;
        this.detailText = detailText;
        this.statusText = statusText;
    }
}
