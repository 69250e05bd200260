/*
 * Binds the fragment_site_work_order layout: a floating action button, a button, an included
 * search bar, a container, a searchable spinner and a RecyclerView under a ConstraintLayout root.
 * Callers obtain it from inflate. The three-argument form adds DataBindingUtil's default component
 * and calls the four-argument form, which inflates that layout through
 * ViewDataBinding.inflateInternal.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import in.newtel.abt.onthego.R;

public abstract class SiteWorkOrderBinding extends ViewDataBinding {
  public final FloatingActionButton fab;

  public final Button button;

  public final ConstraintLayout rootLayout;

  /**
   * The included search bar is exposed as its SearchFormBinding2 binding, so its inner views are
   * reached through this field.
   */
  public final SearchFormBinding2 searchBar;

  public final LinearLayout containerLayout;

  public final RecyclerView recyclerView;

  public final SearchableSpinner spinner;

  protected SiteWorkOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, Button button, ConstraintLayout rootLayout,
      SearchFormBinding2 searchBar, LinearLayout containerLayout, RecyclerView recyclerView,
      SearchableSpinner spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.button = button;
    this.rootLayout = rootLayout;
    this.searchBar = searchBar;
    this.containerLayout = containerLayout;
    this.recyclerView = recyclerView;
    this.spinner = spinner;
  }

  public static SiteWorkOrderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as type Object. Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  public static SiteWorkOrderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The type argument fixes the return type; attachToRoot true adds the new view to root, while
    // false only borrows root's layout parameters.
    return ViewDataBinding.<SiteWorkOrderBinding>inflateInternal(inflater, R.layout.fragment_site_work_order, root,
        attachToRoot, component);
  }
}
