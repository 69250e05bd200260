/*
 * Inflates fragment_view_client_main and exposes ten of its views in final fields set once by the
 * constructor: two floating action buttons, a CoordinatorLayout, three LinearLayouts, a
 * RecyclerView and three SearchableSpinners.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import in.newtel.abt.onthego.R;

public abstract class ViewClientMainBinding extends ViewDataBinding {
  public final FloatingActionButton fabAdd;

  public final FloatingActionButton fabAdd2;

  public final CoordinatorLayout fragmentViewClientMain;

  public final LinearLayout linearLayout;

  public final LinearLayout linearLayout3;

  public final LinearLayout linearLayout7;

  public final RecyclerView recyclerView;

  public final SearchableSpinner spinner;

  public final SearchableSpinner spinner2;

  public final SearchableSpinner spinner3;

  /**
   * Parameters are matched by position. The two FloatingActionButtons, three LinearLayouts and
   * three SearchableSpinners each share a type, so a swap compiles and binds names to the wrong
   * views.
   */
  protected ViewClientMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabAdd, FloatingActionButton fabAdd2,
      CoordinatorLayout fragmentViewClientMain, LinearLayout linearLayout,
      LinearLayout linearLayout3, LinearLayout linearLayout7, RecyclerView recyclerView,
      SearchableSpinner spinner, SearchableSpinner spinner2, SearchableSpinner spinner3) {
    // The superclass comes first; it keeps _root for getRoot().
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAdd = fabAdd;
    this.fabAdd2 = fabAdd2;
    this.fragmentViewClientMain = fragmentViewClientMain;
    this.linearLayout = linearLayout;
    this.linearLayout3 = linearLayout3;
    this.linearLayout7 = linearLayout7;
    this.recyclerView = recyclerView;
    this.spinner = spinner;
    this.spinner2 = spinner2;
    this.spinner3 = spinner3;
  }

  public static ViewClientMainBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, read at each call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewClientMainBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout resource and returns its binding; the cast fails with
    // ClassCastException if that binding is not a ViewClientMainBinding.
    return (ViewClientMainBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_view_client_main, root, attachToRoot, component);
  }
}
