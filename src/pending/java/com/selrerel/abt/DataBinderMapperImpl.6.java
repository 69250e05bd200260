package com.selrerel.abt;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.PurchaseOrderBinding5;
import app.databinding.ProductReceivingReportTemp18Binding;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for layout ids 201 to 250 after checking the view's tag.
  private final ViewDataBinding createBinding(DataBindingComponent binder, View view, int layoutId,
      Object tag) {
    // Each case pairs one layout id with exactly one tag string and one binding class. The binding
    // class name often differs from the layout name; for example, 206 builds ProductDetailBinding2
    // for a bottom sheet layout. When a case changes, keep the id, the tag literal and the
    // constructor in step.
    switch(layoutId) {
	  case  208:{
        if ("layout/fragment_product_receiving_report_temp18_0".equals(tag)) {
          return new ProductReceivingReportTemp18Binding(binder, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_receiving_report_temp18 is invalid. Received: " + tag);
      }
	  case  247:{
        if ("layout/fragment_sales_report_temp18_0".equals(tag)) {
          return new PurchaseOrderBinding5(binder, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sales_report_temp18 is invalid. Received: " + tag);
      }
    }
    // An id outside 201 to 250 returns null instead of throwing, so a caller can treat null as
    // "not handled here." Only a known id with the wrong tag is an error.
    return null;
  }
}
