/*
 * Holds an add button, a root layout, two text inputs, two recycler lists and a spinner. A
 * subclass passes them all to the protected constructor, which keeps each one in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Abstract binding with two text inputs, two lists and a spinnerReportType; built only by a concrete
 * subclass, since it has no inflate method.
 */
public abstract class SearchListBinding2 extends ViewDataBinding {
  @NonNull
  public final Button addButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextInputEditText inputOne;

  @NonNull
  public final TextInputEditText inputTwo;

  @NonNull
  public final RecyclerView listOne;

  @NonNull
  public final RecyclerView listTwo;

  @NonNull
  public final Spinner spinnerReportType;

  /**
   * inputOne and inputTwo share a type, as do listOne and listTwo, so only argument order keeps
   * each pair apart. The spinner is a plain android.widget.Spinner.
   */
  protected SearchListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button addButton, ConstraintLayout rootLayout, TextInputEditText inputOne,
      TextInputEditText inputTwo, RecyclerView listOne, RecyclerView listTwo, Spinner spinnerReportType) {
    // The base setup runs first. Each argument then goes into its same-named field, with no null
    // check.
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.rootLayout = rootLayout;
    this.inputOne = inputOne;
    this.inputTwo = inputTwo;
    this.listOne = listOne;
    this.listTwo = listTwo;
    this.spinnerReportType = spinnerReportType;
  }
}
