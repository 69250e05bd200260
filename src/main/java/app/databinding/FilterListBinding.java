/*
 * Holds references for a filter screen. It has a submit button, its ConstraintLayout, a name field
 * with its layout, three rows, two RecyclerViews, two SearchableSpinners and a title TextView. The
 * protected constructor sets up ViewDataBinding, then stores each view as passed.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public abstract class FilterListBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final LinearLayout thirdRow;

  /**
   * firstList and secondList are independent RecyclerViews. Each needs its own adapter and layout
   * manager before it shows any items.
   */
  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final SearchableSpinner typeSpinner;

  @NonNull
  public final SearchableSpinner regionSpinner;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextView titleText;

  /**
   * typeSpinner and regionSpinner are both SearchableSpinner and sit next to each other, so
   * swapping them compiles silently. The same is true of the two lists and the three rows.
   */
  protected FilterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, ConstraintLayout formLayout, TextInputEditText nameInput,
      LinearLayout firstRow, LinearLayout secondRow, LinearLayout thirdRow,
      RecyclerView firstList, RecyclerView secondList, SearchableSpinner typeSpinner,
      SearchableSpinner regionSpinner, TextInputLayout nameLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.formLayout = formLayout;
    this.nameInput = nameInput;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.firstList = firstList;
    this.secondList = secondList;
    this.typeSpinner = typeSpinner;
    this.regionSpinner = regionSpinner;
    this.nameLayout = nameLayout;
    this.titleText = titleText;
  }
}
