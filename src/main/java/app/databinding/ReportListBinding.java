/*
 * Holds references for a report list screen: a submit button, a ConstraintLayout, a RecyclerView
 * and a TextView. Once ViewDataBinding is initialized, the protected constructor stores each
 * argument in its final field with no lookup or check.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ReportListBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView emptyText;

  protected ReportListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, ConstraintLayout formLayout, RecyclerView itemList, TextView emptyText) {
    // super runs first, as Java requires, and receives the component, root and field count
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.formLayout = formLayout;
    this.itemList = itemList;
    this.emptyText = emptyText;
  }
}
