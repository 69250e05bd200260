/*
 * Holds the views of a screen under a ConstraintLayout: two text fields with their
 * TextInputLayouts, two SearchableSpinners and one plain Spinner, two RecyclerViews, two text
 * views, three row layouts and a submit button. It also adds static inflate methods that build the
 * binding from a fixed layout resource. The short inflate overload fetches the default binding
 * component and forwards to the long one. That overload asks ViewDataBinding.inflateInternal to
 * inflate fragment_outlet_count_by_type and returns the result typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import in.newtel.abt.onthego.R;

public abstract class OutletCountByTypeBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextInputEditText inputField1;

  @NonNull
  public final TextInputEditText inputField2;

  @NonNull
  public final LinearLayout rowLayout1;

  @NonNull
  public final LinearLayout rowLayout2;

  @NonNull
  public final LinearLayout rowLayout3;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final SearchableSpinner searchSpinner1;

  @NonNull
  public final Spinner spinner1;

  @NonNull
  public final SearchableSpinner searchSpinner2;

  @NonNull
  public final TextInputLayout inputLayout1;

  @NonNull
  public final TextInputLayout inputLayout2;

  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView textView2;

  /**
   * The two RecyclerView slots and the two AppCompatTextView slots are each same-typed, so
   * swapping either pair at the call site compiles but exchanges the fields. searchSpinner1,
   * spinner1 and searchSpinner2 come in that order with spinner1 between the two
   * SearchableSpinners.
   */
  protected OutletCountByTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, ConstraintLayout rootLayout, TextInputEditText inputField1,
      TextInputEditText inputField2, LinearLayout rowLayout1, LinearLayout rowLayout2,
      LinearLayout rowLayout3, RecyclerView recyclerView1, RecyclerView recyclerView2,
      SearchableSpinner searchSpinner1, Spinner spinner1, SearchableSpinner searchSpinner2,
      TextInputLayout inputLayout1, TextInputLayout inputLayout2, AppCompatTextView textView1,
      AppCompatTextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.rootLayout = rootLayout;
    this.inputField1 = inputField1;
    this.inputField2 = inputField2;
    this.rowLayout1 = rowLayout1;
    this.rowLayout2 = rowLayout2;
    this.rowLayout3 = rowLayout3;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.searchSpinner1 = searchSpinner1;
    this.spinner1 = spinner1;
    this.searchSpinner2 = searchSpinner2;
    this.inputLayout1 = inputLayout1;
    this.inputLayout2 = inputLayout2;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  /**
   * Passes whatever DataBindingUtil.getDefaultComponent() holds, which stays null unless
   * DataBindingUtil.setDefaultComponent was called, and forwards the other three arguments
   * unchanged.
   */
  @NonNull
  public static OutletCountByTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static OutletCountByTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed here, so this factory always inflates the same layout. root is
    // marked @Nullable, and attachToRoot is forwarded unchanged toward the inflater.
    return ViewDataBinding.<OutletCountByTypeBinding>inflateInternal(inflater, R.layout.fragment_outlet_count_by_type, root, attachToRoot, component);
  }
}
