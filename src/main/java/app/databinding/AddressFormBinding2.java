/*
 * Gives a form screen typed access to a submit button, name, email and phone inputs, a searchable
 * country spinner, a plain region spinner and two input layouts. The constructor stores each view
 * it receives and then also exposes the two spinners under a second pair of field names.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public abstract class AddressFormBinding2 extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final SearchableSpinner countrySpinner;

  @NonNull
  public final Spinner regionSpinner;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputLayout phoneLayout;
  // The names UpdateClientStatusFragment reads these views by.
  public final SearchableSpinner spinnerSelectClient;
  public final Spinner spinnerUpdateStatus;

  protected AddressFormBinding2(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Button submitButton, @NonNull ConstraintLayout rootLayout,
      @NonNull TextInputEditText nameInput, @NonNull TextInputEditText emailInput,
      @NonNull TextInputEditText phoneInput, @NonNull SearchableSpinner countrySpinner,
      @NonNull Spinner regionSpinner, @NonNull TextInputLayout nameLayout,
      @NonNull TextInputLayout phoneLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.rootLayout = rootLayout;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.countrySpinner = countrySpinner;
    this.regionSpinner = regionSpinner;
    this.nameLayout = nameLayout;
    this.phoneLayout = phoneLayout;
    // No new view is created here. spinnerSelectClient is the very same object as countrySpinner,
    // so an adapter or listener set through either name is seen through the other. The same holds
    // for spinnerUpdateStatus and regionSpinner.
    this.spinnerSelectClient = countrySpinner;
    this.spinnerUpdateStatus = regionSpinner;
  }
}
