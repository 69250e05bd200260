/*
 * Holds typed references to a card layout: the card, an icon image and eight detail text views,
 * with no bindable variable and no inflate helper. A concrete subclass builds it by passing the
 * found views to the constructor, which forwards the binding component, root and local field count
 * to ViewDataBinding and stores each view in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardItemBinding extends ViewDataBinding {

    public final MaterialCardView cardView;
    public final ImageView iconImage;
    public final TextView detailText1;
    public final TextView detailText2;
    public final TextView detailText3;
    public final TextView detailText4;
    public final TextView detailText5;
    public final TextView detailText6;
    public final TextView detailText7;
    public final TextView detailText8;

    /**
     * Views are stored in the order given, so detailText1 through detailText8 are exactly the
     * fifth through twelfth arguments.
     */
    protected CardItemBinding(Object bindingComponent, View root, int localFieldCount, MaterialCardView cardView, ImageView iconImage, TextView detailText1, TextView detailText2, TextView detailText3, TextView detailText4, TextView detailText5, TextView detailText6, TextView detailText7, TextView detailText8) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.detailText1 = detailText1;
        this.detailText2 = detailText2;
        this.detailText3 = detailText3;
        this.detailText4 = detailText4;
        this.detailText5 = detailText5;
        this.detailText6 = detailText6;
        this.detailText7 = detailText7;
        this.detailText8 = detailText8;
    }
}
