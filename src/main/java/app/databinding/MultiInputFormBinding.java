/*
 * Holds final references to a form's views: a save button, a checkbox, seven text inputs and seven
 * input layouts, an image, four containers, a RecyclerView, two spinners, a searchable spinner and
 * an included toolbar binding. The first three constructor arguments go to ViewDataBinding. Each
 * field is then set once from the argument of the same name, and the class adds no behaviour of
 * its own.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public abstract class MultiInputFormBinding extends ViewDataBinding {
  public final Button saveButton;

  public final AppCompatCheckBox checkBox;

  public final ConstraintLayout rootLayout;

  public final TextInputEditText firstNameInput;

  public final TextInputEditText lastNameInput;

  public final TextInputEditText emailInput;

  public final TextInputEditText phoneInput;

  public final TextInputEditText addressInput;

  public final TextInputEditText cityInput;

  public final TextInputEditText zipInput;

  public final ImageView imageView;

  /**
   * This is the binding of an included layout typed as ManagersFormBinding; its own views are
   * reached through this object, not through fields here.
   */
  public final ManagersFormBinding toolbarInclude;

  public final LinearLayout containerLayout1;

  public final LinearLayout containerLayout2;

  public final LinearLayout containerLayout3;

  public final LinearLayout containerLayout4;

  public final RecyclerView recyclerView;

  public final Spinner spinner1;

  public final Spinner spinner2;

  /**
   * A SearchableSpinner from the toptoche library, kept apart from the two plain Spinner fields
   * above.
   */
  public final SearchableSpinner searchableSpinner;

  public final TextInputLayout inputLayout1;

  public final TextInputLayout inputLayout2;

  public final TextInputLayout inputLayout3;

  public final TextInputLayout inputLayout4;

  public final TextInputLayout inputLayout5;

  public final TextInputLayout inputLayout6;

  public final TextInputLayout inputLayout7;

  /**
   * Parameter order fixes which view lands in which field; the seven TextInputEditText parameters
   * share a type, as do the seven TextInputLayout parameters, so swapping two of them at a call
   * site compiles but mislabels the fields.
   */
  protected MultiInputFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button saveButton, AppCompatCheckBox checkBox, ConstraintLayout rootLayout,
      TextInputEditText firstNameInput, TextInputEditText lastNameInput,
      TextInputEditText emailInput, TextInputEditText phoneInput, TextInputEditText addressInput,
      TextInputEditText cityInput, TextInputEditText zipInput, ImageView imageView,
      ManagersFormBinding toolbarInclude, LinearLayout containerLayout1,
      LinearLayout containerLayout2, LinearLayout containerLayout3,
      LinearLayout containerLayout4, RecyclerView recyclerView, Spinner spinner1, Spinner spinner2,
      SearchableSpinner searchableSpinner, TextInputLayout inputLayout1,
      TextInputLayout inputLayout2, TextInputLayout inputLayout3, TextInputLayout inputLayout4,
      TextInputLayout inputLayout5, TextInputLayout inputLayout6, TextInputLayout inputLayout7) {
    // This call must run first; ViewDataBinding records the root view and the count of observed
    // local fields before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.checkBox = checkBox;
    this.rootLayout = rootLayout;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.addressInput = addressInput;
    this.cityInput = cityInput;
    this.zipInput = zipInput;
    this.imageView = imageView;
    this.toolbarInclude = toolbarInclude;
    this.containerLayout1 = containerLayout1;
    this.containerLayout2 = containerLayout2;
    this.containerLayout3 = containerLayout3;
    this.containerLayout4 = containerLayout4;
    this.recyclerView = recyclerView;
    this.spinner1 = spinner1;
    this.spinner2 = spinner2;
    this.searchableSpinner = searchableSpinner;
    this.inputLayout1 = inputLayout1;
    this.inputLayout2 = inputLayout2;
    this.inputLayout3 = inputLayout3;
    this.inputLayout4 = inputLayout4;
    this.inputLayout5 = inputLayout5;
    this.inputLayout6 = inputLayout6;
    // No argument is checked, so a null view passed in stays null in its final field for the
    // binding's whole life.
    this.inputLayout7 = inputLayout7;
  }
}
