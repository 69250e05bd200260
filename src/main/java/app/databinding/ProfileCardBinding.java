/*
 * Gives a profile card's views to callers under two sets of names. The first set is @NonNull
 * generic fields such as actionButton and firstInput. The second set is plain final fields that
 * the constructor points at the same view objects. Each view is passed once, and the second
 * assignment only adds another name for it. The two names always refer to one widget, so a change
 * made through either name shows in both.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileCardBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextInputEditText firstInput;

  @NonNull
  public final TextInputEditText secondInput;

  @NonNull
  public final TextInputEditText thirdInput;

  @NonNull
  public final TextInputEditText fourthInput;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView iconImage;

  /**
   * CircleImageView is a library ImageView that draws its image in a circle.
   */
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final LinearLayout secondContainer;

  @NonNull
  public final SearchableSpinner statusSpinner;

  @NonNull
  public final TextInputLayout firstInputLayout;

  @NonNull
  public final TextInputLayout secondInputLayout;
  // The names GeoTagFragment reads these views by.
  public final Button btnSubmitGeoTag;
  public final ImageView imageViewCamera;
  public final TextInputEditText etAddress;
  public final TextInputEditText tvLatitude;
  public final TextInputEditText tvLongitude;
  public final TextInputEditText etRemark;
  public final CircleImageView ivClientImage;
  public final SearchableSpinner spnGeoTagType;
  public final LinearLayout locationDetailsLayout;
  public final LinearLayout pictureLayout;
  public final TextInputLayout remarksLayout;

  /**
   * A subclass passes each view once. The aliases are then filled from these same parameters, so
   * keeping the parameter order right keeps both names right.
   */
  protected ProfileCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, MaterialCardView cardView, ConstraintLayout rootLayout,
      TextInputEditText firstInput, TextInputEditText secondInput, TextInputEditText thirdInput,
      TextInputEditText fourthInput, RelativeLayout headerLayout, ImageView iconImage,
      CircleImageView avatarImage, LinearLayout firstContainer, LinearLayout secondContainer,
      SearchableSpinner statusSpinner, TextInputLayout firstInputLayout,
      TextInputLayout secondInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.cardView = cardView;
    this.rootLayout = rootLayout;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.fourthInput = fourthInput;
    this.headerLayout = headerLayout;
    this.iconImage = iconImage;
    this.avatarImage = avatarImage;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.statusSpinner = statusSpinner;
    this.firstInputLayout = firstInputLayout;
    this.secondInputLayout = secondInputLayout;
    // Mapping: actionButton becomes btnSubmitGeoTag, iconImage becomes imageViewCamera, and the
    // four inputs in order become etAddress, tvLatitude, tvLongitude and etRemark. Reordering the
    // inputs changes which widget each alias names.
    this.btnSubmitGeoTag = actionButton;
    this.imageViewCamera = iconImage;
    this.etAddress = firstInput;
    this.tvLatitude = secondInput;
    this.tvLongitude = thirdInput;
    this.etRemark = fourthInput;
    this.ivClientImage = avatarImage;
    this.spnGeoTagType = statusSpinner;
    // firstInputLayout becomes remarksLayout, while secondInputLayout has no alias. The two
    // containers become locationDetailsLayout and pictureLayout.
    this.locationDetailsLayout = firstContainer;
    this.pictureLayout = secondContainer;
    this.remarksLayout = firstInputLayout;
  }
}
