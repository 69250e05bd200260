/*
 * Holds typed references for a summary screen with two RecyclerViews, two AppCompatTextView
 * titles, two TextView labels, three LinearLayouts, a ConstraintLayout and a Button. Each view is
 * stored once in a final field after the base ViewDataBinding setup.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PerformanceSummaryBinding extends ViewDataBinding {

  public final Button button;
  public final ConstraintLayout rootLayout;
  public final LinearLayout containerA;
  public final LinearLayout containerB;
  public final LinearLayout containerC;
  public final RecyclerView listViewA;
  public final RecyclerView listViewB;
  public final AppCompatTextView titleA;
  public final AppCompatTextView titleB;
  public final TextView labelA;
  public final TextView labelB;

  /**
   * The A and B fields come in same-typed pairs: listViewA and listViewB, titleA and titleB,
   * labelA and labelB. containerA to containerC are three LinearLayouts in a row. A swapped
   * argument in any of these still compiles and binds the wrong view.
   */
  protected PerformanceSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
    Button button, ConstraintLayout rootLayout, LinearLayout containerA, LinearLayout containerB,
    LinearLayout containerC, RecyclerView listViewA, RecyclerView listViewB,
    AppCompatTextView titleA, AppCompatTextView titleB, TextView labelA, TextView labelB) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.rootLayout = rootLayout;
    this.containerA = containerA;
    this.containerB = containerB;
    this.containerC = containerC;
    this.listViewA = listViewA;
    this.listViewB = listViewB;
    this.titleA = titleA;
    this.titleB = titleB;
    this.labelA = labelA;
    this.labelB = labelB;
  }
}
