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

/**
 * Holds references for the checklist form. The searchable and plain spinners are mixed, so each
 * spinner's declared type matters when reading values.
 */
public abstract class ChecklistFormBinding extends ViewDataBinding {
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

  /**
   * There are seven row layouts and four input and layout pairs. Order must match the subclass
   * call exactly, because same-typed neighbours such as the row layouts can be swapped without a
   * compile error.
   */
  protected ChecklistFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, TextInputEditText nameInput, TextInputEditText codeInput,
      TextInputEditText noteInput, TextInputEditText dateInput, ImageView photoView,
      LinearLayout firstRow, LinearLayout rowTwo, LinearLayout rowThree, LinearLayout rowFour,
      LinearLayout rowFive, LinearLayout rowSix, LinearLayout rowSeven, RecyclerView itemList,
      SearchableSpinner typeSpinner, Spinner statusSpinner, SearchableSpinner regionSpinner,
      Spinner gradeSpinner, TextInputLayout nameLayout, TextInputLayout codeLayout,
      TextInputLayout noteLayout, TextInputLayout dateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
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
