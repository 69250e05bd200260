/*
 * Abstract binding for an order form with cancel and submit buttons, two text inputs, two input
 * layouts, a photo image, seven rows, two lists, four spinners and two labels, plus one object of
 * another binding class. Twenty-four references arrive through the protected constructor and sit
 * in public final fields. One more, remarksInputLayout, is found under the root by id during
 * construction instead, and it is the only field that is not final.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public abstract class OrderFormBinding extends ViewDataBinding {
  // Views the screens read by id, looked up from the root.
  public com.google.android.material.textfield.TextInputLayout remarksInputLayout;

  public final Button cancelButton;
  public final Button submitButton;
  public final LinearLayout formContainer;
  public final TextInputEditText quantityInput;
  public final TextInputEditText noteInput;
  public final ImageView photoImage;
  /**
   * itemForm holds an object of another class from this package, not a widget, so views inside it
   * are reached through that object.
   */
  public final ItemFormBinding2 itemForm;
  public final LinearLayout rowOneLayout;
  public final LinearLayout rowTwoLayout;
  public final LinearLayout rowThreeLayout;
  public final LinearLayout rowFourLayout;
  public final LinearLayout rowFiveLayout;
  public final LinearLayout rowSixLayout;
  public final LinearLayout rowSevenLayout;
  public final RecyclerView firstList;
  public final RecyclerView secondList;
  public final SearchableSpinner firstSpinner;
  public final SearchableSpinner secondSpinner;
  /**
   * plainSpinner is a platform android.widget.Spinner and is configured through that API, unlike
   * the three searchable spinners around it.
   */
  public final Spinner plainSpinner;
  public final SearchableSpinner thirdSpinner;
  public final TextInputLayout firstInputLayout;
  public final TextInputLayout secondInputLayout;
  public final AppCompatTextView firstLabel;
  public final AppCompatTextView secondLabel;

  protected OrderFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, Button submitButton, LinearLayout formContainer,
      TextInputEditText quantityInput, TextInputEditText noteInput, ImageView photoImage,
      ItemFormBinding2 itemForm, LinearLayout rowOneLayout, LinearLayout rowTwoLayout,
      LinearLayout rowThreeLayout, LinearLayout rowFourLayout, LinearLayout rowFiveLayout,
      LinearLayout rowSixLayout, LinearLayout rowSevenLayout, RecyclerView firstList,
      RecyclerView secondList, SearchableSpinner firstSpinner, SearchableSpinner secondSpinner,
      Spinner plainSpinner, SearchableSpinner thirdSpinner, TextInputLayout firstInputLayout,
      TextInputLayout secondInputLayout, AppCompatTextView firstLabel,
      AppCompatTextView secondLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    // The lookup runs after super and searches _root itself and all its descendants, using the id
    // from the app's generated R class. It is repeated on every construction.
    this.remarksInputLayout = _root.findViewById(in.newtel.abt.onthego.R.id.remarksInputLayout);
    this.cancelButton = cancelButton;
    this.submitButton = submitButton;
    this.formContainer = formContainer;
    this.quantityInput = quantityInput;
    this.noteInput = noteInput;
    this.photoImage = photoImage;
    this.itemForm = itemForm;
    this.rowOneLayout = rowOneLayout;
    this.rowTwoLayout = rowTwoLayout;
    this.rowThreeLayout = rowThreeLayout;
    this.rowFourLayout = rowFourLayout;
    this.rowFiveLayout = rowFiveLayout;
    this.rowSixLayout = rowSixLayout;
    this.rowSevenLayout = rowSevenLayout;
    this.firstList = firstList;
    this.secondList = secondList;
    this.firstSpinner = firstSpinner;
    this.secondSpinner = secondSpinner;
    this.plainSpinner = plainSpinner;
    this.thirdSpinner = thirdSpinner;
    this.firstInputLayout = firstInputLayout;
    this.secondInputLayout = secondInputLayout;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }
}
