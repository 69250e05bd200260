/*
 * Binding for the closing stock fragment layout. It keeps final references to two buttons, the
 * constraint root, two linear layouts, a RecyclerView and a searchable spinner. Callers get it
 * through the static inflate methods, which inflate the layout resource and return the binding
 * instance that data binding builds for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import in.newtel.abt.onthego.R;

public abstract class ClosingStockBinding extends ViewDataBinding {
  public final Button buttonA;

  public final Button buttonB;

  public final ConstraintLayout rootLayout;

  public final LinearLayout layoutA;

  public final LinearLayout layoutB;

  public final RecyclerView recyclerView;

  public final SearchableSpinner searchSpinner;

  protected ClosingStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonA, Button buttonB, ConstraintLayout rootLayout, LinearLayout layoutA,
      LinearLayout layoutB, RecyclerView recyclerView, SearchableSpinner searchSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonA = buttonA;
    this.buttonB = buttonB;
    this.rootLayout = rootLayout;
    this.layoutA = layoutA;
    this.layoutB = layoutB;
    this.recyclerView = recyclerView;
    this.searchSpinner = searchSpinner;
  }

  /**
   * Convenience form that delegates to the four-argument overload with DataBindingUtil's default
   * component. With attachToRoot true the inflated view is added to root; with false, root only
   * supplies layout parameters.
   */
  public static ClosingStockBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClosingStockBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_closing_stock, root, attachToRoot, component);
  }
}
