/*
 * Gathers the views of a card form inside one MaterialCardView: seven ImageViews, two Lottie
 * animation views, five LinearLayout sections, eighteen TextViews and four EditTexts. The
 * protected constructor passes the binding component, root view and local field count to
 * ViewDataBinding, then stores all thirty-seven references in final fields. No inflate method is
 * declared here, so it is only ever seen as a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

public abstract class LottieCardFormBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  /**
   * firstAnimation and secondAnimation are the only widgets here from the Lottie library, so calls
   * such as setAnimation or playAnimation on them come from that library.
   */
  @NonNull
  public final LottieAnimationView firstAnimation;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final ImageView fifthImage;

  @NonNull
  public final ImageView sixthImage;

  @NonNull
  public final LottieAnimationView secondAnimation;

  /**
   * Calling setVisibility on one of these containers also hides or shows every view inside it.
   */
  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final LinearLayout secondContainer;

  @NonNull
  public final LinearLayout thirdContainer;

  @NonNull
  public final LinearLayout fourthContainer;

  @NonNull
  public final LinearLayout fifthContainer;

  @NonNull
  public final ImageView seventhImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * The four EditText fields are the only editable views, interleaved with TextViews. firstInput
   * follows secondText, secondInput follows ninthText, thirdInput follows eleventhText and
   * fourthInput follows thirteenthText, and the constructor takes them in that same order.
   */
  @NonNull
  public final EditText firstInput;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView seventhText;

  @NonNull
  public final TextView eighthText;

  @NonNull
  public final TextView ninthText;

  @NonNull
  public final EditText secondInput;

  @NonNull
  public final TextView tenthText;

  @NonNull
  public final TextView eleventhText;

  @NonNull
  public final EditText thirdInput;

  @NonNull
  public final TextView twelfthText;

  @NonNull
  public final TextView thirteenthText;

  @NonNull
  public final EditText fourthInput;

  @NonNull
  public final TextView fourteenthText;

  @NonNull
  public final TextView fifteenthText;

  @NonNull
  public final TextView sixteenthText;

  @NonNull
  public final TextView seventeenthText;

  @NonNull
  public final TextView eighteenthText;

  /**
   * A subclass that passes two of the eighteen TextView arguments out of order still compiles.
   * Which layout view lands in which field therefore rests entirely on argument position.
   */
  protected LottieCardFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView card, ImageView firstImage, ImageView secondImage,
      LottieAnimationView firstAnimation, ImageView thirdImage, ImageView fourthImage,
      ImageView fifthImage, ImageView sixthImage, LottieAnimationView secondAnimation,
      LinearLayout firstContainer, LinearLayout secondContainer, LinearLayout thirdContainer,
      LinearLayout fourthContainer, LinearLayout fifthContainer, ImageView seventhImage,
      TextView firstText, TextView secondText, EditText firstInput, TextView thirdText,
      TextView fourthText, TextView fifthText, TextView sixthText, TextView seventhText,
      TextView eighthText, TextView ninthText, EditText secondInput, TextView tenthText,
      TextView eleventhText, EditText thirdInput, TextView twelfthText, TextView thirteenthText,
      EditText fourthInput, TextView fourteenthText, TextView fifteenthText,
      TextView sixteenthText, TextView seventeenthText, TextView eighteenthText) {
    // Runs before the thirty-seven final assignments, each of which must happen exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstAnimation = firstAnimation;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.fifthImage = fifthImage;
    this.sixthImage = sixthImage;
    this.secondAnimation = secondAnimation;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.thirdContainer = thirdContainer;
    this.fourthContainer = fourthContainer;
    this.fifthContainer = fifthContainer;
    this.seventhImage = seventhImage;
    this.firstText = firstText;
    this.secondText = secondText;
    this.firstInput = firstInput;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.ninthText = ninthText;
    this.secondInput = secondInput;
    this.tenthText = tenthText;
    this.eleventhText = eleventhText;
    this.thirdInput = thirdInput;
    this.twelfthText = twelfthText;
    this.thirteenthText = thirteenthText;
    this.fourthInput = fourthInput;
    this.fourteenthText = fourteenthText;
    this.fifteenthText = fifteenthText;
    this.sixteenthText = sixteenthText;
    this.seventeenthText = seventeenthText;
    this.eighteenthText = eighteenthText;
  }
}
