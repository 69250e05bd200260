/*
 * Holds typed references to the views of an address form so screens can read and set its fields
 * without looking them up. The constructor takes two groups of views. The first group is the
 * buttons, text inputs, their TextInputLayout wrappers, row layouts, an image and three searchable
 * spinners, handed in by a subclass; each is stored as a final field. The second group is asset,
 * model, warranty and date views, found by id under the root view after the first group is stored.
 * All fields are fixed once construction ends, so one binding describes one inflated view tree,
 * and a new tree needs a new binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

/**
 * The class is abstract, so a concrete subclass inflates the layout and supplies the views. The
 * fields are public and final, so screens read them directly, for example
 * binding.nameInput.getText(), and can never point them at other views.
 */
public abstract class AddressFormBinding3 extends ViewDataBinding {
  public final Button saveButton;

  public final Button cancelButton;

  public final Button deleteButton;

  /**
   * Each TextInputEditText pairs by name with a TextInputLayout further down, for example
   * nameInput with nameLayout. The edit text holds the typed value, and the layout wrapper is
   * where a hint or error message is shown.
   */
  public final TextInputEditText nameInput;

  public final TextInputEditText emailInput;

  public final TextInputEditText phoneInput;

  public final TextInputEditText addressInput;

  public final TextInputEditText cityInput;

  public final TextInputEditText stateInput;

  public final TextInputEditText zipInput;

  public final TextInputEditText countryInput;

  public final TextInputEditText companyInput;

  public final TextInputEditText titleInput;

  public final TextInputEditText noteInput;

  public final TextInputEditText referenceInput;

  public final TextInputEditText extraInput;

  public final TextInputEditText otherInput;

  public final ImageView photoImage;

  public final LinearLayoutCompat rootLayout;

  public final LinearLayout firstRowLayout;

  public final LinearLayout secondRowLayout;

  public final LinearLayout thirdRowLayout;

  public final LinearLayout fourthRowLayout;

  /**
   * These sit beside countryInput, stateInput and cityInput, and nothing in this class links a
   * spinner to its text field. Any syncing between a spinner choice and a text value is left to
   * the caller.
   */
  public final SearchableSpinner countrySpinner;

  public final SearchableSpinner stateSpinner;

  public final SearchableSpinner citySpinner;

  public final TextInputLayout nameLayout;

  public final TextInputLayout emailLayout;

  public final TextInputLayout phoneLayout;

  public final TextInputLayout addressLayout;

  public final TextInputLayout cityLayout;

  public final TextInputLayout stateLayout;

  public final TextInputLayout zipLayout;

  public final TextInputLayout countryLayout;

  public final TextInputLayout companyLayout;

  public final TextInputLayout titleLayout;

  public final TextInputLayout noteLayout;

  public final TextInputLayout referenceLayout;

  public final TextInputLayout extraLayout;

  public final TextInputLayout otherLayout;

  // Views the task schedule screen reads, found by their ids.
  public final android.widget.LinearLayout addAssetModelLayout;
  public final android.widget.LinearLayout addModelLayout;
  public final com.google.android.material.textfield.TextInputEditText amcDueDateInput;
  /**
   * The three asset spinners are plain android.widget.Spinner views, unlike the searchable
   * spinners above. They take a standard SpinnerAdapter.
   */
  public final android.widget.Spinner assetBrandSpinner;
  public final android.widget.Spinner assetCategorySpinner;
  public final com.google.android.material.textfield.TextInputEditText assetDescriptionInput;
  public final com.google.android.material.textfield.TextInputLayout assetDescriptionInputLayout;
  public final com.google.android.material.textfield.TextInputEditText assetModelNumberInput;
  public final com.google.android.material.textfield.TextInputLayout assetModelNumberInputLayout;
  public final android.widget.Spinner assetModelSpinner;
  public final com.google.android.material.textfield.TextInputEditText assetNameInput;
  public final com.google.android.material.textfield.TextInputLayout assetNameInputLayout;
  public final com.google.android.material.textfield.TextInputEditText descriptionInput;
  public final com.google.android.material.textfield.TextInputEditText installationDateInput;
  public final com.google.android.material.textfield.TextInputEditText manufactureYearInput;
  public final com.google.android.material.textfield.TextInputEditText modelDescriptionInput;
  public final com.google.android.material.textfield.TextInputLayout modelDescriptionInputLayout;
  public final com.google.android.material.textfield.TextInputEditText modelInput;
  public final com.google.android.material.textfield.TextInputLayout modelInputLayout;
  public final com.google.android.material.textfield.TextInputEditText modelNameInput;
  public final com.google.android.material.textfield.TextInputEditText modelNumberInput;
  public final com.google.android.material.textfield.TextInputLayout modelNumberInputLayout;
  public final com.google.android.material.textfield.TextInputEditText qrCodeInput;
  public final com.google.android.material.textfield.TextInputEditText ratingInput;
  public final com.google.android.material.textfield.TextInputEditText serialNumberInput;
  public final com.google.android.material.textfield.TextInputLayout serialNumberInputLayout;
  public final com.google.android.material.textfield.TextInputEditText warrantyDaysInput;
  public final com.google.android.material.textfield.TextInputEditText warrantyEffectiveDateInput;
  /**
   * yearText is a TextView rather than an input, so it is for showing a value, not for editing
   * one.
   */
  public final android.widget.TextView yearText;

