/*
 * Holds typed references to the five views of a brand row: an icon, a row layout, a name text and
 * two count texts. It also inflates that row layout into a binding. Both inflate overloads end in
 * ViewDataBinding.inflateInternal, so the object returned is a concrete subclass of this abstract
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

public abstract class AddedBrandsRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout rowLayout;

  @NonNull
  public final TextView brandNameText;

  @NonNull
  public final TextView firstCountText;

  @NonNull
  public final TextView secondCountText;

  protected AddedBrandsRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, LinearLayout rowLayout, TextView brandNameText, TextView firstCountText,
      TextView secondCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.rowLayout = rowLayout;
    this.brandNameText = brandNameText;
    this.firstCountText = firstCountText;
    this.secondCountText = secondCountText;
  }

  /**
   * Passes the default component from DataBindingUtil, so callers need none of their own. root and
   * attachToRoot work as they do in LayoutInflater.inflate.
   */
  @NonNull
  public static AddedBrandsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false the row is not added to root; root then only supplies layout
   * parameters, which is the usual case for list rows.
   */
  @NonNull
  @Deprecated
  public static AddedBrandsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.prospective_added_brands_row, root, attachToRoot, component);
  }
}
