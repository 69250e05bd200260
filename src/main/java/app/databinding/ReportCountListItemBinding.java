package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import in.newtel.abt.onthego.R;

/**
 * Binds a report count card that has a title, a count and a label.
 */
public abstract class ReportCountListItemBinding extends ViewDataBinding {

  public final TextView titleView;

  public final TextView countView;

  public final TextView labelView;

  public final MaterialCardView cardView;

  protected ReportCountListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView countView, TextView labelView, MaterialCardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.countView = countView;
    this.labelView = labelView;
    this.cardView = cardView;
  }

  /**
   * Inflates with the default binding component from DataBindingUtil.
   */
  public static ReportCountListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportCountListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates from the t23_report_count_list_item layout resource.
    return inflateInternal(inflater, R.layout.t23_report_count_list_item, root, attachToRoot, component);
  }
}
