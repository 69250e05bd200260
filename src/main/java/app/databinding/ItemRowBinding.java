/*
 * Abstract binding for a list row inside a ConstraintLayout: an action button, an icon, a title,
 * and a detail text in its own LinearLayout. A concrete subclass supplies the six views once
 * through the constructor. Nothing here binds data, so callers set text, images and click handlers
 * on the public fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRowBinding extends ViewDataBinding {

    public final Button actionButton;
    public final ConstraintLayout rowLayout;
    public final ImageView iconImage;
    public final TextView titleText;
    public final LinearLayout detailLayout;
    public final TextView detailText;

    protected ItemRowBinding(Object bindingComponent, View root, int localFieldCount,
                             Button actionButton,
                             ConstraintLayout rowLayout,
                             ImageView iconImage,
                             TextView titleText,
                             LinearLayout detailLayout,
                             TextView detailText) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.rowLayout = rowLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.detailLayout = detailLayout;
        this.detailText = detailText;
    }
}
