/*
 * Gives an entry form's views typed fields. There are four text inputs with their TextInputLayout
 * wrappers, a submit Button, an ImageView named photoButton, two LinearLayouts and a RecyclerView
 * named billsRecycler. The class declares no inflate method, so an instance exists only through a
 * subclass calling the protected constructor, and screen code reads the fields after that.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EntryFormBinding extends ViewDataBinding {

  public final Button submitButton;
  public final TextInputEditText amountInput;
  public final TextInputEditText dateInput;
  public final TextInputEditText descriptionInput;
  public final TextInputEditText locationInput;
  /**
   * Declared as an ImageView, not a Button, so click handling goes through View.setOnClickListener
   * as it does for any view.
   */
  public final ImageView photoButton;
  public final LinearLayout formContainer;
  public final LinearLayout containerB;
  public final RecyclerView billsRecycler;
  /**
   * The wrappers are declared in the same order as the inputs above: amount, date, then
   * layoutField3 alongside descriptionInput, then location.
   */
  public final TextInputLayout amountLayout;
  public final TextInputLayout dateLayout;
  public final TextInputLayout layoutField3;
  public final TextInputLayout locationLayout;

  /**
   * amountInput to locationInput and amountLayout to locationLayout are same-typed runs. Swapping
   * positions compiles but binds the wrong views.
   */
  protected EntryFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
    Button submitButton, TextInputEditText amountInput, TextInputEditText dateInput,
    TextInputEditText descriptionInput, TextInputEditText locationInput, ImageView photoButton,
    LinearLayout formContainer, LinearLayout containerB, RecyclerView billsRecycler,
    TextInputLayout amountLayout, TextInputLayout dateLayout, TextInputLayout layoutField3,
    TextInputLayout locationLayout) {
    // The base constructor runs before any of these final fields is assigned. Anything reached
    // from inside that call would still see them as null.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.amountInput = amountInput;
    this.dateInput = dateInput;
    this.descriptionInput = descriptionInput;
    this.locationInput = locationInput;
    this.photoButton = photoButton;
    this.formContainer = formContainer;
    this.containerB = containerB;
    this.billsRecycler = billsRecycler;
    this.amountLayout = amountLayout;
    this.dateLayout = dateLayout;
    this.layoutField3 = layoutField3;
    this.locationLayout = locationLayout;
  }
}
