/*
 * Exposes a large entry form built mostly from searchable spinners. Eight pickers, ten
 * LinearLayout sections, one text input and its layout arrive through the constructor, while
 * forty-nine more views are found by id under the root. Both groups are set only in the
 * constructor, but only the argument group is final; the id-found group is public and mutable, so
 * any holder may replace those references later. The id lookups run after the ViewDataBinding
 * super call and before the arguments are stored.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

/**
 * Subclasses supply the twenty argument views. The id-found fields are filled regardless of which
 * subclass is used, as long as its root view contains those ids.
 */
public abstract class SpinnerGridBinding extends ViewDataBinding {
  // Views the screens read by id, looked up from the root.
  public com.toptoche.searchablespinnerlibrary.SearchableSpinner spinnerTpType;
  /**
   * findViewById's result is cast to the field's type at assignment, so a view of a different
   * class under this id throws ClassCastException inside the constructor.
   */
  public android.widget.LinearLayout subDealerLayout;

  // Views the screens read by id, looked up from the root.
  public android.widget.LinearLayout inputField1;
  /**
   * These fields are declared in the string order of their ids (1, 10, 11 … 15, then 2 …), not in
   * numeric order, and the assignments below follow the same order.
   */
  public android.widget.LinearLayout inputField10;
  public android.widget.LinearLayout inputField11;
  public android.widget.LinearLayout inputField12;
  public android.widget.LinearLayout inputField13;
  public android.widget.LinearLayout inputField14;
  public android.widget.LinearLayout inputField15;
  public android.widget.LinearLayout inputField2;
  public android.widget.LinearLayout inputField3;
  public android.widget.LinearLayout inputField4;
  public android.widget.LinearLayout inputField5;
  public android.widget.LinearLayout inputField7;
  public android.widget.LinearLayout inputField8;
  public android.widget.LinearLayout inputField9;
  /**
   * layoutField1 through layoutField15 are TextInputLayouts. Their edit texts have no fields here
   * and are reached through each layout's getEditText().
   */
  public com.google.android.material.textfield.TextInputLayout layoutField1;
  public com.google.android.material.textfield.TextInputLayout layoutField10;
  public com.google.android.material.textfield.TextInputLayout layoutField11;
  public com.google.android.material.textfield.TextInputLayout layoutField12;
  public com.google.android.material.textfield.TextInputLayout layoutField13;
  public com.google.android.material.textfield.TextInputLayout layoutField14;
  public com.google.android.material.textfield.TextInputLayout layoutField15;
  public com.google.android.material.textfield.TextInputLayout layoutField2;
  public com.google.android.material.textfield.TextInputLayout layoutField3;
  public com.google.android.material.textfield.TextInputLayout layoutField4;
  public com.google.android.material.textfield.TextInputLayout layoutField5;
  public com.google.android.material.textfield.TextInputLayout layoutField6;
  public com.google.android.material.textfield.TextInputLayout layoutField7;
  public com.google.android.material.textfield.TextInputLayout layoutField8;
  public com.google.android.material.textfield.TextInputLayout layoutField9;
  /**
   * layoutSpinners, like storeSpinnersLayout below, is typed android.widget.Spinner, so the view
   * under that id must be a Spinner or construction fails with ClassCastException.
   */
  public android.widget.Spinner layoutSpinners;

  // Views the screens read by id, looked up from the root.
  public com.toptoche.searchablespinnerlibrary.SearchableSpinner citySpinner;
  /**
   * Several pickers are looked up under two id spellings, for example citySpinner and spinnerCity.
   * Each spelling is resolved separately, and either one may be null when the inflated layout has
   * no view with that id.
   */
  public com.toptoche.searchablespinnerlibrary.SearchableSpinner partnerNameSpinner;
  public com.toptoche.searchablespinnerlibrary.SearchableSpinner regionSpinner;
  public com.toptoche.searchablespinnerlibrary.SearchableSpinner spinnerCity;
  public com.toptoche.searchablespinnerlibrary.SearchableSpinner spinnerPartnerName;
  public com.toptoche.searchablespinnerlibrary.SearchableSpinner spinnerRegion;
  public com.toptoche.searchablespinnerlibrary.SearchableSpinner spinnerState;
  public com.toptoche.searchablespinnerlibrary.SearchableSpinner spinnerStoreLocation;
  public com.toptoche.searchablespinnerlibrary.SearchableSpinner spinnerStores;
  public com.toptoche.searchablespinnerlibrary.SearchableSpinner spinnerSubDealerName;
  public com.toptoche.searchablespinnerlibrary.SearchableSpinner stateSpinner;
  public android.widget.LinearLayout storeLayout;
  public com.toptoche.searchablespinnerlibrary.SearchableSpinner storeLocationSpinner;
  public android.widget.LinearLayout storeSelectionLayout;
  public android.widget.Spinner storeSpinnersLayout;
  public com.toptoche.searchablespinnerlibrary.SearchableSpinner storesSpinner;
  public com.toptoche.searchablespinnerlibrary.SearchableSpinner subDealerNameSpinner;


