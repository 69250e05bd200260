/*
 * Builds the binding for layout id 263. A view tagged exactly as fragment_stock_out3 gets a
 * StockSaleEntryBinding, the same id with another tag throws IllegalArgumentException, and any
 * other id returns null.
 */
package com.selrerel.abt;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import app.databinding.StockSaleEntryBinding;

/**
 * Maps layout ids to generated binding classes for Android data binding, one switch case per
 * layout id. Each id is accepted only with one exact tag string, so a layout file and its binding
 * class must be changed together. If they are not, the mismatch shows up at inflation time as an
 * IllegalArgumentException rather than as a wrong binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Builds the binding for layout ids 251..300; the view's tag must name the expected layout.
  private final ViewDataBinding createBindingForLayout2(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Only ids 251 through 300 are handled here. Any other id falls out of the switch and returns
    // null, so callers holding ids outside this range must look them up elsewhere. A null return
    // means "not handled by this method" and is not an error.
    switch(layoutId) {
        // Id 263 is the only case, so the rest of 251 to 300 returns null as well. The class name
        // does not follow the layout name, so the tag string alone ties them together.
        case  263: {
          if ("layout/fragment_stock_out3_0".equals(tag)) {
            return new StockSaleEntryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_out3 is invalid. Received: " + tag);
        }
    }
    // This is reached only when the layout id has no case above. A matching id never gets here,
    // because every case either returns a binding or throws.
    return null;
  }

}
