package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Abstract binding for the merchandiser survey report, holding six card bindings, one switch
 * binding, fourteen images and seven relative layouts.
 */
public abstract class MerchandiserSurveyReportFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button addButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Each card is a nested SurveyReportCardBinding, so its inner views are reached through the
   * card's own fields.
   */
  @NonNull
  public final SurveyReportCardBinding cardOne;

  @NonNull
  public final SurveyReportCardBinding cardTwo;

  @NonNull
  public final SurveyReportCardBinding cardThree;

  @NonNull
  public final SurveyReportCardBinding cardFour;

  @NonNull
  public final SurveyReportCardBinding cardFive;

  /**
   * The switch binding sits between cardFive and cardSix, and the constructor takes it in that
   * same position.
   */
  @NonNull
  public final SurveyReportSwitchBinding switchBinding;

  @NonNull
  public final SurveyReportCardBinding cardSix;

  @NonNull
  public final AppCompatImageView imageOne;

  @NonNull
  public final AppCompatImageView imageTwo;

  @NonNull
  public final AppCompatImageView imageThree;

  @NonNull
  public final AppCompatImageView imageFour;

  @NonNull
  public final AppCompatImageView imageFive;

  @NonNull
  public final AppCompatImageView imageSix;

  @NonNull
  public final AppCompatImageView imageSeven;

  @NonNull
  public final AppCompatImageView imageEight;

  @NonNull
  public final AppCompatImageView imageNine;

  @NonNull
  public final AppCompatImageView imageTen;

  @NonNull
  public final AppCompatImageView imageEleven;

  @NonNull
  public final AppCompatImageView imageTwelve;

  @NonNull
  public final AppCompatImageView imageThirteen;

  @NonNull
  public final AppCompatImageView imageFourteen;

  @NonNull
  public final RelativeLayout relativeOne;

  @NonNull
  public final RelativeLayout relativeTwo;

  @NonNull
  public final RelativeLayout relativeThree;

  @NonNull
  public final RelativeLayout relativeFour;

  @NonNull
  public final RelativeLayout relativeFive;

  @NonNull
  public final RelativeLayout relativeSix;

  @NonNull
  public final RelativeLayout relativeSeven;

  /**
   * Six card bindings, fourteen images and seven relative layouts repeat their types, so a
   * misplaced argument compiles; keep the parameter order equal to the assignment order.
   */
  protected MerchandiserSurveyReportFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addButton, ConstraintLayout rootLayout, SurveyReportCardBinding cardOne,
      SurveyReportCardBinding cardTwo, SurveyReportCardBinding cardThree,
      SurveyReportCardBinding cardFour, SurveyReportCardBinding cardFive,
      SurveyReportSwitchBinding switchBinding,
      SurveyReportCardBinding cardSix, AppCompatImageView imageOne, AppCompatImageView imageTwo,
      AppCompatImageView imageThree, AppCompatImageView imageFour, AppCompatImageView imageFive,
      AppCompatImageView imageSix, AppCompatImageView imageSeven, AppCompatImageView imageEight,
      AppCompatImageView imageNine, AppCompatImageView imageTen, AppCompatImageView imageEleven,
      AppCompatImageView imageTwelve, AppCompatImageView imageThirteen,
      AppCompatImageView imageFourteen, RelativeLayout relativeOne, RelativeLayout relativeTwo,
      RelativeLayout relativeThree, RelativeLayout relativeFour, RelativeLayout relativeFive,
      RelativeLayout relativeSix, RelativeLayout relativeSeven) {
    // Base construction with the root view comes first, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.rootLayout = rootLayout;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.cardThree = cardThree;
    this.cardFour = cardFour;
    this.cardFive = cardFive;
    // Assigned between cardFive and cardSix to keep field, parameter and assignment order aligned.
    this.switchBinding = switchBinding;
    this.cardSix = cardSix;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.imageSix = imageSix;
    this.imageSeven = imageSeven;
    this.imageEight = imageEight;
    this.imageNine = imageNine;
    this.imageTen = imageTen;
    this.imageEleven = imageEleven;
    this.imageTwelve = imageTwelve;
    this.imageThirteen = imageThirteen;
    this.imageFourteen = imageFourteen;
    this.relativeOne = relativeOne;
    this.relativeTwo = relativeTwo;
    this.relativeThree = relativeThree;
    this.relativeFour = relativeFour;
    this.relativeFive = relativeFive;
    this.relativeSix = relativeSix;
    this.relativeSeven = relativeSeven;
  }

  /**
   * Convenience overload using the default binding component from DataBindingUtil.
   */
  @NonNull
  public static MerchandiserSurveyReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shares the four-argument inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit binding component; prefer the three-argument form.
   */
  @NonNull
  @Deprecated
  public static MerchandiserSurveyReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_merchandiser_survey_report; root may be null only when attachToRoot is
    // false.
    return ViewDataBinding.<MerchandiserSurveyReportFragmentBinding>inflateInternal(inflater, R.layout.fragment_merchandiser_survey_report, root, attachToRoot, component);
  }
}
