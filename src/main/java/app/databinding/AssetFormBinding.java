/*
 * Holds typed references to the views of one form layout for data binding. The form has name,
 * code, note and date text fields, each with its own TextInputLayout, plus two LinearLayout rows,
 * a SearchableSpinner and four signature text fields. The protected constructor stores most views
 * exactly as they are passed in. The four signature fields are instead looked up by id in the root
 * view, after the base ViewDataBinding has been set up. Every field is final, so each reference
 * stays fixed for the life of the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public abstract class AssetFormBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText signatureFirst;
    public final com.google.android.material.textfield.TextInputEditText signatureFourth;
    public final com.google.android.material.textfield.TextInputEditText signatureSecond;
    public final com.google.android.material.textfield.TextInputEditText signatureThird;
    public final TextInputEditText nameInput;

  @NonNull
  public final TextInputEditText codeInput;

  @NonNull
  public final TextInputEditText noteInput;

  @NonNull
  public final TextInputEditText dateInput;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final SearchableSpinner typeSpinner;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputLayout codeLayout;

  @NonNull
  public final TextInputLayout noteLayout;

  @NonNull
  public final TextInputLayout dateLayout;

  protected AssetFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText nameInput, TextInputEditText codeInput, TextInputEditText noteInput,
      TextInputEditText dateInput, LinearLayout firstRow, LinearLayout secondRow,
      SearchableSpinner typeSpinner, TextInputLayout nameLayout, TextInputLayout codeLayout,
      TextInputLayout noteLayout, TextInputLayout dateLayout) {
    // Java requires super to run first, and the base class gets the root view before the lookups
    // below search it.
    super(_bindingComponent, _root, _localFieldCount);
        // findViewById searches _root and its descendants. A missing id leaves the field null. A
        // view of another type under that id throws ClassCastException here, because the result is
        // cast to TextInputEditText.
        this.signatureFirst = _root.findViewById(in.newtel.abt.onthego.R.id.signatureFirst);
        this.signatureFourth = _root.findViewById(in.newtel.abt.onthego.R.id.signatureFourth);
        this.signatureSecond = _root.findViewById(in.newtel.abt.onthego.R.id.signatureSecond);
        this.signatureThird = _root.findViewById(in.newtel.abt.onthego.R.id.signatureThird);

    // The other views are stored exactly as they are passed, with no lookup or check, so the
    // caller decides which view fills each slot.
    this.nameInput = nameInput;
    this.codeInput = codeInput;
    this.noteInput = noteInput;
    this.dateInput = dateInput;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.typeSpinner = typeSpinner;
    this.nameLayout = nameLayout;
    this.codeLayout = codeLayout;
    this.noteLayout = noteLayout;
    this.dateLayout = dateLayout;
  }
}
