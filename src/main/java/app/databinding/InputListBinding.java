/*
 * Binds a small form with two text inputs and their TextInputLayout wrappers, a RecyclerView and a
 * submit button inside a constraint layout. The constructor hands the root to ViewDataBinding and
 * stores each view as a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InputListBinding extends ViewDataBinding {
  public final Button submitButton;

  public final ConstraintLayout rootLayout;

  public final TextInputEditText nameInput;

  public final TextInputEditText emailInput;

  public final RecyclerView itemsRecycler;

  public final TextInputLayout nameLayout;

  public final TextInputLayout emailLayout;

  /**
   * The arguments are stored under matching names. nameLayout wraps nameInput and emailLayout
   * wraps emailInput, so errors go on the layouts and values come from the inputs.
   */
  protected InputListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, ConstraintLayout rootLayout, TextInputEditText nameInput,
      TextInputEditText emailInput, RecyclerView itemsRecycler, TextInputLayout nameLayout,
      TextInputLayout emailLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.rootLayout = rootLayout;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.itemsRecycler = itemsRecycler;
    this.nameLayout = nameLayout;
    this.emailLayout = emailLayout;
  }
}
