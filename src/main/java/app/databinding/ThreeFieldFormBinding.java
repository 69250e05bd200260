/*
 * Holds an action button, a root layout and three text inputs, which a subclass supplies through
 * the protected constructor and which are kept in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class ThreeFieldFormBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextInputEditText inputOne;

  @NonNull
  public final TextInputEditText inputTwo;

  @NonNull
  public final TextInputEditText inputThree;

  /**
   * The three TextInputEditText arguments share a type, so inputOne, inputTwo and inputThree are
   * told apart only by position. Nothing here reads or checks their text.
   */
  protected ThreeFieldFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ConstraintLayout rootLayout, TextInputEditText inputOne,
      TextInputEditText inputTwo, TextInputEditText inputThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.rootLayout = rootLayout;
    this.inputOne = inputOne;
    this.inputTwo = inputTwo;
    this.inputThree = inputThree;
  }
}
