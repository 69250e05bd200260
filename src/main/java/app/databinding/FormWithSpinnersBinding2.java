package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Besides plain views, this binding holds five nested bindings for included layouts, so the views
 * inside each include are reached through that picker field and not directly.
 */
public abstract class FormWithSpinnersBinding2 extends ViewDataBinding {

  public final Button submitButton;

  public final ConstraintLayout rootLayout;

  public final TextInputEditText firstInput;

  public final TextInputEditText secondInput;

  public final TextInputEditText thirdInput;

  public final TextInputEditText fourthInput;

  public final TextInputEditText fifthInput;

  public final ProductListFormBinding firstPicker;

  public final ButtonsInputFormBinding secondPicker;

  public final ExpenseFormBinding thirdPicker;

  public final EntryFormBinding fourthPicker;

  public final RemarksFormBinding fifthPicker;

  public final RecyclerView recyclerView;

  public final Spinner spinnerOne;

  public final Spinner spinnerTwo;

  public final TextInputLayout inputLayoutOne;

  public final TextInputLayout inputLayoutTwo;

  public final TextInputLayout inputLayoutThree;

  public final TextInputLayout inputLayoutFour;

  public final TextInputLayout inputLayoutFive;

  /**
   * Parameter order has to match what the generated implementation passes. The TextInputEditText
   * and TextInputLayout runs are each of one type, so a misordering among them still compiles and
   * shows up only at runtime.
   */
  protected FormWithSpinnersBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, ConstraintLayout rootLayout, TextInputEditText firstInput,
      TextInputEditText secondInput, TextInputEditText thirdInput, TextInputEditText fourthInput,
      TextInputEditText fifthInput, ProductListFormBinding firstPicker,
      ButtonsInputFormBinding secondPicker, ExpenseFormBinding thirdPicker,
      EntryFormBinding fourthPicker, RemarksFormBinding fifthPicker, RecyclerView recyclerView,
      Spinner spinnerOne, Spinner spinnerTwo, TextInputLayout inputLayoutOne,
      TextInputLayout inputLayoutTwo, TextInputLayout inputLayoutThree,
      TextInputLayout inputLayoutFour, TextInputLayout inputLayoutFive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.rootLayout = rootLayout;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.fourthInput = fourthInput;
    this.fifthInput = fifthInput;
    // Each nested binding is kept as a whole object; its own fields expose the views of the
    // included layout.
    this.firstPicker = firstPicker;
    this.secondPicker = secondPicker;
    this.thirdPicker = thirdPicker;
    this.fourthPicker = fourthPicker;
    this.fifthPicker = fifthPicker;
    this.recyclerView = recyclerView;
    this.spinnerOne = spinnerOne;
    this.spinnerTwo = spinnerTwo;
    this.inputLayoutOne = inputLayoutOne;
    this.inputLayoutTwo = inputLayoutTwo;
    this.inputLayoutThree = inputLayoutThree;
    this.inputLayoutFour = inputLayoutFour;
    this.inputLayoutFive = inputLayoutFive;
  }
}
