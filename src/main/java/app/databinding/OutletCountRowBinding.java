/*
 * Holds the views of an outlet count row: a guideline, a constraint root, a card, a name text and
 * a count text. It also carries a bindable model of type AgentBasedOutletsCountDataModel. Callers
 * inflate the row through inflate and then hand it a model through setOutletCountModel. The
 * subclass behind the abstract setter decides how the model reaches the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.selrerel.abt.client_outlet.model.AgentBasedOutletsCountDataModel;

import in.newtel.abt.onthego.R;

public abstract class OutletCountRowBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView countText;

  /**
   * Written only through setOutletCountModel. It may hold null, which the setter accepts.
   */
  @Bindable
  protected AgentBasedOutletsCountDataModel mOutletCountModel;

  protected OutletCountRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ConstraintLayout rootLayout, MaterialCardView cardView,
      TextView nameText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.rootLayout = rootLayout;
    this.cardView = cardView;
    this.nameText = nameText;
    this.countText = countText;
  }

  /**
   * Implemented by the concrete binding for the layout. Passing null is allowed by its annotation.
   */
  public abstract void setOutletCountModel(
      @Nullable AgentBasedOutletsCountDataModel outletCountModel);

  /**
   * Delegates with the default binding component from DataBindingUtil.
   */
  @NonNull
  public static OutletCountRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates outlet_count_row_layout. With attachToRoot false the row is not added to root, and
   * root only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static OutletCountRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.outlet_count_row_layout, root, attachToRoot, component);
  }
}
