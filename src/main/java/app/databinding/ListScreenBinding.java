/*
 * Holds typed references for a list screen: a RecyclerView, a Spinner, an action Button and two
 * LinearLayouts.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding extends ViewDataBinding {

  public final Button actionButton;
  public final LinearLayout topLayout;
  public final LinearLayout bottomLayout;
  public final RecyclerView listView;
  public final Spinner spinner;

  /**
   * topLayout and bottomLayout are adjacent LinearLayout arguments, so their order alone decides
   * which field gets which layout.
   */
  protected ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
    Button actionButton, LinearLayout topLayout, LinearLayout bottomLayout, RecyclerView listView,
    Spinner spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.listView = listView;
    this.spinner = spinner;
  }
}
