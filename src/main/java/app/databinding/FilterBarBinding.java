/*
 * Binds a filter bar: cancel and confirm buttons, three MaterialButtons and a
 * MaterialButtonToggleGroup, search and filter inputs, start and end icons, three row layouts, and
 * two searchable spinners with their input layouts. The constructor forwards the component, root
 * and local field count to ViewDataBinding, then assigns all eighteen views to final fields in
 * declaration order.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public abstract class FilterBarBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  /**
   * A MaterialButtonToggleGroup tracks checked state only for MaterialButtons that are its direct
   * children. These three option buttons are separate fields, so whether they belong to
   * toggleGroup is decided by the layout, not by this class.
   */
  @NonNull
  public final MaterialButton firstOptionButton;

  @NonNull
  public final MaterialButton secondOptionButton;

  @NonNull
  public final MaterialButton thirdOptionButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public final TextInputEditText filterInput;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final LinearLayout thirdRow;

  /**
   * The sort and group spinners are paired with the sortLayout and groupLayout fields only by
   * name; nothing here links one to the other.
   */
  @NonNull
  public final SearchableSpinner sortSpinner;

  @NonNull
  public final SearchableSpinner groupSpinner;

  @NonNull
  public final TextInputLayout sortLayout;

  @NonNull
  public final TextInputLayout groupLayout;

  /**
   * A listener on the toggle group receives the checked button's view id, which can be matched
   * against getId() on the three option button fields.
   */
  @NonNull
  public final MaterialButtonToggleGroup toggleGroup;

  /**
   * Several parameters share types (two Buttons, three MaterialButtons, two edit texts, two icons,
   * three rows, two spinners, two layouts), so the argument order alone decides which view ends up
   * in which field.
   */
  protected FilterBarBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Button cancelButton, @NonNull Button confirmButton,
      @NonNull MaterialButton firstOptionButton, @NonNull MaterialButton secondOptionButton,
      @NonNull MaterialButton thirdOptionButton, @NonNull ConstraintLayout rootLayout,
      @NonNull TextInputEditText searchInput, @NonNull TextInputEditText filterInput,
      @NonNull ImageView startIcon, @NonNull ImageView endIcon, @NonNull LinearLayout firstRow,
      @NonNull LinearLayout secondRow, @NonNull LinearLayout thirdRow,
      @NonNull SearchableSpinner sortSpinner, @NonNull SearchableSpinner groupSpinner,
      @NonNull TextInputLayout sortLayout, @NonNull TextInputLayout groupLayout,
      @NonNull MaterialButtonToggleGroup toggleGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.firstOptionButton = firstOptionButton;
    this.secondOptionButton = secondOptionButton;
    this.thirdOptionButton = thirdOptionButton;
    this.rootLayout = rootLayout;
    this.searchInput = searchInput;
    this.filterInput = filterInput;
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.sortSpinner = sortSpinner;
    this.groupSpinner = groupSpinner;
    this.sortLayout = sortLayout;
    this.groupLayout = groupLayout;
    this.toggleGroup = toggleGroup;
  }
}
