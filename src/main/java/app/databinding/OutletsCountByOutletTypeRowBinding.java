/*
 * Binds one row showing an outlet count for one outlet type: two TextViews in a MaterialCardView
 * under a ConstraintLayout, plus the row's model object. The static inflate methods build the row
 * from its layout resource. setOutletsCountByOutletType, implemented in the concrete subclass,
 * then hands the row its model.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.selrerel.abt.client_outlet.model.OutletsCountByDateRangeBaseResponse;

import in.newtel.abt.onthego.R;

public abstract class OutletsCountByOutletTypeRowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  protected OutletsCountByDateRangeBaseResponse.Data.OutletsCountByOutletType mOutletsCountByOutletType;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  protected OutletsCountByOutletTypeRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, MaterialCardView card, TextView firstText,
      TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.card = card;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  public abstract void setOutletsCountByOutletType(
      @Nullable OutletsCountByDateRangeBaseResponse.Data.OutletsCountByOutletType outletsCountByOutletType);

  @NonNull
  public static OutletsCountByOutletTypeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Call this three-argument form; it fills in the default component and forwards to the
    // deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OutletsCountByOutletTypeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If this id named a layout bound to another class, the implicitly cast result would throw
    // ClassCastException at the caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.outlets_count_by_outlet_type_row_layout,
        root, attachToRoot, component);
  }
}
