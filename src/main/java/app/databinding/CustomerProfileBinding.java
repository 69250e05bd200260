/*
 * Abstract binding for a profile screen that exposes twenty-seven public final fields: buttons,
 * image views, an edit field, five RecyclerViews, an input layout, four labels, and four objects
 * of other binding classes. A concrete subclass supplies every reference once through the
 * protected constructor, and screens then read the fields directly. Because the fields are final,
 * none can be reassigned after construction, though the views they point to can still change their
 * contents.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class CustomerProfileBinding extends ViewDataBinding {
  public final Button editButton;
  public final ConstraintLayout headerContainer;
  public final TextInputEditText nameInput;
  public final ImageView avatarImage;
  public final ImageView badgeImage;
  /**
   * Four icon fields use AppCompatImageView and the rest use ImageView. AppCompatImageView extends
   * ImageView, so code that handles both can treat them all as ImageView.
   */
  public final AppCompatImageView statusIcon;
  public final ImageView extraIcon;
  public final AppCompatImageView phoneIcon;
  public final ImageView mailImage;
  public final AppCompatImageView webIcon;
  public final ImageView locationImage;
  public final AppCompatImageView callIcon;
  /**
   * addressBinding through settingsBinding are typed with other classes of this package rather
   * than widgets. Views inside those parts of the layout are reached through these objects, not
   * through fields here.
   */
  public final FormEntryBinding addressBinding;
  public final SpinnerFormBinding3 contactBinding;
  public final SearchFormBinding3 accountBinding;
  public final AddSkusBinding settingsBinding;
  public final LinearLayout detailsLayout;
  /**
   * Five lists share one type and are told apart only by field name, so each adapter must be
   * attached to the intended field.
   */
  public final RecyclerView firstList;
  public final RecyclerView secondList;
  public final RecyclerView thirdList;
  public final RecyclerView fourthList;
  public final RecyclerView fifthList;
  public final TextInputLayout emailLayout;
  public final TextView nameLabel;
  public final TextView phoneLabel;
  public final TextView emailLabel;
  public final TextView addressLabel;

  protected CustomerProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button editButton, ConstraintLayout headerContainer, TextInputEditText nameInput,
      ImageView avatarImage, ImageView badgeImage, AppCompatImageView statusIcon,
      ImageView extraIcon, AppCompatImageView phoneIcon, ImageView mailImage,
      AppCompatImageView webIcon, ImageView locationImage, AppCompatImageView callIcon,
      FormEntryBinding addressBinding, SpinnerFormBinding3 contactBinding,
      SearchFormBinding3 accountBinding, AddSkusBinding settingsBinding, LinearLayout detailsLayout,
      RecyclerView firstList, RecyclerView secondList, RecyclerView thirdList,
      RecyclerView fourthList, RecyclerView fifthList, TextInputLayout emailLayout,
      TextView nameLabel, TextView phoneLabel, TextView emailLabel, TextView addressLabel) {
    // Java requires the super call first. The assignments after it only copy arguments and do not
    // depend on one another's order.
    super(_bindingComponent, _root, _localFieldCount);
    this.editButton = editButton;
    this.headerContainer = headerContainer;
    this.nameInput = nameInput;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.statusIcon = statusIcon;
    this.extraIcon = extraIcon;
    this.phoneIcon = phoneIcon;
    this.mailImage = mailImage;
    this.webIcon = webIcon;
    this.locationImage = locationImage;
    this.callIcon = callIcon;
    this.addressBinding = addressBinding;
    this.contactBinding = contactBinding;
    this.accountBinding = accountBinding;
    this.settingsBinding = settingsBinding;
    this.detailsLayout = detailsLayout;
    this.firstList = firstList;
    this.secondList = secondList;
    this.thirdList = thirdList;
    this.fourthList = fourthList;
    this.fifthList = fifthList;
    this.emailLayout = emailLayout;
    this.nameLabel = nameLabel;
    this.phoneLabel = phoneLabel;
    this.emailLabel = emailLabel;
    this.addressLabel = addressLabel;
  }
}
