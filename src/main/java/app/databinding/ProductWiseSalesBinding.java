/*
 * Holds the views of a screen under a ConstraintLayout: two SearchableSpinners, a RecyclerView,
 * two row layouts and a submit button. It also offers static inflate factories for its layout. The
 * three-argument inflate adds the default binding component and delegates to the four-argument
 * one. That overload inflates fragment_product_wise_sales through ViewDataBinding.inflateInternal
 * and returns the result typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import in.newtel.abt.onthego.R;

public abstract class ProductWiseSalesBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout rowLayout1;

  @NonNull
  public final LinearLayout rowLayout2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchableSpinner searchSpinner1;

  @NonNull
  public final SearchableSpinner searchSpinner2;

  /**
   * searchSpinner1 and searchSpinner2 share a type, as do rowLayout1 and rowLayout2, so swapping
   * either pair at the call site still compiles but exchanges the two fields.
   */
  protected ProductWiseSalesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, ConstraintLayout rootLayout, LinearLayout rowLayout1,
      LinearLayout rowLayout2, RecyclerView recyclerView, SearchableSpinner searchSpinner1,
      SearchableSpinner searchSpinner2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.rootLayout = rootLayout;
    this.rowLayout1 = rowLayout1;
    this.rowLayout2 = rowLayout2;
    this.recyclerView = recyclerView;
    this.searchSpinner1 = searchSpinner1;
    this.searchSpinner2 = searchSpinner2;
  }

  @NonNull
  public static ProductWiseSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A call such as inflate(inflater, parent, false) becomes inflate(inflater, parent, false,
    // defaultComponent). The parent then supplies layout parameters, but the new view is not added
    // to it, so the caller must attach it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ProductWiseSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductWiseSalesBinding>inflateInternal(inflater, R.layout.fragment_product_wise_sales, root, attachToRoot, component);
  }
}
