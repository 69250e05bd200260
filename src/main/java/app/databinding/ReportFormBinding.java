/*
 * Holds final references to a form's views: a submit button, a root layout, eight text inputs with
 * eight input layouts, one section layout and two image views. A subclass assigns them once
 * through the protected constructor, and callers read them as public fields. There is no inflate
 * method, so an instance comes only from a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ReportFormBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextInputEditText textInput1;

  @NonNull
  public final TextInputEditText textInput2;

  @NonNull
  public final TextInputEditText textInput3;

  @NonNull
  public final TextInputEditText textInput4;

  @NonNull
  public final TextInputEditText textInput5;

  @NonNull
  public final TextInputEditText textInput6;

  @NonNull
  public final TextInputEditText textInput7;

  @NonNull
  public final TextInputEditText textInput8;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final LinearLayout sectionLayout1;

  @NonNull
  public final TextInputLayout inputLayout1;

  @NonNull
  public final TextInputLayout inputLayout2;

  @NonNull
  public final TextInputLayout inputLayout3;

  @NonNull
  public final TextInputLayout inputLayout4;

  @NonNull
  public final TextInputLayout inputLayout5;

  @NonNull
  public final TextInputLayout inputLayout6;

  @NonNull
  public final TextInputLayout inputLayout7;

  @NonNull
  public final TextInputLayout inputLayout8;

  /**
   * Declared last, after the input layouts and apart from imageView1. The constructor takes it as
   * its final argument, so a subclass must pass the two ImageView arguments in those separate
   * positions.
   */
  @NonNull
  public final ImageView imageView2;

  /**
   * Runs of same-typed parameters, eight TextInputEditText and eight TextInputLayout, mean a
   * swapped pair still compiles and silently binds a widget to the wrong name.
   */
  protected ReportFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, ConstraintLayout rootLayout, TextInputEditText textInput1,
      TextInputEditText textInput2, TextInputEditText textInput3, TextInputEditText textInput4,
      TextInputEditText textInput5, TextInputEditText textInput6, TextInputEditText textInput7,
      TextInputEditText textInput8, ImageView imageView1, LinearLayout sectionLayout1,
      TextInputLayout inputLayout1, TextInputLayout inputLayout2, TextInputLayout inputLayout3,
      TextInputLayout inputLayout4, TextInputLayout inputLayout5, TextInputLayout inputLayout6,
      TextInputLayout inputLayout7, TextInputLayout inputLayout8, ImageView imageView2) {
    // The root view given to the base class is independent of rootLayout, and nothing here
    // requires them to be the same object.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.rootLayout = rootLayout;
    this.textInput1 = textInput1;
    this.textInput2 = textInput2;
    this.textInput3 = textInput3;
    this.textInput4 = textInput4;
    this.textInput5 = textInput5;
    this.textInput6 = textInput6;
    this.textInput7 = textInput7;
    this.textInput8 = textInput8;
    this.imageView1 = imageView1;
    this.sectionLayout1 = sectionLayout1;
    this.inputLayout1 = inputLayout1;
    this.inputLayout2 = inputLayout2;
    this.inputLayout3 = inputLayout3;
    this.inputLayout4 = inputLayout4;
    this.inputLayout5 = inputLayout5;
    this.inputLayout6 = inputLayout6;
    this.inputLayout7 = inputLayout7;
    this.inputLayout8 = inputLayout8;
    this.imageView2 = imageView2;
  }
}
