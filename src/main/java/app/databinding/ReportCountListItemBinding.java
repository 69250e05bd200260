/*
 * Lets a list adapter inflate one report-count card and reach its three text views and card
 * container through public final fields. The three-argument inflate delegates to the four-argument
 * form with DataBindingUtil's default component, which asks ViewDataBinding.inflateInternal to
 * inflate the card layout and return it as this type.
 */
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
 * Binds a report count card: the report date, the count and the agent name.
 */
public abstract class ReportCountListItemBinding extends ViewDataBinding {

  public final TextView reportDateText;

  public final TextView reportCountText;

  public final TextView agentNameText;

  public final MaterialCardView itemContainer;

  protected ReportCountListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView reportDateText, TextView reportCountText, TextView agentNameText, MaterialCardView itemContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportDateText = reportDateText;
    this.reportCountText = reportCountText;
    this.agentNameText = agentNameText;
    this.itemContainer = itemContainer;
  }

  public static ReportCountListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was registered with DataBindingUtil.setDefaultComponent, which is
    // null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportCountListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the card is added to root at once; with false, root only supplies
    // layout parameters, which is what a RecyclerView adapter needs.
    return inflateInternal(inflater, R.layout.t23_report_count_list_item, root, attachToRoot, component);
  }
}
