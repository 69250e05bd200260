/*
 * Holds the views of a card-style form: back, photo, avatar and two status icons, name and email
 * inputs with their layouts, header and footer containers, a MaterialCardView, two searchable
 * spinners and three text views. The constructor stores each argument in the field of the same
 * name after the base constructor records the component, root and local field count. Nothing else
 * runs, so listeners and adapters are left to the caller.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public abstract class FormCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final ImageView photoIcon;

  @NonNull
  public final ImageView avatarIcon;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ImageView secondStatusIcon;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * Both spinners are SearchableSpinner. Neither has entries until a caller sets an adapter, as
   * nothing here sets one.
   */
  @NonNull
  public final SearchableSpinner countrySpinner;

  @NonNull
  public final SearchableSpinner regionSpinner;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  /**
   * Five ImageView arguments, the two inputs, the two layouts, the two LinearLayouts and the three
   * TextViews each share a type, so parameter order alone ties each to its field. Swapping
   * backIcon and photoIcon, for example, compiles and binds them crosswise.
   */
  protected FormCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, TextInputEditText nameInput, TextInputEditText emailInput,
      ImageView photoIcon, ImageView avatarIcon, ImageView statusIcon, ImageView secondStatusIcon,
      LinearLayout headerLayout, LinearLayout footerLayout, MaterialCardView cardView,
      SearchableSpinner countrySpinner, SearchableSpinner regionSpinner,
      TextInputLayout nameLayout, TextInputLayout emailLayout, TextView titleText,
      TextView subtitleText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.photoIcon = photoIcon;
    this.avatarIcon = avatarIcon;
    this.statusIcon = statusIcon;
    this.secondStatusIcon = secondStatusIcon;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.cardView = cardView;
    this.countrySpinner = countrySpinner;
    this.regionSpinner = regionSpinner;
    this.nameLayout = nameLayout;
    this.emailLayout = emailLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }
}
