/*
 * Keeps typed references to the views of a form: five labelled text inputs, a spinner, an image, a
 * submit button, three linear layouts and a RecyclerView. The protected constructor is the only
 * way in. A subclass passes the binding component, root and observed field count, which go to
 * ViewDataBinding first, then all seventeen views, which are stored unchanged in public final
 * fields.
 */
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

abstract public class ProductListFormBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextInputEditText amountInput;

  @NonNull
  public final TextInputEditText checkInInput;

  @NonNull
  public final TextInputEditText checkOutInput;

  @NonNull
  public final TextInputEditText descriptionInput;

  @NonNull
  public final TextInputEditText locationInput;

  @NonNull
  public final ImageView photoButton;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout formContainer;

  @NonNull
  public final LinearLayout layoutThree;

  /**
   * Only the RecyclerView itself is held here. No adapter or layout manager is set in this class,
   * and a RecyclerView shows no items until both are supplied.
   */
  @NonNull
  public final RecyclerView billsRecycler;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextInputLayout amountLayout;

  @NonNull
  public final TextInputLayout checkInLayout;

  @NonNull
  public final TextInputLayout checkOutLayout;

  @NonNull
  public final TextInputLayout descriptionLayout;

  @NonNull
  public final TextInputLayout locationLayout;

  /**
   * Each input and its TextInputLayout arrive as separate parameters. Hints and errors therefore
   * go through the layout fields, while text is read from the matching input fields.
   */
  protected ProductListFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, TextInputEditText amountInput, TextInputEditText checkInInput,
      TextInputEditText checkOutInput, TextInputEditText descriptionInput,
      TextInputEditText locationInput, ImageView photoButton, LinearLayout layoutOne,
      LinearLayout formContainer, LinearLayout layoutThree, RecyclerView billsRecycler, Spinner spinner,
      TextInputLayout amountLayout, TextInputLayout checkInLayout,
      TextInputLayout checkOutLayout, TextInputLayout descriptionLayout,
      TextInputLayout locationLayout) {
    // The parent is initialised before any field, and each final field is assigned exactly once
    // below.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.amountInput = amountInput;
    this.checkInInput = checkInInput;
    this.checkOutInput = checkOutInput;
    this.descriptionInput = descriptionInput;
    this.locationInput = locationInput;
    this.photoButton = photoButton;
    this.layoutOne = layoutOne;
    this.formContainer = formContainer;
    this.layoutThree = layoutThree;
    this.billsRecycler = billsRecycler;
    this.spinner = spinner;
    this.amountLayout = amountLayout;
    this.checkInLayout = checkInLayout;
    this.checkOutLayout = checkOutLayout;
    this.descriptionLayout = descriptionLayout;
    this.locationLayout = locationLayout;
  }
}
