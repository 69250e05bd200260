/*
 * Combines two ways of reaching views on top of ViewDataBinding. Thirty-one mutable public fields
 * are filled by looking up fixed ids under the root view right after the base constructor runs.
 * Another forty-six final fields are set from constructor arguments in the order the subclass
 * supplies them. The looked-up fields carry no @NonNull mark and may be null, because findViewById
 * returns null for an id absent from the hierarchy. The argument fields are marked @NonNull but
 * are stored without checks. Both groups are in place when the constructor returns, and nothing
 * here attaches listeners or reads values.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public abstract class ItemFormBinding2 extends ViewDataBinding {
  // Views the screens read by id, looked up from the root.
  public android.widget.Button addQuotationButton;
  /**
   * Unlike the final fields further down, these are not final, so code outside the constructor can
   * replace any of them after construction; nothing here guards such writes.
   */
  public com.google.android.material.textfield.TextInputEditText brandInput;
  public com.google.android.material.textfield.TextInputEditText categoryInput;
  /**
   * Declared as the platform CheckBox type, so the view under this id may be a plain CheckBox or
   * an AppCompatCheckBox like termsCheckBox.
   */
  public android.widget.CheckBox collectReturnCheckBox;
  public android.widget.LinearLayout detailFormLayout;
  public android.widget.LinearLayout hiddenForSparesFooter;
  public android.widget.LinearLayout hiddenForSparesLayout;
  public com.google.android.material.textfield.TextInputEditText partCodeInput;
  public com.google.android.material.textfield.TextInputEditText partNameInput;
  /**
   * Field names here do not always match the ids they load. partServiceSpinner,
   * quotationTypeSpinner and suppliedSlNoSpinner come from ids spelled differently, so search the
   * constructor, not the field name, to find the layout id.
   */
  public android.widget.Spinner partServiceSpinner;
  public com.google.android.material.textfield.TextInputEditText qtyInput;
  /**
   * qtyMinusImage and qtyPlusImage also load ids with a different prefix, as does
   * addQuotationButton, which reads btnAddQuotation.
   */
  public android.widget.ImageView qtyMinusImage;
  public android.widget.ImageView qtyPlusImage;
  public com.google.android.material.textfield.TextInputLayout quantityInputLayout;
  public android.widget.Spinner quotationTypeSpinner;
  /**
   * slNoChipGroup is separate from the final chipGroup field further down; each holds whatever
   * view its own source gave, and nothing links the two.
   */
  public com.google.android.material.chip.ChipGroup slNoChipGroup;
  public com.google.android.material.textfield.TextInputEditText slNoFiveInput;
  /**
   * The slNo inputs and layouts come in five numbered pairs, One to Five, plus slNoLayout. Each is
   * loaded by its own id, so a missing id leaves only that one field null.
   */
  public android.widget.LinearLayout slNoFiveLayout;
  public com.google.android.material.textfield.TextInputEditText slNoFourInput;
  public android.widget.LinearLayout slNoFourLayout;
  public android.widget.LinearLayout slNoLayout;
  public com.google.android.material.textfield.TextInputEditText slNoOneInput;
  public android.widget.LinearLayout slNoOneLayout;
  public com.google.android.material.textfield.TextInputEditText slNoThreeInput;
  public android.widget.LinearLayout slNoThreeLayout;
  public com.google.android.material.textfield.TextInputEditText slNoTwoInput;
  public android.widget.LinearLayout slNoTwoLayout;
  public com.google.android.material.textfield.TextInputEditText subCategoryInput;
  public android.widget.Spinner suppliedSlNoSpinner;
  public com.google.android.material.textfield.TextInputEditText totalInput;
  public com.google.android.material.textfield.TextInputEditText unitPriceInput;

  /**
   * From here on each field takes the constructor argument at its position and is final, so it
   * cannot be reassigned after construction.
   */
  @NonNull
  public final Button submitButton;

  @NonNull
  public final AppCompatCheckBox termsCheckBox;

  /**
   * There are fifteen text inputs against twelve TextInputLayouts; the numbers are not shared
   * between the groups, so textInputN and textInputLayoutN need not belong together.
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

  @NonNull
  public final TextInputEditText textInput12;

  @NonNull
  public final TextInputEditText textInput13;

  @NonNull
  public final TextInputEditText textInput14;

  @NonNull
  public final TextInputEditText textInput15;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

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
  public final RecyclerView recyclerView;

  @NonNull
  public final ChipGroup chipGroup;

  /**
   * The parameter order interleaves types here: searchableSpinner1 to 3, then spinner1, then
   * searchableSpinner4, and a call must match that sequence exactly.
   */
  @NonNull
  public final SearchableSpinner searchableSpinner1;

  @NonNull
  public final SearchableSpinner searchableSpinner2;

  @NonNull
  public final SearchableSpinner searchableSpinner3;

  /**
   * spinner1 is the only plain Spinner among the argument fields; the other four spinners are
   * SearchableSpinner.
   */
  @NonNull
  public final Spinner spinner1;

  @NonNull
  public final SearchableSpinner searchableSpinner4;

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

  @NonNull
  public final TextInputLayout textInputLayout7;

  @NonNull
  public final TextInputLayout textInputLayout8;

  @NonNull
  public final TextInputLayout textInputLayout9;

  @NonNull
  public final TextInputLayout textInputLayout10;

  @NonNull
  public final TextInputLayout textInputLayout11;

  @NonNull
  public final TextInputLayout textInputLayout12;

  /**
   * The last argument and the last field set; adding a view means extending both the field list
   * and the end of the parameter list in matching order.
   */
  @NonNull
  public final MaterialCardView cardView;

  /**
   * Forty-nine parameters: the three base ones first, which go to super, then forty-six views.
   */
  protected ItemFormBinding2(Object _bindingComponent, View _root, int _localFieldCount, Button submitButton,
      AppCompatCheckBox termsCheckBox, TextInputEditText textInput1, TextInputEditText textInput2,
      TextInputEditText textInput3, TextInputEditText textInput4, TextInputEditText textInput5, TextInputEditText textInput6,
      TextInputEditText textInput7, TextInputEditText textInput8, TextInputEditText textInput9,
      TextInputEditText textInput10, TextInputEditText textInput11, TextInputEditText textInput12, TextInputEditText textInput13,
      TextInputEditText textInput14, TextInputEditText textInput15, ImageView imageView1, ImageView imageView2,
      ImageView imageView3, LinearLayout sectionLayout1, LinearLayout sectionLayout2, LinearLayout sectionLayout3,
      LinearLayout sectionLayout4, LinearLayout sectionLayout5, LinearLayout sectionLayout6, RecyclerView recyclerView,
      ChipGroup chipGroup, SearchableSpinner searchableSpinner1, SearchableSpinner searchableSpinner2,
      SearchableSpinner searchableSpinner3, Spinner spinner1, SearchableSpinner searchableSpinner4, TextInputLayout textInputLayout1,
      TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, TextInputLayout textInputLayout4,
      TextInputLayout textInputLayout5, TextInputLayout textInputLayout6, TextInputLayout textInputLayout7,
      TextInputLayout textInputLayout8, TextInputLayout textInputLayout9, TextInputLayout textInputLayout10,
      TextInputLayout textInputLayout11, TextInputLayout textInputLayout12, MaterialCardView cardView) {
    // Java requires super before any use of this. The lookups then read _root directly, the same
    // view just handed to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    // findViewById searches _root and its descendants and returns the first match, so a duplicated
    // id yields the first view found and an absent id yields null. The result is generic, so a
    // view of the wrong class for the field throws ClassCastException here, during construction.
    this.addQuotationButton = _root.findViewById(in.newtel.abt.onthego.R.id.btnAddQuotation);
    this.brandInput = _root.findViewById(in.newtel.abt.onthego.R.id.brandInput);
    this.categoryInput = _root.findViewById(in.newtel.abt.onthego.R.id.categoryInput);
    this.collectReturnCheckBox = _root.findViewById(in.newtel.abt.onthego.R.id.collectReturnCheckBox);
    this.detailFormLayout = _root.findViewById(in.newtel.abt.onthego.R.id.detailFormLayout);
    this.hiddenForSparesFooter = _root.findViewById(in.newtel.abt.onthego.R.id.hiddenForSparesFooter);
    this.hiddenForSparesLayout = _root.findViewById(in.newtel.abt.onthego.R.id.hiddenForSparesLayout);
    this.partCodeInput = _root.findViewById(in.newtel.abt.onthego.R.id.partCodeInput);
    this.partNameInput = _root.findViewById(in.newtel.abt.onthego.R.id.partNameInput);
    this.partServiceSpinner = _root.findViewById(in.newtel.abt.onthego.R.id.spinnerQuotationPartServiceNames);
    this.qtyInput = _root.findViewById(in.newtel.abt.onthego.R.id.qtyInput);
    this.qtyMinusImage = _root.findViewById(in.newtel.abt.onthego.R.id.imageViewQtyMinus);
    this.qtyPlusImage = _root.findViewById(in.newtel.abt.onthego.R.id.imageViewQtyPlus);
    this.quantityInputLayout = _root.findViewById(in.newtel.abt.onthego.R.id.quantityInputLayout);
    this.quotationTypeSpinner = _root.findViewById(in.newtel.abt.onthego.R.id.spinnerQuotationType);
    this.slNoChipGroup = _root.findViewById(in.newtel.abt.onthego.R.id.slNoChipGroup);
    this.slNoFiveInput = _root.findViewById(in.newtel.abt.onthego.R.id.slNoFiveInput);
    this.slNoFiveLayout = _root.findViewById(in.newtel.abt.onthego.R.id.slNoFiveLayout);
    this.slNoFourInput = _root.findViewById(in.newtel.abt.onthego.R.id.slNoFourInput);
    this.slNoFourLayout = _root.findViewById(in.newtel.abt.onthego.R.id.slNoFourLayout);
    this.slNoLayout = _root.findViewById(in.newtel.abt.onthego.R.id.slNoLayout);
    this.slNoOneInput = _root.findViewById(in.newtel.abt.onthego.R.id.slNoOneInput);
    this.slNoOneLayout = _root.findViewById(in.newtel.abt.onthego.R.id.slNoOneLayout);
    this.slNoThreeInput = _root.findViewById(in.newtel.abt.onthego.R.id.slNoThreeInput);
    this.slNoThreeLayout = _root.findViewById(in.newtel.abt.onthego.R.id.slNoThreeLayout);
    this.slNoTwoInput = _root.findViewById(in.newtel.abt.onthego.R.id.slNoTwoInput);
    this.slNoTwoLayout = _root.findViewById(in.newtel.abt.onthego.R.id.slNoTwoLayout);
    this.subCategoryInput = _root.findViewById(in.newtel.abt.onthego.R.id.subCategoryInput);
    this.suppliedSlNoSpinner = _root.findViewById(in.newtel.abt.onthego.R.id.spnSuppliedPartSLNos);
    this.totalInput = _root.findViewById(in.newtel.abt.onthego.R.id.totalInput);
    // Lookups happen once; a view added to the hierarchy after this point, or swapped in later, is
    // not reflected in these fields unless they are reassigned.
    this.unitPriceInput = _root.findViewById(in.newtel.abt.onthego.R.id.unitPriceInput);
    // The argument-backed fields are assigned after the lookups, but the lookups use only _root,
    // so the order of the two blocks does not change any result.
    this.submitButton = submitButton;
    this.termsCheckBox = termsCheckBox;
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
    this.textInput12 = textInput12;
    this.textInput13 = textInput13;
    this.textInput14 = textInput14;
    this.textInput15 = textInput15;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.sectionLayout1 = sectionLayout1;
    this.sectionLayout2 = sectionLayout2;
    this.sectionLayout3 = sectionLayout3;
    this.sectionLayout4 = sectionLayout4;
    this.sectionLayout5 = sectionLayout5;
    this.sectionLayout6 = sectionLayout6;
    this.recyclerView = recyclerView;
    this.chipGroup = chipGroup;
    this.searchableSpinner1 = searchableSpinner1;
    this.searchableSpinner2 = searchableSpinner2;
    this.searchableSpinner3 = searchableSpinner3;
    this.spinner1 = spinner1;
    this.searchableSpinner4 = searchableSpinner4;
    this.textInputLayout1 = textInputLayout1;
    this.textInputLayout2 = textInputLayout2;
    this.textInputLayout3 = textInputLayout3;
    this.textInputLayout4 = textInputLayout4;
    this.textInputLayout5 = textInputLayout5;
    this.textInputLayout6 = textInputLayout6;
    this.textInputLayout7 = textInputLayout7;
    this.textInputLayout8 = textInputLayout8;
    this.textInputLayout9 = textInputLayout9;
    this.textInputLayout10 = textInputLayout10;
    this.textInputLayout11 = textInputLayout11;
    this.textInputLayout12 = textInputLayout12;
    this.cardView = cardView;
  }
}
