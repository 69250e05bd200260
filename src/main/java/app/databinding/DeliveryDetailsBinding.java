/*
 * Abstract binding for a form layout that holds eleven view references, which a concrete subclass
 * passes once to the protected constructor. They are a submit button, a container, two text inputs
 * with their input layouts, two rows, a list and two searchable spinners, and callers reach them
 * through public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public abstract class DeliveryDetailsBinding extends ViewDataBinding {
  public final Button submitButton;
  public final ConstraintLayout formContainer;
  public final TextInputEditText firstInput;
  public final TextInputEditText secondInput;
  public final LinearLayout firstRow;
  public final LinearLayout secondRow;
  public final RecyclerView recyclerView;
  /**
   * Both spinners are the searchable spinner type imported above, not android.widget.Spinner, so
   * code that configures them must use that library's type.
   */
  public final SearchableSpinner firstSpinner;
  public final SearchableSpinner secondSpinner;
  public final TextInputLayout firstInputLayout;
  public final TextInputLayout secondInputLayout;

  protected DeliveryDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, ConstraintLayout formContainer, TextInputEditText firstInput,
      TextInputEditText secondInput, LinearLayout firstRow, LinearLayout secondRow,
      RecyclerView recyclerView, SearchableSpinner firstSpinner, SearchableSpinner secondSpinner,
      TextInputLayout firstInputLayout, TextInputLayout secondInputLayout) {
    // After the super call the constructor only copies arguments into fields. Several parameters
    // share a type, so a subclass call that swaps two of them still compiles but binds the wrong
    // views.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.formContainer = formContainer;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.recyclerView = recyclerView;
    this.firstSpinner = firstSpinner;
    this.secondSpinner = secondSpinner;
    this.firstInputLayout = firstInputLayout;
    this.secondInputLayout = secondInputLayout;
  }
}
