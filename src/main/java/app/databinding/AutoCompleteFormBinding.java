/*
 * Holds typed, non-null references to the views of a form layout so screen code can reach each
 * widget without looking it up by id. The form has two text inputs, an auto-complete field, a
 * spinner, a list, an image, and save and cancel buttons. A concrete subclass passes every view to
 * the protected constructor, which stores each one once in a final field. This class declares no
 * inflate method of its own, so it never picks a layout resource.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract, so a subclass tied to a concrete layout supplies the binding logic that
 * ViewDataBinding leaves open. Outside code only reads the public final fields.
 */
public abstract class AutoCompleteFormBinding extends ViewDataBinding {
  @NonNull
  public final Button saveButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextInputEditText inputOne;

  @NonNull
  public final TextInputEditText inputTwo;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextInputLayout layoutThree;

  @NonNull
  public final TextInputLayout layoutFour;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteText;

  @NonNull
  public final LinearLayout addTourPlanLayout;

  /**
   * Only subclasses can call this. Each field is final, so the view passed here is the one the
   * binding exposes for its whole life. Three pairs of arguments share a type (the buttons, the
   * edit texts and the text-input layouts), so only their position decides which field each one
   * fills.
   */
  protected AutoCompleteFormBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Button saveButton, @NonNull Button cancelButton,
      @NonNull ConstraintLayout rootLayout, @NonNull TextInputEditText inputOne,
      @NonNull TextInputEditText inputTwo, @NonNull ImageView imageView,
      @NonNull LinearLayout layoutOne, @NonNull LinearLayout layoutTwo,
      @NonNull RecyclerView recyclerView, @NonNull Spinner spinner,
      @NonNull TextInputLayout layoutThree, @NonNull TextInputLayout layoutFour,
      @NonNull TextView summaryText, @NonNull AppCompatAutoCompleteTextView autoCompleteText,
      @NonNull LinearLayout addTourPlanLayout) {
    // Java runs this first. The base class records the binding component, the root view and
    // _localFieldCount, the number of observable local fields it tracks, before any view field is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.cancelButton = cancelButton;
    this.rootLayout = rootLayout;
    this.inputOne = inputOne;
    this.inputTwo = inputTwo;
    this.imageView = imageView;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.recyclerView = recyclerView;
    this.spinner = spinner;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.summaryText = summaryText;
    this.autoCompleteText = autoCompleteText;
    this.addTourPlanLayout = addTourPlanLayout;
  }
}
