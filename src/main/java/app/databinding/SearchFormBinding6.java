/*
 * Binds a form with name, contact, note, phone and two generic text inputs, two searchable
 * spinners, a platform status spinner and a submit button. Every view except phoneInput arrives
 * through the protected constructor and is stored in a final field. phoneInput is instead looked
 * up by id under the root view once the base class has been initialised, so it depends on the
 * layout holding a view with that id. No inflate helper is declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public abstract class SearchFormBinding6 extends ViewDataBinding {
  // Views the screens read by id, looked up from the root.
  public com.google.android.material.textfield.TextInputEditText phoneInput;

  @NonNull
  public final TextInputEditText contactInput;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextInputEditText firstInput;

  @NonNull
  public final TextInputEditText secondInput;

  /**
   * firstSpinner and secondSpinner are searchable spinners, while statusSpinner below is a
   * platform Spinner; code must not treat the three alike.
   */
  @NonNull
  public final SearchableSpinner firstSpinner;

  @NonNull
  public final SearchableSpinner secondSpinner;

  @NonNull
  public final Spinner statusSpinner;

  @NonNull
  public final TextInputEditText noteInput;

  /**
   * Takes twelve views but not phoneInput, which the body resolves itself from _root.
   */
  protected SearchFormBinding6(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextInputEditText contactInput, @NonNull Button submitButton,
      @NonNull ConstraintLayout rootLayout, @NonNull TextInputEditText nameInput,
      @NonNull LinearLayout leftLayout, @NonNull LinearLayout rightLayout,
      @NonNull TextInputEditText firstInput, @NonNull TextInputEditText secondInput,
      @NonNull SearchableSpinner firstSpinner, @NonNull SearchableSpinner secondSpinner,
      @NonNull Spinner statusSpinner, @NonNull TextInputEditText noteInput) {
    super(_bindingComponent, _root, _localFieldCount);
    // findViewById searches the hierarchy under _root and returns null when no view has that id.
    // So phoneInput, unlike the constructor-supplied views, carries no non-null guarantee, and it
    // stays reassignable because it is not final.
    this.phoneInput = _root.findViewById(in.newtel.abt.onthego.R.id.phoneInput);
    this.contactInput = contactInput;
    this.submitButton = submitButton;
    this.rootLayout = rootLayout;
    this.nameInput = nameInput;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.firstSpinner = firstSpinner;
    this.secondSpinner = secondSpinner;
    this.statusSpinner = statusSpinner;
    this.noteInput = noteInput;
  }
}
