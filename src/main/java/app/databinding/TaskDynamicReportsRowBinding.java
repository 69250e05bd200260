/*
 * Declares a row of the dynamic reports list that holds a Button and a ConstraintLayout container,
 * with the row's form model left to a subclass's setModel. The inflate methods build the row from
 * task_dynamic_reports_row_layout through inflateInternal; the three-argument form fills in the
 * default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrerel.abt.dynamic_form.model.DynamicFormListModel;

import in.newtel.abt.onthego.R;

public abstract class TaskDynamicReportsRowBinding extends ViewDataBinding {
  public final Button button;

  public final ConstraintLayout container;

  /**
   * Null until assigned; this class only declares it.
   */
  protected DynamicFormListModel model;

  protected TaskDynamicReportsRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.container = container;
  }

  /**
   * Sets the dynamic form shown by this row.
   *
   * @param model the row's form model
   */
  public abstract void setModel(DynamicFormListModel model);

  public static TaskDynamicReportsRowBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Refers to the layout through the imported R class, which is the same resource class the other
   * rows name with its full package.
   */
  @Deprecated
  public static TaskDynamicReportsRowBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.task_dynamic_reports_row_layout, root,
        attachToRoot, component);
  }
}
