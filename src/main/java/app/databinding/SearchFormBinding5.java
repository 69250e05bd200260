/*
 * Holds final references for a search form: a submit button, name and code inputs, two input
 * layouts, three containers, a RecyclerView and two searchable spinners under a ConstraintLayout
 * root. The constructor passes its first three arguments to ViewDataBinding. It then stores each
 * view argument in the field of the same name, after which the references cannot change.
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

public abstract class SearchFormBinding5 extends ViewDataBinding {
  public final Button submitButton;

  public final ConstraintLayout rootLayout;

  public final TextInputEditText nameInput;

  public final TextInputEditText codeInput;

  public final LinearLayout containerLayout1;

  public final LinearLayout containerLayout2;

  public final LinearLayout containerLayout3;

  public final RecyclerView recyclerView;

  /**
   * These fields are named spinner1 and spinner2 but typed as the toptoche SearchableSpinner, so
   * searchable-spinner methods are available without a cast.
   */
  public final SearchableSpinner spinner1;

  public final SearchableSpinner spinner2;

  public final TextInputLayout inputLayout1;

  public final TextInputLayout inputLayout2;

  /**
   * The two SearchableSpinner parameters share a type, as do the two TextInputEditText parameters,
   * so swapping a pair at the call site compiles and mislabels both fields.
   */
  protected SearchFormBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, ConstraintLayout rootLayout, TextInputEditText nameInput,
      TextInputEditText codeInput, LinearLayout containerLayout1, LinearLayout containerLayout2,
      LinearLayout containerLayout3, RecyclerView recyclerView, SearchableSpinner spinner1,
      SearchableSpinner spinner2, TextInputLayout inputLayout1, TextInputLayout inputLayout2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.rootLayout = rootLayout;
    this.nameInput = nameInput;
    this.codeInput = codeInput;
    this.containerLayout1 = containerLayout1;
    this.containerLayout2 = containerLayout2;
    this.containerLayout3 = containerLayout3;
    this.recyclerView = recyclerView;
    this.spinner1 = spinner1;
    this.spinner2 = spinner2;
    this.inputLayout1 = inputLayout1;
    this.inputLayout2 = inputLayout2;
  }
}
