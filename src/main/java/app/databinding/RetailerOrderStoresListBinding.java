/*
 * Binds the fragment_retailer_order_stores_list layout through seventeen final view fields, all
 * set from constructor arguments, and offers inflate overloads that build the binding from that
 * layout. Six of the fields carry @NonNull, which states a contract for callers and tools; the
 * constructor copies its arguments as given.
 */
package app.databinding;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import in.newtel.abt.onthego.R;

public abstract class RetailerOrderStoresListBinding extends ViewDataBinding {
  public final ConstraintLayout constraintLayout3;

  public final FloatingActionButton fabAdd;

  public final LinearLayout linearLayout;

  public final LinearLayout linearLayout3;

  public final LinearLayout linearLayout4;

  public final LinearLayout linearLayout5;

  public final LinearLayout linearLayout6;

  public final RecyclerView recyclerView;

  public final SearchableSpinner spinner;

  public final SearchableSpinner spinner2;

  public final SearchableSpinner spinner3;

  /**
   * addButton and fabAdd are separate fields of one type; whether they hold the same view depends
   * only on what the caller passes.
   */
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton addButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView itemList;

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final android.widget.LinearLayout row3;

  /**
   * spinner1 is a different field from spinner, spinner2 and spinner3; all four are
   * SearchableSpinners.
   */
  @NonNull
  public final com.toptoche.searchablespinnerlibrary.SearchableSpinner spinner1;

  @NonNull
  public final android.widget.LinearLayout typeSelectedLayout;

  protected RetailerOrderStoresListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout3, FloatingActionButton fabAdd,
      LinearLayout linearLayout, LinearLayout linearLayout3, LinearLayout linearLayout4,
      LinearLayout linearLayout5, LinearLayout linearLayout6, RecyclerView recyclerView,
      SearchableSpinner spinner, SearchableSpinner spinner2, SearchableSpinner spinner3, com.google.android.material.floatingactionbutton.FloatingActionButton addButton, androidx.recyclerview.widget.RecyclerView itemList, android.widget.LinearLayout rootLayout, android.widget.LinearLayout row3, com.toptoche.searchablespinnerlibrary.SearchableSpinner spinner1, android.widget.LinearLayout typeSelectedLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assignment order differs from parameter order but has no effect, since each line copies only
    // one reference.
    this.addButton = addButton;
    this.itemList = itemList;
    this.rootLayout = rootLayout;
    this.row3 = row3;
    this.spinner1 = spinner1;
    this.typeSelectedLayout = typeSelectedLayout;
    this.constraintLayout3 = constraintLayout3;
    this.fabAdd = fabAdd;
    this.linearLayout = linearLayout;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.recyclerView = recyclerView;
    this.spinner = spinner;
    this.spinner2 = spinner2;
    this.spinner3 = spinner3;
  }

  public static RetailerOrderStoresListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component that DataBindingUtil holds at the time of the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RetailerOrderStoresListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast throws ClassCastException if the layout produces a binding of another type; with
    // attachToRoot true, the inflated view is also added to root.
    return (RetailerOrderStoresListBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_retailer_order_stores_list, root, attachToRoot, component);
  }
}
