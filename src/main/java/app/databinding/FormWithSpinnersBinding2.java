/*
 * Groups the views of an expense-style form so screens can read and fill them without id lookups:
 * five date, place and number text inputs each paired with a TextInputLayout, two spinners, a
 * RecyclerView, a submit button and five nested form objects. Every field is public final and set
 * once by the protected constructor. The constructor first passes the root view, binding component
 * and observed-variable count to ViewDataBinding and then copies each argument in declaration
 * order.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormWithSpinnersBinding2 extends ViewDataBinding {

  public final Button submitExpensesButton;

  public final ConstraintLayout rootLayout;

  public final TextInputEditText visitedPlaceInput;

  public final TextInputEditText secondInput;

  public final TextInputEditText endDateTimeInput;

  public final TextInputEditText startDateTimeInput;

  public final TextInputEditText tourNumberInput;

  /**
   * This field and the next four hold objects of other types from this same package rather than
   * views, so their inner views are reached through those objects' own fields.
   */
  public final ProductListFormBinding accommodationForm;

  public final ButtonsInputFormBinding cabForm;

  public final ExpenseFormBinding thirdPicker;

  public final EntryFormBinding tadaForm;

  public final RemarksFormBinding fifthPicker;

  public final RecyclerView recyclerView;

  public final Spinner spinnerOne;

  public final Spinner spinnerTwo;

  public final TextInputLayout visitedPlaceLayout;

  public final TextInputLayout secondInputLayout;

  public final TextInputLayout endDateTimeLayout;

  public final TextInputLayout startDateTimeLayout;

  public final TextInputLayout tourNumberLayout;

  /**
   * Arguments map onto fields by position. Swapping two arguments of the same type, such as
   * startDateTimeInput and endDateTimeInput, still compiles but wires the wrong views.
   */
  protected FormWithSpinnersBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitExpensesButton, ConstraintLayout rootLayout, TextInputEditText visitedPlaceInput,
      TextInputEditText secondInput, TextInputEditText endDateTimeInput, TextInputEditText startDateTimeInput,
      TextInputEditText tourNumberInput, ProductListFormBinding accommodationForm,
      ButtonsInputFormBinding cabForm, ExpenseFormBinding thirdPicker,
      EntryFormBinding tadaForm, RemarksFormBinding fifthPicker, RecyclerView recyclerView,
      Spinner spinnerOne, Spinner spinnerTwo, TextInputLayout visitedPlaceLayout,
      TextInputLayout secondInputLayout, TextInputLayout endDateTimeLayout,
      TextInputLayout startDateTimeLayout, TextInputLayout tourNumberLayout) {
    // Java requires the super call before any field is written, so ViewDataBinding is fully
    // constructed before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitExpensesButton = submitExpensesButton;
    this.rootLayout = rootLayout;
    this.visitedPlaceInput = visitedPlaceInput;
    this.secondInput = secondInput;
    this.endDateTimeInput = endDateTimeInput;
    this.startDateTimeInput = startDateTimeInput;
    this.tourNumberInput = tourNumberInput;
    this.accommodationForm = accommodationForm;
    this.cabForm = cabForm;
    this.thirdPicker = thirdPicker;
    this.tadaForm = tadaForm;
    this.fifthPicker = fifthPicker;
    this.recyclerView = recyclerView;
    this.spinnerOne = spinnerOne;
    this.spinnerTwo = spinnerTwo;
    this.visitedPlaceLayout = visitedPlaceLayout;
    this.secondInputLayout = secondInputLayout;
    this.endDateTimeLayout = endDateTimeLayout;
    this.startDateTimeLayout = startDateTimeLayout;
    this.tourNumberLayout = tourNumberLayout;
  }
}