  /**
   * _bindingComponent and _localFieldCount go straight to ViewDataBinding. Every later argument is
   * stored under the parameter of the same name, so a subclass must pass views in exactly this
   * order. Swapping two arguments of the same type, such as nameInput and emailInput, would still
   * compile but would bind the wrong views with no error.
   */
  protected AddressFormBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      Button saveButton, Button cancelButton, Button deleteButton, TextInputEditText nameInput,
      TextInputEditText emailInput, TextInputEditText phoneInput, TextInputEditText addressInput,
      TextInputEditText cityInput, TextInputEditText stateInput, TextInputEditText zipInput,
      TextInputEditText countryInput, TextInputEditText companyInput, TextInputEditText titleInput,
      TextInputEditText noteInput, TextInputEditText referenceInput,
      TextInputEditText extraInput, TextInputEditText otherInput, ImageView photoImage,
      LinearLayoutCompat rootLayout, LinearLayout firstRowLayout, LinearLayout secondRowLayout,
      LinearLayout thirdRowLayout, LinearLayout fourthRowLayout, SearchableSpinner countrySpinner,
      SearchableSpinner stateSpinner, SearchableSpinner citySpinner, TextInputLayout nameLayout,
      TextInputLayout emailLayout, TextInputLayout phoneLayout, TextInputLayout addressLayout,
      TextInputLayout cityLayout, TextInputLayout stateLayout, TextInputLayout zipLayout,
      TextInputLayout countryLayout, TextInputLayout companyLayout, TextInputLayout titleLayout,
      TextInputLayout noteLayout, TextInputLayout referenceLayout,
      TextInputLayout extraLayout, TextInputLayout otherLayout) {
    // Java requires this call first. It hands the root view to ViewDataBinding, which is what
    // getRoot() later returns, and _root is also the view the id lookups below search.
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.cancelButton = cancelButton;
    this.deleteButton = deleteButton;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.addressInput = addressInput;
    this.cityInput = cityInput;
    this.stateInput = stateInput;
    this.zipInput = zipInput;
    this.countryInput = countryInput;
    this.companyInput = companyInput;
    this.titleInput = titleInput;
    this.noteInput = noteInput;
    this.referenceInput = referenceInput;
    this.extraInput = extraInput;
    this.otherInput = otherInput;
    this.photoImage = photoImage;
    this.rootLayout = rootLayout;
    this.firstRowLayout = firstRowLayout;
    this.secondRowLayout = secondRowLayout;
    this.thirdRowLayout = thirdRowLayout;
    this.fourthRowLayout = fourthRowLayout;
    this.countrySpinner = countrySpinner;
    this.stateSpinner = stateSpinner;
    this.citySpinner = citySpinner;
    this.nameLayout = nameLayout;
    this.emailLayout = emailLayout;
    this.phoneLayout = phoneLayout;
    this.addressLayout = addressLayout;
    this.cityLayout = cityLayout;
    this.stateLayout = stateLayout;
    this.zipLayout = zipLayout;
    this.countryLayout = countryLayout;
    this.companyLayout = companyLayout;
    this.titleLayout = titleLayout;
    this.noteLayout = noteLayout;
    this.referenceLayout = referenceLayout;
    this.extraLayout = extraLayout;
    this.otherLayout = otherLayout;
    // These lookups run only after every passed-in view is stored, and they search _root and its
    // descendants. View.findViewById returns null when no view has the id, so any of these fields
    // is null if the inflated layout lacks that id, and callers must check before use.
    this.addAssetModelLayout = _root.findViewById(in.newtel.abt.onthego.R.id.addAssetModelLayout);
    this.addModelLayout = _root.findViewById(in.newtel.abt.onthego.R.id.addModelLayout);
    // Field names and layout ids differ here, for example edAMCDueDate feeds amcDueDateInput.
    // Renaming the field does not touch the lookup, but renaming the layout id means changing this
    // R.id reference too.
    this.amcDueDateInput = _root.findViewById(in.newtel.abt.onthego.R.id.edAMCDueDate);
    // findViewById is generic, so the assignment casts to the field's type with no explicit cast.
    // If the view with this id is not a Spinner, construction fails right here with a
    // ClassCastException.
    this.assetBrandSpinner = _root.findViewById(in.newtel.abt.onthego.R.id.spinnerAssetBrand);
    this.assetCategorySpinner = _root.findViewById(in.newtel.abt.onthego.R.id.spinnerAssetCategory);
    this.assetDescriptionInput = _root.findViewById(in.newtel.abt.onthego.R.id.assetDescriptionInput);
    this.assetDescriptionInputLayout = _root.findViewById(in.newtel.abt.onthego.R.id.assetDescriptionInputLayout);
    this.assetModelNumberInput = _root.findViewById(in.newtel.abt.onthego.R.id.assetModelNumberInput);
    this.assetModelNumberInputLayout = _root.findViewById(in.newtel.abt.onthego.R.id.assetModelNumberInputLayout);
    this.assetModelSpinner = _root.findViewById(in.newtel.abt.onthego.R.id.spinnerAssetModel);
    this.assetNameInput = _root.findViewById(in.newtel.abt.onthego.R.id.assetNameInput);
    this.assetNameInputLayout = _root.findViewById(in.newtel.abt.onthego.R.id.assetNameInputLayout);
    this.descriptionInput = _root.findViewById(in.newtel.abt.onthego.R.id.descriptionInput);
    this.installationDateInput = _root.findViewById(in.newtel.abt.onthego.R.id.edInstallationDate);
    this.manufactureYearInput = _root.findViewById(in.newtel.abt.onthego.R.id.edManufactureYear);
    this.modelDescriptionInput = _root.findViewById(in.newtel.abt.onthego.R.id.modelDescriptionInput);
    this.modelDescriptionInputLayout = _root.findViewById(in.newtel.abt.onthego.R.id.modelDescriptionInputLayout);
    this.modelInput = _root.findViewById(in.newtel.abt.onthego.R.id.modelInput);
    this.modelInputLayout = _root.findViewById(in.newtel.abt.onthego.R.id.modelInputLayout);
    this.modelNameInput = _root.findViewById(in.newtel.abt.onthego.R.id.modelNameInput);
    this.modelNumberInput = _root.findViewById(in.newtel.abt.onthego.R.id.modelNumberInput);
    this.modelNumberInputLayout = _root.findViewById(in.newtel.abt.onthego.R.id.modelNumberInputLayout);
    this.qrCodeInput = _root.findViewById(in.newtel.abt.onthego.R.id.qrCodeInput);
    this.ratingInput = _root.findViewById(in.newtel.abt.onthego.R.id.ratingInput);
    this.serialNumberInput = _root.findViewById(in.newtel.abt.onthego.R.id.serialNumberInput);
    this.serialNumberInputLayout = _root.findViewById(in.newtel.abt.onthego.R.id.serialNumberInputLayout);
    this.warrantyDaysInput = _root.findViewById(in.newtel.abt.onthego.R.id.warrantyDaysInput);
    this.warrantyEffectiveDateInput = _root.findViewById(in.newtel.abt.onthego.R.id.edWarrantyEffectiveDate);
    // Each lookup walks the tree again from _root. Construction cost therefore grows with the
    // number of lookups times the size of the tree, and the lookups happen only once per binding.
    this.yearText = _root.findViewById(in.newtel.abt.onthego.R.id.yearText);
  }
}
