/*
 * Holds typed references to a selection form with confirm and cancel buttons, a search input and
 * its layout, three icons, four rows, a two-button radio group, a list and two searchable spinners
 * inside a constraint layout. The constructor passes the root to ViewDataBinding and stores each
 * view as a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

/**
 * Abstract: a concrete subclass inflates the layout and passes the views in. No id lookup happens
 * here.
 */
public abstract class RadioFormBinding extends ViewDataBinding {
  public final Button confirmButton;

  public final Button cancelButton;

  public final ConstraintLayout rootLayout;

  public final TextInputEditText searchInput;

  public final ImageView leftIcon;

  public final ImageView centerIcon;

  public final ImageView rightIcon;

  public final LinearLayout firstRow;

  public final LinearLayout secondRow;

  public final LinearLayout thirdRow;

  public final LinearLayout fourthRow;

  /**
   * maleRadio and femaleRadio are held separately from genderGroup. A RadioGroup keeps at most one
   * of its RadioButton children checked, so if both are children of it, checking one clears the
   * other.
   */
  public final RadioButton maleRadio;

  public final RadioButton femaleRadio;

  /**
   * Read the chosen option through genderGroup.getCheckedRadioButtonId(), which returns -1 when
   * nothing is checked, and compare it with each radio's id.
   */
  public final RadioGroup genderGroup;

  public final RecyclerView listRecycler;

  /**
   * Both spinners are SearchableSpinner views. Nothing here links the state list to the country
   * choice, so any such filtering is up to the caller.
   */
  public final SearchableSpinner countrySpinner;

  public final SearchableSpinner stateSpinner;

  public final TextInputLayout searchLayout;

  /**
   * The four LinearLayout rows and the three ImageView icons are told apart only by their position
   * in the parameter list, so keep this order in any subclass call.
   */
  protected RadioFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, Button cancelButton, ConstraintLayout rootLayout,
      TextInputEditText searchInput, ImageView leftIcon, ImageView centerIcon, ImageView rightIcon,
      LinearLayout firstRow, LinearLayout secondRow, LinearLayout thirdRow,
      LinearLayout fourthRow, RadioButton maleRadio, RadioButton femaleRadio,
      RadioGroup genderGroup, RecyclerView listRecycler, SearchableSpinner countrySpinner,
      SearchableSpinner stateSpinner, TextInputLayout searchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.rootLayout = rootLayout;
    this.searchInput = searchInput;
    this.leftIcon = leftIcon;
    this.centerIcon = centerIcon;
    this.rightIcon = rightIcon;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.fourthRow = fourthRow;
    this.maleRadio = maleRadio;
    this.femaleRadio = femaleRadio;
    this.genderGroup = genderGroup;
    this.listRecycler = listRecycler;
    this.countrySpinner = countrySpinner;
    this.stateSpinner = stateSpinner;
    this.searchLayout = searchLayout;
  }
}
