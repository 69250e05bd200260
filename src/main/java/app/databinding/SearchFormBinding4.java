/*
 * Holds final references to a form's views, set once by a subclass through the protected
 * constructor and read as public fields. The views are a submit button, an extended floating
 * action button, two text inputs with two input layouts, an icon, five section layouts, a
 * RecyclerView, two plain spinners, two searchable spinners and a text label. No inflate method is
 * declared, so instances come only from a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public abstract class SearchFormBinding4 extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final ExtendedFloatingActionButton addButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final ImageView iconImage;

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
  public final RecyclerView itemList;

  /**
   * spinner1 and spinner2 are plain android.widget.Spinner, while the two fields between them use
   * the searchable spinner library's class. The numbering does not tell which kind a spinner is,
   * so check the field type.
   */
  @NonNull
  public final Spinner spinner1;

  @NonNull
  public final SearchableSpinner searchableSpinner1;

  @NonNull
  public final SearchableSpinner searchableSpinner2;

  @NonNull
  public final Spinner spinner2;

  @NonNull
  public final TextInputLayout inputLayout1;

  @NonNull
  public final TextInputLayout inputLayout2;

  @NonNull
  public final AppCompatTextView label;

  /**
   * Parameters follow field order and end with the label. The two searchable spinners sit between
   * spinner1 and spinner2 here too, so a subclass must keep that exact order.
   */
  protected SearchFormBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, ExtendedFloatingActionButton addButton, ConstraintLayout rootLayout,
      TextInputEditText searchInput, TextInputEditText nameInput, ImageView iconImage,
      LinearLayout sectionLayout1, LinearLayout sectionLayout2, LinearLayout sectionLayout3,
      LinearLayout sectionLayout4, LinearLayout sectionLayout5, RecyclerView itemList,
      Spinner spinner1, SearchableSpinner searchableSpinner1, SearchableSpinner searchableSpinner2,
      Spinner spinner2, TextInputLayout inputLayout1, TextInputLayout inputLayout2,
      AppCompatTextView label) {
    // The base class receives only the component, the root view and the observable-variable count.
    // Every widget reference stays in this class's fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.addButton = addButton;
    this.rootLayout = rootLayout;
    this.searchInput = searchInput;
    this.nameInput = nameInput;
    this.iconImage = iconImage;
    this.sectionLayout1 = sectionLayout1;
    this.sectionLayout2 = sectionLayout2;
    this.sectionLayout3 = sectionLayout3;
    this.sectionLayout4 = sectionLayout4;
    this.sectionLayout5 = sectionLayout5;
    this.itemList = itemList;
    this.spinner1 = spinner1;
    this.searchableSpinner1 = searchableSpinner1;
    this.searchableSpinner2 = searchableSpinner2;
    this.spinner2 = spinner2;
    this.inputLayout1 = inputLayout1;
    this.inputLayout2 = inputLayout2;
    this.label = label;
  }
}
