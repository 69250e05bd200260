/*
 * Collects the views of a form built around one SearchableSpinner: primary and secondary buttons,
 * three images, three LinearLayout sections, two TextViews and the root ConstraintLayout. It also
 * holds two fields typed TwoImageFormBinding and TextFieldBinding. Each reference is fixed once by
 * the protected constructor after ViewDataBinding receives the binding component, root view and
 * local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public abstract class SpinnerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  public final TwoImageFormBinding referenceInputs;

  public final TextFieldBinding footerLayout;

  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final LinearLayout secondContainer;

  @NonNull
  public final LinearLayout thirdContainer;

  @NonNull
  public final SearchableSpinner spinner;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  protected SpinnerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, Button secondaryButton, ConstraintLayout rootLayout,
      ImageView firstImage, ImageView secondImage, ImageView thirdImage,
      TwoImageFormBinding referenceInputs, TextFieldBinding footerLayout,
      LinearLayout firstContainer, LinearLayout secondContainer, LinearLayout thirdContainer,
      SearchableSpinner spinner, TextView firstText, TextView secondText) {
    // Must come first; the fourteen final fields below are then each assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.rootLayout = rootLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.referenceInputs = referenceInputs;
    this.footerLayout = footerLayout;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.thirdContainer = thirdContainer;
    this.spinner = spinner;
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
