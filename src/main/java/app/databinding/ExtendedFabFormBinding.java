/*
 * Gives a form's views to callers as final, typed fields: three extended floating action buttons,
 * a constraint root, four text inputs with their input layouts, a list container with a
 * RecyclerView, and three labels. The constructor stores the views a subclass passes, once, after
 * super records the component, root and observed-field count.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ExtendedFabFormBinding extends ViewDataBinding {
  /**
   * The three FABs share a type, so only their names and constructor positions set them apart.
   */
  @NonNull
  public final ExtendedFloatingActionButton firstFab;

  @NonNull
  public final ExtendedFloatingActionButton secondFab;

  @NonNull
  public final ExtendedFloatingActionButton thirdFab;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextInputEditText firstInput;

  @NonNull
  public final TextInputEditText secondInput;

  @NonNull
  public final TextInputEditText thirdInput;

  @NonNull
  public final TextInputEditText fourthInput;

  @NonNull
  public final LinearLayout listContainer;

  /**
   * Only the view is held here. A RecyclerView shows no items until a layout manager and an
   * adapter are set on it.
   */
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextInputLayout firstInputLayout;

  @NonNull
  public final TextInputLayout secondInputLayout;

  @NonNull
  public final TextInputLayout thirdInputLayout;

  @NonNull
  public final TextInputLayout fourthInputLayout;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  /**
   * Arguments are stored unchanged in the fields of the same name. Subclasses must pass them in
   * this order. Runs of same-typed views, such as the three FABs, the four inputs, the four
   * layouts and the three labels, would compile in any order but bind the wrong widgets.
   */
  protected ExtendedFabFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtendedFloatingActionButton firstFab, ExtendedFloatingActionButton secondFab,
      ExtendedFloatingActionButton thirdFab, ConstraintLayout rootLayout,
      TextInputEditText firstInput, TextInputEditText secondInput, TextInputEditText thirdInput,
      TextInputEditText fourthInput, LinearLayout listContainer, RecyclerView itemList,
      TextInputLayout firstInputLayout, TextInputLayout secondInputLayout,
      TextInputLayout thirdInputLayout, TextInputLayout fourthInputLayout, TextView firstLabel,
      TextView secondLabel, TextView thirdLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstFab = firstFab;
    this.secondFab = secondFab;
    this.thirdFab = thirdFab;
    this.rootLayout = rootLayout;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.fourthInput = fourthInput;
    this.listContainer = listContainer;
    this.itemList = itemList;
    this.firstInputLayout = firstInputLayout;
    this.secondInputLayout = secondInputLayout;
    this.thirdInputLayout = thirdInputLayout;
    this.fourthInputLayout = fourthInputLayout;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
  }
}
