/*
 * Holds references to a layout with a constraint root, two buttons, two text inputs with their
 * TextInputLayout containers, two searchable spinners and a RecyclerView. The subclass supplies
 * every view to the protected constructor, which hands the binding arguments to ViewDataBinding
 * and stores each view once in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public abstract class SearchListBinding extends ViewDataBinding {
  public final Button buttonA;

  public final Button buttonB;

  public final ConstraintLayout rootLayout;

  public final TextInputEditText inputA;

  public final TextInputEditText inputB;

  public final RecyclerView recyclerView;

  /**
   * Both spinner fields use the third-party SearchableSpinner type rather than a framework Spinner
   * type, so calls on them go through that library's API.
   */
  public final SearchableSpinner searchSpinnerA;

  public final SearchableSpinner searchSpinnerB;

  public final TextInputLayout inputLayoutA;

  public final TextInputLayout inputLayoutB;

  protected SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonA, Button buttonB, ConstraintLayout rootLayout, TextInputEditText inputA,
      TextInputEditText inputB, RecyclerView recyclerView, SearchableSpinner searchSpinnerA,
      SearchableSpinner searchSpinnerB, TextInputLayout inputLayoutA,
      TextInputLayout inputLayoutB) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonA = buttonA;
    this.buttonB = buttonB;
    this.rootLayout = rootLayout;
    this.inputA = inputA;
    this.inputB = inputB;
    this.recyclerView = recyclerView;
    this.searchSpinnerA = searchSpinnerA;
    this.searchSpinnerB = searchSpinnerB;
    this.inputLayoutA = inputLayoutA;
    this.inputLayoutB = inputLayoutB;
  }
}
