/*
 * Binds the fragment_dynamic_add_client layout: a button, a text view, two searchable spinners and
 * four LinearLayout containers inside a ConstraintLayout. Callers create it through inflate. The
 * concrete subclass hands the views to the protected constructor, and the public final fields then
 * give direct access to them for the binding's life.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import in.newtel.abt.onthego.R;

public abstract class FragmentDynamicAddClientBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Four containers that share one type. Child views can be added to any of them at run time with
   * addView.
   */
  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * Like any spinner, it lists nothing until an adapter has been set on it.
   */
  @NonNull
  public final SearchableSpinner searchableSpinner1;

  @NonNull
  public final SearchableSpinner searchableSpinner2;

  @NonNull
  public final TextView textView;

  /**
   * Two SearchableSpinner parameters and four LinearLayout parameters share types, so only
   * argument position decides which field each one fills.
   */
  protected FragmentDynamicAddClientBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, ConstraintLayout constraintLayout,
      LinearLayout linearLayout1, LinearLayout linearLayout2, LinearLayout linearLayout3,
      LinearLayout linearLayout4, SearchableSpinner searchableSpinner1,
      SearchableSpinner searchableSpinner2, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.constraintLayout = constraintLayout;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.searchableSpinner1 = searchableSpinner1;
    this.searchableSpinner2 = searchableSpinner2;
    this.textView = textView;
  }

  @NonNull
  public static FragmentDynamicAddClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicAddClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is forwarded unchanged alongside the fragment_dynamic_add_client
    // layout resource.
    return ViewDataBinding.<FragmentDynamicAddClientBinding>inflateInternal(inflater, R.layout.fragment_dynamic_add_client, root, attachToRoot, component);
  }
}
