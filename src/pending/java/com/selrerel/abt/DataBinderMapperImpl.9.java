/*
 * Chooses a binding class for internal ids 368, 394 and 397, each tied to one layout tag. The
 * categories list item builds ProductImageItemBinding, the cart list item builds
 * ProductItemBinding, and the place-order dialog builds PlaceOrderBinding. A view whose tag
 * differs throws an IllegalArgumentException naming the layout, and any other id returns null.
 */
package com.selrerel.abt;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.PlaceOrderBinding;
import app.databinding.ProductImageItemBinding;
import app.databinding.ProductItemBinding;

/**
 * Maps data-binding layout ids to generated binding classes. Each case accepts only the one root
 * tag that the layout's view must carry, and any other tag for a known id fails loudly rather than
 * binding the wrong class to the view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Handles only internal ids 351 through 400. Any id outside that range falls through the switch
   * and returns null, so a caller can try another lookup for that id. A known id paired with a
   * mismatched tag throws instead of returning null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case compares the tag with equals on the string literal, so a null tag never raises a
    // NullPointerException here. It fails the check and reaches the IllegalArgumentException for
    // that id.
    switch(internalId) {
        case 368: {
          // Categories list items also appear twice. Id 368 maps the pretailer layout to
          // ProductImageItemBinding, and id 392 maps the retailer layout to
          // ProductImageCardBinding. Moving one tag under the other id would throw.
          if ("layout/pretailer_retailer_categories_list_item_0".equals(tag)) {
            return new ProductImageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pretailer_retailer_categories_list_item is invalid. Received: " + tag);
        }
        // Only three ids have cases, so every other id in 351 to 400 also ends in the null return
        // below.
        case 394: {
          if ("layout/retailer_flow_cart_list_item_0".equals(tag)) {
            // The binding class is named after products while the layout is named for the cart.
            // Renaming either one has to keep this tag and this class together.
            return new ProductItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for retailer_flow_cart_list_item is invalid. Received: " + tag);
        }
        case 397: {
          if ("layout/retailer_intended_place_order_dialog_0".equals(tag)) {
            return new PlaceOrderBinding(component, view);
          }
          // For example, id 397 with tag layout/retailer_flow_cart_list_item_0 throws here, even
          // though that tag is valid for id 394.
          throw new IllegalArgumentException("The tag for retailer_intended_place_order_dialog is invalid. Received: " + tag);
        }
    }
    // Reached only when internalId matches no case. Every matched case either returns a binding or
    // throws, so null here always means the id is unknown to this method.
    return null;
  }

}
