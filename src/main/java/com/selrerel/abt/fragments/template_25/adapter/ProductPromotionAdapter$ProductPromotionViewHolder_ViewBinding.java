/*
 * Wires the six view fields of ProductPromotionViewHolder: the constructor looks each one up by id
 * in the item view and stores it cast to its declared type, and unbind sets them all back to null.
 * The binding keeps its holder only until unbind, which may run just once, since the first call
 * drops the reference and a second call throws.
 */
package com.selrerel.abt.fragments.template_25.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.newtel.abt.onthego.R;

public class ProductPromotionAdapter$ProductPromotionViewHolder_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can reach the same holder; set to null by unbind.
     */
    private ProductPromotionAdapter.ProductPromotionViewHolder target;

    public ProductPromotionAdapter$ProductPromotionViewHolder_ViewBinding(ProductPromotionAdapter.ProductPromotionViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent from the layout or the view has
        // another type; the quoted field name labels that error.
        target.tvPromotionType = Utils.findRequiredViewAsType(source, R.id.tvPromotionType, "field 'tvPromotionType'", TextView.class);
        // The layout id and the field name differ here: linearViewPromotionSubType fills
        // linearLayoutPromotionSubType.
        target.linearLayoutPromotionSubType = Utils.findRequiredViewAsType(source, R.id.linearViewPromotionSubType, "field 'linearLayoutPromotionSubType'", LinearLayout.class);
        target.tvPromotionSubType = Utils.findRequiredViewAsType(source, R.id.tvPromotionSubType, "field 'tvPromotionSubType'", TextView.class);
        target.tvInterestLevel = Utils.findRequiredViewAsType(source, R.id.tvInterestLevel, "field 'tvInterestLevel'", TextView.class);
        target.viewBackground = Utils.findRequiredViewAsType(source, R.id.view_background, "field 'viewBackground'", RelativeLayout.class);
        target.viewForeground = Utils.findRequiredViewAsType(source, R.id.view_foreground, "field 'viewForeground'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ProductPromotionAdapter.ProductPromotionViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before the fields makes the check above reject any second unbind.
        this.target = null;

        target.tvPromotionType = null;
        target.linearLayoutPromotionSubType = null;
        target.tvPromotionSubType = null;
        target.tvInterestLevel = null;
        target.viewBackground = null;
        target.viewForeground = null;
    }
}
