package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

/**
 * Holds the views of its layout. The include field is a whole nested binding rather than a single
 * view.
 */
public abstract class DualRowFormBinding extends ViewDataBinding {
  public final Button button;

  public final ConstraintLayout constraintLayout;

  public final TextInputEditText editTextNumber;

  public final TextInputEditText editTextNumber2;

  /**
   * Points to the binding of the included layout, so its views are reached through this object,
   * e.g. storeSelector.spinner.
   */
  public final SpinnerGridBinding storeSelector;

  public final LinearLayout linearLayout;

  public final LinearLayout linearLayout3;

  public final SearchableSpinner spinner2;

  public final TextInputLayout textInputLayout;

  public final TextInputLayout textInputLayout2;

  protected DualRowFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ConstraintLayout constraintLayout, TextInputEditText editTextNumber,
      TextInputEditText editTextNumber2, SpinnerGridBinding storeSelector,
      LinearLayout linearLayout, LinearLayout linearLayout3, SearchableSpinner spinner2,
      TextInputLayout textInputLayout, TextInputLayout textInputLayout2) {
    // Called before the fields are set; the view arguments must match the field types shown here.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.constraintLayout = constraintLayout;
    this.editTextNumber = editTextNumber;
    this.editTextNumber2 = editTextNumber2;
    this.storeSelector = storeSelector;
    this.linearLayout = linearLayout;
    this.linearLayout3 = linearLayout3;
    this.spinner2 = spinner2;
    this.textInputLayout = textInputLayout;
    this.textInputLayout2 = textInputLayout2;
  }
}
