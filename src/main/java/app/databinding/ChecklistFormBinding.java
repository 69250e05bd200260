/*
 * Binds one checklist and expense form layout. The constructor first stores the form views it is
 * handed: submit button, text fields with their layouts, a photo view, seven rows, the item list
 * and four spinners. It then fills a second set of fields by looking each one up by id in the root
 * view. Many of these lookups share an id, so several names point to the same view: button1 and
 * buttonSubmitMissceExpenses are one button, and editText1, miscDateInput and edExpenseMissDate
 * are one date field. Setting text, a listener or visibility through one alias changes what every
 * other alias shows. Looked-up fields may be null when the inflated layout lacks that id.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public abstract class ChecklistFormBinding extends ViewDataBinding {
  public final android.widget.Button button1;
  public final android.widget.ImageView imageView1;
  public final com.google.android.material.textfield.TextInputEditText editText1;
  public final androidx.recyclerview.widget.RecyclerView recyclerView1;
  public final com.google.android.material.textfield.TextInputEditText editText3;
  public final com.google.android.material.textfield.TextInputEditText editText4;
  public final com.google.android.material.textfield.TextInputLayout inputLayout6;
  public final com.google.android.material.textfield.TextInputLayout inputLayout4;
  public final com.google.android.material.textfield.TextInputLayout inputLayout5;
  /**
   * spinner1 resolves the spinnerMiscellaneousLocation id, so it is the same Spinner as
   * miscLocationSpinner and spinnerMiscellaneousLocation.
   */
  public final android.widget.Spinner spinner1;
  public final android.widget.LinearLayout containerLayout1;
  /**
   * spinner2, miscTypeSpinner and spinnerModeOfMiscellaneous all resolve the
   * spinnerModeOfMiscellaneous id and hold one shared view.
   */
  public final android.widget.Spinner spinner2;
  public final android.widget.LinearLayout containerLayout3;
  public final android.widget.LinearLayout containerLayout2;
  public final com.google.android.material.textfield.TextInputLayout inputLayout3;
  /**
   * spinner3 shares the spinnerMiscellaneousHq id with the spinnerMiscellaneousHq field. Because
   * spinner3 is declared SearchableSpinner, the view under that id must be one, or the constructor
   * throws ClassCastException.
   */
  public final com.toptoche.searchablespinnerlibrary.SearchableSpinner spinner3;
  /**
   * miscHeaderButton is looked up under the rlMiscellaneousExpense id and is cast to Button. A
   * view of any other type under that id makes the constructor throw ClassCastException.
   */
  public final android.widget.Button miscHeaderButton;
  public final com.google.android.material.textfield.TextInputEditText miscDateInput;
  public final com.google.android.material.textfield.TextInputEditText miscAmountInput;
  public final android.widget.LinearLayout miscContainer;
  public final com.google.android.material.textfield.TextInputEditText miscRemarksInput;
  public final com.google.android.material.textfield.TextInputLayout miscDateLayout;
  public final com.google.android.material.textfield.TextInputLayout miscAmountLayout;
  public final com.google.android.material.textfield.TextInputLayout miscRemarksLayout;
  public final android.widget.Spinner miscTypeSpinner;
  public final android.widget.Spinner miscLocationSpinner;
  public final android.widget.TextView miscHint;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputEditText codeInput;

  @NonNull
  public final TextInputEditText noteInput;

  @NonNull
  public final TextInputEditText dateInput;

  @NonNull
  public final ImageView photoView;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final LinearLayout rowThree;

  @NonNull
  public final LinearLayout rowFour;

  @NonNull
  public final LinearLayout rowFive;

  @NonNull
  public final LinearLayout rowSix;

  @NonNull
  public final LinearLayout rowSeven;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final SearchableSpinner typeSpinner;

  @NonNull
  public final Spinner statusSpinner;

  @NonNull
  public final SearchableSpinner regionSpinner;

  @NonNull
  public final Spinner gradeSpinner;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputLayout codeLayout;

  @NonNull
  public final TextInputLayout noteLayout;

  @NonNull
  public final TextInputLayout dateLayout;

  // Views the refer-back edit screen reads under these names (found by id).
  public final android.widget.Button buttonSubmitMissceExpenses;
  /**
   * edExpenseMissDate resolves the same id as editText1 and miscDateInput, so all three hold the
   * same text field.
   */
  public final com.google.android.material.textfield.TextInputEditText edExpenseMissDate;
  public final com.google.android.material.textfield.TextInputEditText edExpenseMissTotalAmount;
  public final com.google.android.material.textfield.TextInputEditText edtMissDescription;
  public final android.widget.ImageView imgMiscellPhoto;
  public final android.widget.LinearLayout miscellaneousForm;
  public final androidx.recyclerview.widget.RecyclerView rvImages;
  /**
   * spinnerMiscellTask is the only spinner in this group that has no shorter alias among the
   * fields above.
   */
  public final android.widget.Spinner spinnerMiscellTask;
  public final android.widget.Spinner spinnerMiscellaneousHq;
  public final android.widget.Spinner spinnerMiscellaneousLocation;
  public final android.widget.Spinner spinnerModeOfMiscellaneous;
  public final com.google.android.material.textfield.TextInputLayout tilHqMiscellaneous;
  public final com.google.android.material.textfield.TextInputLayout tilMissDate;
  public final com.google.android.material.textfield.TextInputLayout tilMissTotalAmount;
  public final com.google.android.material.textfield.TextInputLayout tilXMissDescription;

  /**
   * Each parameter is assigned to the field of the same name, so callers must pass views in
   * declaration order. Swapping two same-typed arguments, such as rowTwo and rowThree or nameInput
   * and codeInput, compiles but binds the wrong views.
   */
  protected ChecklistFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, TextInputEditText nameInput, TextInputEditText codeInput,
      TextInputEditText noteInput, TextInputEditText dateInput, ImageView photoView,
      LinearLayout firstRow, LinearLayout rowTwo, LinearLayout rowThree, LinearLayout rowFour,
      LinearLayout rowFive, LinearLayout rowSix, LinearLayout rowSeven, RecyclerView itemList,
      SearchableSpinner typeSpinner, Spinner statusSpinner, SearchableSpinner regionSpinner,
      Spinner gradeSpinner, TextInputLayout nameLayout, TextInputLayout codeLayout,
      TextInputLayout noteLayout, TextInputLayout dateLayout) {
    // super must run first. It gives ViewDataBinding the component, root and field count before
    // any lookup reads _root.
    super(_bindingComponent, _root, _localFieldCount);
    // Views the expense screens read under these names (found by id).
    this.button1 = _root.findViewById(in.newtel.abt.onthego.R.id.buttonSubmitMissceExpenses);
    this.imageView1 = _root.findViewById(in.newtel.abt.onthego.R.id.imgMiscellPhoto);
    this.editText1 = _root.findViewById(in.newtel.abt.onthego.R.id.edExpenseMissDate);
    // recyclerView1, editText3, editText4, the inputLayout fields and the containerLayout fields
    // are looked up under ids spelled like the fields themselves.
    this.recyclerView1 = _root.findViewById(in.newtel.abt.onthego.R.id.recyclerView1);
    this.editText3 = _root.findViewById(in.newtel.abt.onthego.R.id.editText3);
    this.editText4 = _root.findViewById(in.newtel.abt.onthego.R.id.editText4);
    this.inputLayout6 = _root.findViewById(in.newtel.abt.onthego.R.id.inputLayout6);
    this.inputLayout4 = _root.findViewById(in.newtel.abt.onthego.R.id.inputLayout4);
    this.inputLayout5 = _root.findViewById(in.newtel.abt.onthego.R.id.inputLayout5);
    this.spinner1 = _root.findViewById(in.newtel.abt.onthego.R.id.spinnerMiscellaneousLocation);
    this.containerLayout1 = _root.findViewById(in.newtel.abt.onthego.R.id.containerLayout1);
    this.spinner2 = _root.findViewById(in.newtel.abt.onthego.R.id.spinnerModeOfMiscellaneous);
    this.containerLayout3 = _root.findViewById(in.newtel.abt.onthego.R.id.containerLayout3);
    this.containerLayout2 = _root.findViewById(in.newtel.abt.onthego.R.id.containerLayout2);
    this.inputLayout3 = _root.findViewById(in.newtel.abt.onthego.R.id.inputLayout3);
    this.spinner3 = _root.findViewById(in.newtel.abt.onthego.R.id.spinnerMiscellaneousHq);
    this.miscHeaderButton = _root.findViewById(in.newtel.abt.onthego.R.id.rlMiscellaneousExpense);
    // This repeats the edExpenseMissDate lookup already done for editText1. It scans the tree
    // again and returns the same view.
    this.miscDateInput = _root.findViewById(in.newtel.abt.onthego.R.id.edExpenseMissDate);
    this.miscAmountInput = _root.findViewById(in.newtel.abt.onthego.R.id.miscAmountInput);
    this.miscContainer = _root.findViewById(in.newtel.abt.onthego.R.id.miscContainer);
    this.miscRemarksInput = _root.findViewById(in.newtel.abt.onthego.R.id.miscRemarksInput);
    this.miscDateLayout = _root.findViewById(in.newtel.abt.onthego.R.id.miscDateLayout);
    this.miscAmountLayout = _root.findViewById(in.newtel.abt.onthego.R.id.miscAmountLayout);
    this.miscRemarksLayout = _root.findViewById(in.newtel.abt.onthego.R.id.miscRemarksLayout);
    // miscTypeSpinner and miscLocationSpinner repeat the ids used for spinner2 and spinner1.
    this.miscTypeSpinner = _root.findViewById(in.newtel.abt.onthego.R.id.spinnerModeOfMiscellaneous);
    this.miscLocationSpinner = _root.findViewById(in.newtel.abt.onthego.R.id.spinnerMiscellaneousLocation);
    this.miscHint = _root.findViewById(in.newtel.abt.onthego.R.id.miscHint);
    // This block looks up the same ids again under their id-matching names, so each of these
    // fields aliases a field assigned above wherever the ids coincide.
    this.buttonSubmitMissceExpenses = _root.findViewById(in.newtel.abt.onthego.R.id.buttonSubmitMissceExpenses);
    this.edExpenseMissDate = _root.findViewById(in.newtel.abt.onthego.R.id.edExpenseMissDate);
    this.edExpenseMissTotalAmount = _root.findViewById(in.newtel.abt.onthego.R.id.edExpenseMissTotalAmount);
    this.edtMissDescription = _root.findViewById(in.newtel.abt.onthego.R.id.edtMissDescription);
    this.imgMiscellPhoto = _root.findViewById(in.newtel.abt.onthego.R.id.imgMiscellPhoto);
    this.miscellaneousForm = _root.findViewById(in.newtel.abt.onthego.R.id.miscellaneousForm);
    this.rvImages = _root.findViewById(in.newtel.abt.onthego.R.id.rvImages);
    this.spinnerMiscellTask = _root.findViewById(in.newtel.abt.onthego.R.id.spinnerMiscellTask);
    this.spinnerMiscellaneousHq = _root.findViewById(in.newtel.abt.onthego.R.id.spinnerMiscellaneousHq);
    this.spinnerMiscellaneousLocation = _root.findViewById(in.newtel.abt.onthego.R.id.spinnerMiscellaneousLocation);
    this.spinnerModeOfMiscellaneous = _root.findViewById(in.newtel.abt.onthego.R.id.spinnerModeOfMiscellaneous);
    this.tilHqMiscellaneous = _root.findViewById(in.newtel.abt.onthego.R.id.tilHqMiscellaneous);
    this.tilMissDate = _root.findViewById(in.newtel.abt.onthego.R.id.tilMissDate);
    this.tilMissTotalAmount = _root.findViewById(in.newtel.abt.onthego.R.id.tilMissTotalAmount);
    this.tilXMissDescription = _root.findViewById(in.newtel.abt.onthego.R.id.tilXMissDescription);
    // The arguments are stored after all lookups. The lookups never read these fields, so the
    // order of the two groups does not change any result.
    this.submitButton = submitButton;
    this.nameInput = nameInput;
    this.codeInput = codeInput;
    this.noteInput = noteInput;
    this.dateInput = dateInput;
    this.photoView = photoView;
    this.firstRow = firstRow;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.rowSix = rowSix;
    this.rowSeven = rowSeven;
    this.itemList = itemList;
    this.typeSpinner = typeSpinner;
    this.statusSpinner = statusSpinner;
    this.regionSpinner = regionSpinner;
    this.gradeSpinner = gradeSpinner;
    this.nameLayout = nameLayout;
    this.codeLayout = codeLayout;
    this.noteLayout = noteLayout;
    this.dateLayout = dateLayout;
  }
}
