/*
 * Abstract binding for a search and filter panel. It holds a search button, three material
 * buttons, a button toggle group, two text inputs with input layouts, five rows, three lists, two
 * searchable spinners and two text views, plus five more layouts and text views for party and
 * store selection. A concrete subclass passes all twenty-seven references to the protected
 * constructor, which stores them in public final fields for the screen to read.
 */
package app.databinding;

import androidx.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public abstract class SearchFilterBinding extends ViewDataBinding {
  public final Button searchButton;
  /**
   * cancelButton, applyButton and resetButton are MaterialButton, while searchButton is a plain
   * Button. MaterialButton extends Button, so code that takes a Button accepts all four.
   */
  public final MaterialButton cancelButton;
  public final MaterialButton applyButton;
  public final MaterialButton resetButton;
  public final ConstraintLayout filterContainer;
  public final TextInputEditText nameInput;
  public final TextInputEditText secondInput;
  public final LinearLayout row1Layout;
  public final LinearLayout row2Layout;
  public final LinearLayout row3Layout;
  public final LinearLayout row4Layout;
  public final LinearLayout row5Layout;
  public final RecyclerView firstList;
  public final RecyclerView secondList;
  public final RecyclerView thirdList;
  public final SearchableSpinner firstSpinner;
  public final SearchableSpinner secondSpinner;
  public final TextInputLayout firstInputLayout;
  public final TextInputLayout secondInputLayout;
  /**
   * Which of the material buttons, if any, sit inside this toggle group is decided by the layout,
   * not by this class.
   */
  public final MaterialButtonToggleGroup toggleGroup;
  public final TextView titleText;
  public final TextView subtitleText;

  @NonNull
  public final android.widget.LinearLayout partySelectionLayout;

  @NonNull
  public final android.widget.LinearLayout storeFromLayout;

  @NonNull
  public final android.widget.LinearLayout storeToLayout;

  @NonNull
  public final android.widget.TextView storeFromText;

  @NonNull
  public final android.widget.TextView storeToText;

  /**
   * The five selection views come last in the parameter list, after subtitleText, so a subclass
   * must pass them in that trailing position.
   */
  protected SearchFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button searchButton, MaterialButton cancelButton, MaterialButton applyButton,
      MaterialButton resetButton, ConstraintLayout filterContainer, TextInputEditText nameInput,
      TextInputEditText secondInput, LinearLayout row1Layout, LinearLayout row2Layout,
      LinearLayout row3Layout, LinearLayout row4Layout, LinearLayout row5Layout,
      RecyclerView firstList, RecyclerView secondList, RecyclerView thirdList,
      SearchableSpinner firstSpinner, SearchableSpinner secondSpinner,
      TextInputLayout firstInputLayout, TextInputLayout secondInputLayout,
      MaterialButtonToggleGroup toggleGroup, TextView titleText, TextView subtitleText, android.widget.LinearLayout partySelectionLayout, android.widget.LinearLayout storeFromLayout, android.widget.LinearLayout storeToLayout, android.widget.TextView storeFromText, android.widget.TextView storeToText) {
    super(_bindingComponent, _root, _localFieldCount);
    // These five are assigned before the others. Every field is final and set exactly once here,
    // so this order has no effect on the result.
    this.partySelectionLayout = partySelectionLayout;
    this.storeFromLayout = storeFromLayout;
    this.storeToLayout = storeToLayout;
    this.storeFromText = storeFromText;
    this.storeToText = storeToText;
    this.searchButton = searchButton;
    this.cancelButton = cancelButton;
    this.applyButton = applyButton;
    this.resetButton = resetButton;
    this.filterContainer = filterContainer;
    this.nameInput = nameInput;
    this.secondInput = secondInput;
    this.row1Layout = row1Layout;
    this.row2Layout = row2Layout;
    this.row3Layout = row3Layout;
    this.row4Layout = row4Layout;
    this.row5Layout = row5Layout;
    this.firstList = firstList;
    this.secondList = secondList;
    this.thirdList = thirdList;
    this.firstSpinner = firstSpinner;
    this.secondSpinner = secondSpinner;
    this.firstInputLayout = firstInputLayout;
    this.secondInputLayout = secondInputLayout;
    this.toggleGroup = toggleGroup;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
