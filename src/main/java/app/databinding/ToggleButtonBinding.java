/*
 * Holds typed references to a list screen with three toggle buttons in a toggle group, two plain
 * text inputs, an icon, three rows, a list with a sort spinner, a divider and title and
 * empty-state texts inside a relative layout. The constructor passes the root to ViewDataBinding
 * and stores each view as a final field in declared order.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

/**
 * Abstract: a concrete subclass inflates the layout and passes each view in. No id lookup happens
 * here.
 */
public abstract class ToggleButtonBinding extends ViewDataBinding {
  public final Button cancelButton;

  /**
   * The three MaterialButtons are also held through toggleGroup. Checked state can be read per
   * button with isChecked() or from the group's getCheckedButtonId().
   */
  public final MaterialButton firstToggle;

  public final MaterialButton secondToggle;

  public final MaterialButton thirdToggle;

  public final RelativeLayout rootLayout;

  /**
   * dividerView is typed as a plain View, so only generic View calls such as setVisibility are
   * available on it.
   */
  public final View dividerView;

  /**
   * fromDateInput and noteInput are plain EditText views, not TextInputEditText, so there is no
   * TextInputLayout wrapper for showing errors.
   */
  public final EditText fromDateInput;

  public final EditText noteInput;

  public final ImageView iconImage;

  public final LinearLayout firstRow;

  public final LinearLayout secondRow;

  public final LinearLayout thirdRow;

  public final RecyclerView itemsRecycler;

  public final Spinner sortSpinner;

  /**
   * Whether more than one toggle can be checked at once depends on the group's single-selection
   * setting. That setting lives in the layout or a caller, not in this class.
   */
  public final MaterialButtonToggleGroup toggleGroup;

  public final TextView titleText;

  /**
   * noDataText is separate from itemsRecycler. Showing it when the list is empty, and hiding it
   * otherwise, is up to the caller.
   */
  public final TextView noDataText;

  protected ToggleButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, MaterialButton firstToggle, MaterialButton secondToggle,
      MaterialButton thirdToggle, RelativeLayout rootLayout, View dividerView,
      EditText fromDateInput, EditText noteInput, ImageView iconImage, LinearLayout firstRow,
      LinearLayout secondRow, LinearLayout thirdRow, RecyclerView itemsRecycler, Spinner sortSpinner,
      MaterialButtonToggleGroup toggleGroup, TextView titleText, TextView noDataText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.firstToggle = firstToggle;
    this.secondToggle = secondToggle;
    this.thirdToggle = thirdToggle;
    this.rootLayout = rootLayout;
    this.dividerView = dividerView;
    this.fromDateInput = fromDateInput;
    this.noteInput = noteInput;
    this.iconImage = iconImage;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.itemsRecycler = itemsRecycler;
    this.sortSpinner = sortSpinner;
    this.toggleGroup = toggleGroup;
    this.titleText = titleText;
    this.noDataText = noDataText;
  }
}