  /**
   * Fields from here on are final and come straight from the constructor arguments, so they never
   * change after construction.
   */
  public final TextInputEditText firstInput;

  public final LinearLayout sectionOne;

  public final LinearLayout sectionTwo;

  public final LinearLayout sectionThree;

  public final LinearLayout sectionFour;

  public final LinearLayout sectionFive;

  public final LinearLayout sectionSix;

  public final LinearLayout sectionSeven;

  public final LinearLayout sectionEight;

  public final LinearLayout sectionNine;

  public final LinearLayout sectionTen;

  public final SearchableSpinner pickerOne;

  public final SearchableSpinner pickerTwo;

  public final SearchableSpinner pickerThree;

  public final SearchableSpinner pickerFour;

  public final SearchableSpinner pickerFive;

  public final SearchableSpinner pickerSix;

  public final SearchableSpinner pickerSeven;

  public final SearchableSpinner pickerEight;

  public final TextInputLayout inputLayout;

  /**
   * Works in three stages: the ViewDataBinding super call, forty-nine findViewById lookups on
   * _root, and then plain stores of the twenty view arguments. _root must be non-null, or the
   * first lookup throws NullPointerException.
   */
  protected SpinnerGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText firstInput, LinearLayout sectionOne, LinearLayout sectionTwo,
      LinearLayout sectionThree, LinearLayout sectionFour, LinearLayout sectionFive,
      LinearLayout sectionSix, LinearLayout sectionSeven, LinearLayout sectionEight,
      LinearLayout sectionNine, LinearLayout sectionTen, SearchableSpinner pickerOne,
      SearchableSpinner pickerTwo, SearchableSpinner pickerThree, SearchableSpinner pickerFour,
      SearchableSpinner pickerFive, SearchableSpinner pickerSix, SearchableSpinner pickerSeven,
      SearchableSpinner pickerEight, TextInputLayout inputLayout) {
    // The lookups below use the _root parameter directly rather than any state the base class
    // keeps, but Java still requires this call to come first.
    super(_bindingComponent, _root, _localFieldCount);
    // findViewById searches _root and all its descendants and returns null when no view carries
    // the id, so every field filled this way may be null and needs a check before use.
    this.spinnerTpType = _root.findViewById(in.newtel.abt.onthego.R.id.spinnerTpType);
    this.subDealerLayout = _root.findViewById(in.newtel.abt.onthego.R.id.subDealerLayout);
    // Each lookup walks the view tree again; the cost of these forty-nine searches is paid once
    // here and not on later field reads.
    this.inputField1 = _root.findViewById(in.newtel.abt.onthego.R.id.inputField1);
    this.inputField10 = _root.findViewById(in.newtel.abt.onthego.R.id.inputField10);
    this.inputField11 = _root.findViewById(in.newtel.abt.onthego.R.id.inputField11);
    this.inputField12 = _root.findViewById(in.newtel.abt.onthego.R.id.inputField12);
    this.inputField13 = _root.findViewById(in.newtel.abt.onthego.R.id.inputField13);
    this.inputField14 = _root.findViewById(in.newtel.abt.onthego.R.id.inputField14);
    this.inputField15 = _root.findViewById(in.newtel.abt.onthego.R.id.inputField15);
    this.inputField2 = _root.findViewById(in.newtel.abt.onthego.R.id.inputField2);
    this.inputField3 = _root.findViewById(in.newtel.abt.onthego.R.id.inputField3);
    this.inputField4 = _root.findViewById(in.newtel.abt.onthego.R.id.inputField4);
    this.inputField5 = _root.findViewById(in.newtel.abt.onthego.R.id.inputField5);
    this.inputField7 = _root.findViewById(in.newtel.abt.onthego.R.id.inputField7);
    this.inputField8 = _root.findViewById(in.newtel.abt.onthego.R.id.inputField8);
    this.inputField9 = _root.findViewById(in.newtel.abt.onthego.R.id.inputField9);
    this.layoutField1 = _root.findViewById(in.newtel.abt.onthego.R.id.layoutField1);
    this.layoutField10 = _root.findViewById(in.newtel.abt.onthego.R.id.layoutField10);
    this.layoutField11 = _root.findViewById(in.newtel.abt.onthego.R.id.layoutField11);
    this.layoutField12 = _root.findViewById(in.newtel.abt.onthego.R.id.layoutField12);
    this.layoutField13 = _root.findViewById(in.newtel.abt.onthego.R.id.layoutField13);
    this.layoutField14 = _root.findViewById(in.newtel.abt.onthego.R.id.layoutField14);
    this.layoutField15 = _root.findViewById(in.newtel.abt.onthego.R.id.layoutField15);
    this.layoutField2 = _root.findViewById(in.newtel.abt.onthego.R.id.layoutField2);
    this.layoutField3 = _root.findViewById(in.newtel.abt.onthego.R.id.layoutField3);
    this.layoutField4 = _root.findViewById(in.newtel.abt.onthego.R.id.layoutField4);
    this.layoutField5 = _root.findViewById(in.newtel.abt.onthego.R.id.layoutField5);
    this.layoutField6 = _root.findViewById(in.newtel.abt.onthego.R.id.layoutField6);
    this.layoutField7 = _root.findViewById(in.newtel.abt.onthego.R.id.layoutField7);
    this.layoutField8 = _root.findViewById(in.newtel.abt.onthego.R.id.layoutField8);
    this.layoutField9 = _root.findViewById(in.newtel.abt.onthego.R.id.layoutField9);
    this.layoutSpinners = _root.findViewById(in.newtel.abt.onthego.R.id.layoutSpinners);
    this.citySpinner = _root.findViewById(in.newtel.abt.onthego.R.id.citySpinner);
    this.partnerNameSpinner = _root.findViewById(in.newtel.abt.onthego.R.id.partnerNameSpinner);
    this.regionSpinner = _root.findViewById(in.newtel.abt.onthego.R.id.regionSpinner);
    this.spinnerCity = _root.findViewById(in.newtel.abt.onthego.R.id.spinnerCity);
    this.spinnerPartnerName = _root.findViewById(in.newtel.abt.onthego.R.id.spinnerPartnerName);
    this.spinnerRegion = _root.findViewById(in.newtel.abt.onthego.R.id.spinnerRegion);
    this.spinnerState = _root.findViewById(in.newtel.abt.onthego.R.id.spinnerState);
    this.spinnerStoreLocation = _root.findViewById(in.newtel.abt.onthego.R.id.spinnerStoreLocation);
    this.spinnerStores = _root.findViewById(in.newtel.abt.onthego.R.id.spinnerStores);
    this.spinnerSubDealerName = _root.findViewById(in.newtel.abt.onthego.R.id.spinnerSubDealerName);
    this.stateSpinner = _root.findViewById(in.newtel.abt.onthego.R.id.stateSpinner);
    this.storeLayout = _root.findViewById(in.newtel.abt.onthego.R.id.storeLayout);
    this.storeLocationSpinner = _root.findViewById(in.newtel.abt.onthego.R.id.storeLocationSpinner);
    this.storeSelectionLayout = _root.findViewById(in.newtel.abt.onthego.R.id.storeSelectionLayout);
    this.storeSpinnersLayout = _root.findViewById(in.newtel.abt.onthego.R.id.storeSpinnersLayout);
    this.storesSpinner = _root.findViewById(in.newtel.abt.onthego.R.id.storesSpinner);
    this.subDealerNameSpinner = _root.findViewById(in.newtel.abt.onthego.R.id.subDealerNameSpinner);
    // Argument stores come after the lookups. The two groups write disjoint fields, so swapping
    // the stages would not change any result.
    this.firstInput = firstInput;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
    this.sectionFour = sectionFour;
    this.sectionFive = sectionFive;
    this.sectionSix = sectionSix;
    this.sectionSeven = sectionSeven;
    this.sectionEight = sectionEight;
    this.sectionNine = sectionNine;
    this.sectionTen = sectionTen;
    this.pickerOne = pickerOne;
    this.pickerTwo = pickerTwo;
    this.pickerThree = pickerThree;
    this.pickerFour = pickerFour;
    this.pickerFive = pickerFive;
    this.pickerSix = pickerSix;
    this.pickerSeven = pickerSeven;
    this.pickerEight = pickerEight;
    // After this last store every final field is set, which Java requires before the constructor
    // returns.
    this.inputLayout = inputLayout;
  }
}
