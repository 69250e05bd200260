/*
 * Gathers the views of a form as final typed fields: a submit button, eleven TextInputEditText
 * inputs, six TextInputLayout wrappers, three spinners, six LinearLayout sections, a
 * ConstraintLayout root and two nested objects of types SpinnerTripleBinding and
 * NineSpinnerBinding. The subclass passes every reference through the single constructor. That
 * constructor forwards the binding component, root view and local field count to ViewDataBinding
 * first and then stores each argument in its field. No lookups, listeners or checks run here, so
 * callers read the fields directly once construction returns.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EditableFormBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * textInput1 through textInput11 are numbered only; nothing here ties textInputN to
   * textInputLayoutN, and there are eleven inputs against six layouts.
   */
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
  public final TextInputEditText textInput9;

  @NonNull
  public final TextInputEditText textInput10;

  @NonNull
  public final TextInputEditText textInput11;

  /**
   * Holds a SpinnerTripleBinding object rather than a View; it is stored as passed, and nothing
   * here reaches into it.
   */
  @NonNull
  public final SpinnerTripleBinding toolbarInclude;

  /**
   * Likewise a NineSpinnerBinding reference, stored as passed with no access to its contents here.
   */
  @NonNull
  public final NineSpinnerBinding summaryInclude;

  @NonNull
  public final LinearLayout sectionLayout1;

  @NonNull
  public final LinearLayout sectionLayout2;

  @NonNull
  public final LinearLayout sectionLayout3;

  @NonNull
  public final LinearLayout sectionLayout4;

  @NonNull
  public final LinearLayout sectionLayout5;

  @NonNull
  public final LinearLayout sectionLayout6;

  @NonNull
  public final Spinner spinner1;

  @NonNull
  public final Spinner spinner2;

  @NonNull
  public final Spinner spinner3;

  @NonNull
  public final TextInputLayout textInputLayout1;

  @NonNull
  public final TextInputLayout textInputLayout2;

  @NonNull
  public final TextInputLayout textInputLayout3;

  @NonNull
  public final TextInputLayout textInputLayout4;

  @NonNull
  public final TextInputLayout textInputLayout5;

  @NonNull
  public final TextInputLayout textInputLayout6;

  /**
   * Thirty view-related arguments follow the three base ones and are matched to fields purely by
   * position. Many share a type, so swapping, say, textInput3 and textInput4 in a call still
   * compiles but silently exchanges the two fields.
   */
  protected EditableFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, ConstraintLayout rootLayout, TextInputEditText textInput1,
      TextInputEditText textInput2, TextInputEditText textInput3, TextInputEditText textInput4,
      TextInputEditText textInput5, TextInputEditText textInput6, TextInputEditText textInput7,
      TextInputEditText textInput8, TextInputEditText textInput9, TextInputEditText textInput10,
      TextInputEditText textInput11, SpinnerTripleBinding toolbarInclude,
      NineSpinnerBinding summaryInclude, LinearLayout sectionLayout1,
      LinearLayout sectionLayout2, LinearLayout sectionLayout3, LinearLayout sectionLayout4,
      LinearLayout sectionLayout5, LinearLayout sectionLayout6, Spinner spinner1, Spinner spinner2,
      Spinner spinner3, TextInputLayout textInputLayout1, TextInputLayout textInputLayout2,
      TextInputLayout textInputLayout3, TextInputLayout textInputLayout4,
      TextInputLayout textInputLayout5, TextInputLayout textInputLayout6) {
    // Java requires super first, so the base ViewDataBinding state exists before any of the view
    // fields below is stored.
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
    this.textInput9 = textInput9;
    this.textInput10 = textInput10;
    this.textInput11 = textInput11;
    this.toolbarInclude = toolbarInclude;
    this.summaryInclude = summaryInclude;
    this.sectionLayout1 = sectionLayout1;
    this.sectionLayout2 = sectionLayout2;
    this.sectionLayout3 = sectionLayout3;
    this.sectionLayout4 = sectionLayout4;
    this.sectionLayout5 = sectionLayout5;
    this.sectionLayout6 = sectionLayout6;
    this.spinner1 = spinner1;
    this.spinner2 = spinner2;
    this.spinner3 = spinner3;
    this.textInputLayout1 = textInputLayout1;
    this.textInputLayout2 = textInputLayout2;
    this.textInputLayout3 = textInputLayout3;
    this.textInputLayout4 = textInputLayout4;
    this.textInputLayout5 = textInputLayout5;
    this.textInputLayout6 = textInputLayout6;
  }
}
