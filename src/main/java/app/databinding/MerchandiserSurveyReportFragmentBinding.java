/*
 * Holds typed references to the fragment_merchandiser_survey_report layout. Most views arrive as
 * constructor arguments and go into final @NonNull fields, including six LargeFormBinding5 cards
 * and one FormBinding2. A separate group of public, non-final button and arrow fields is filled
 * inside the constructor by findViewById on the root. inflate builds the layout, and the
 * constructor runs those lookups before storing the passed-in views. The looked-up fields carry no
 * null guarantee, and any code can reassign them.
 */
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

public abstract class MerchandiserSurveyReportFragmentBinding extends ViewDataBinding {
  // Views the screens read by id, looked up from the root.
  public android.widget.Button btnSubmit;
  /**
   * Each arrow ImageView is looked up by id across the whole tree under _root, so a view inside a
   * nested card is found too. If no view has that id, findViewById returns null and the field
   * stays null.
   */
  public android.widget.ImageView ivAmbientShelvesMinusArrow;
  public android.widget.ImageView ivAmbientShelvesPlusArrow;
  public android.widget.ImageView ivChillerSectionMinusArrow;
  public android.widget.ImageView ivChillerSectionPlusArrow;
  public android.widget.ImageView ivHygieneRangeMinusArrow;
  public android.widget.ImageView ivHygieneRangePlusArrow;
  public android.widget.ImageView ivJuiceMinusArrow;
  public android.widget.ImageView ivJuicePlusArrow;
  public android.widget.ImageView ivOtherWarmAPMinusArrow;
  public android.widget.ImageView ivOtherWarmAPPlusArrow;
  public android.widget.ImageView ivProductsToOrderMinusArrow;
  public android.widget.ImageView ivProductsToOrderPlusArrow;
  public android.widget.ImageView ivTissueMinusArrow;
  public android.widget.ImageView ivTissuePlusArrow;

  @NonNull
  public final Button addButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Each card is a nested LargeFormBinding5, so its inner views are reached through the
   * card's own fields.
   */
  @NonNull
  public final LargeFormBinding5 cardOne;

  @NonNull
  public final LargeFormBinding5 cardTwo;

  @NonNull
  public final LargeFormBinding5 cardThree;

  @NonNull
  public final LargeFormBinding5 cardFour;

  @NonNull
  public final LargeFormBinding5 cardFive;

  /**
   * switchBinding is a FormBinding2, a different type from the six cards. In the argument list it
   * sits between cardFive and cardSix.
   */
  @NonNull
  public final FormBinding2 switchBinding;

  @NonNull
  public final LargeFormBinding5 cardSix;

  /**
   * imageOne through imageFourteen are AppCompatImageView and are passed in. They are separate
   * from the arrow fields above, which are plain ImageView found by id.
   */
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
   * Argument order matters because long runs share a type: six LargeFormBinding5, fourteen
   * AppCompatImageView and seven RelativeLayout. Swapping two of the same type compiles and wires
   * the wrong view.
   */
  protected MerchandiserSurveyReportFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addButton, ConstraintLayout rootLayout, LargeFormBinding5 cardOne,
      LargeFormBinding5 cardTwo, LargeFormBinding5 cardThree,
      LargeFormBinding5 cardFour, LargeFormBinding5 cardFive,
      FormBinding2 switchBinding,
      LargeFormBinding5 cardSix, AppCompatImageView imageOne, AppCompatImageView imageTwo,
      AppCompatImageView imageThree, AppCompatImageView imageFour, AppCompatImageView imageFive,
      AppCompatImageView imageSix, AppCompatImageView imageSeven, AppCompatImageView imageEight,
      AppCompatImageView imageNine, AppCompatImageView imageTen, AppCompatImageView imageEleven,
      AppCompatImageView imageTwelve, AppCompatImageView imageThirteen,
      AppCompatImageView imageFourteen, RelativeLayout relativeOne, RelativeLayout relativeTwo,
      RelativeLayout relativeThree, RelativeLayout relativeFour, RelativeLayout relativeFive,
      RelativeLayout relativeSix, RelativeLayout relativeSeven) {
    super(_bindingComponent, _root, _localFieldCount);
    // The lookups need the caller's _root and run only after super returns. findViewById's generic
    // result is cast to the field type, so an id that belongs to a view of another class fails
    // here with ClassCastException.
    this.btnSubmit = _root.findViewById(in.newtel.abt.onthego.R.id.btnSubmit);
    this.ivAmbientShelvesMinusArrow = _root.findViewById(in.newtel.abt.onthego.R.id.ivAmbientShelvesMinusArrow);
    this.ivAmbientShelvesPlusArrow = _root.findViewById(in.newtel.abt.onthego.R.id.ivAmbientShelvesPlusArrow);
    this.ivChillerSectionMinusArrow = _root.findViewById(in.newtel.abt.onthego.R.id.ivChillerSectionMinusArrow);
    this.ivChillerSectionPlusArrow = _root.findViewById(in.newtel.abt.onthego.R.id.ivChillerSectionPlusArrow);
    this.ivHygieneRangeMinusArrow = _root.findViewById(in.newtel.abt.onthego.R.id.ivHygieneRangeMinusArrow);
    this.ivHygieneRangePlusArrow = _root.findViewById(in.newtel.abt.onthego.R.id.ivHygieneRangePlusArrow);
    this.ivJuiceMinusArrow = _root.findViewById(in.newtel.abt.onthego.R.id.ivJuiceMinusArrow);
    this.ivJuicePlusArrow = _root.findViewById(in.newtel.abt.onthego.R.id.ivJuicePlusArrow);
    this.ivOtherWarmAPMinusArrow = _root.findViewById(in.newtel.abt.onthego.R.id.ivOtherWarmAPMinusArrow);
    this.ivOtherWarmAPPlusArrow = _root.findViewById(in.newtel.abt.onthego.R.id.ivOtherWarmAPPlusArrow);
    this.ivProductsToOrderMinusArrow = _root.findViewById(in.newtel.abt.onthego.R.id.ivProductsToOrderMinusArrow);
    this.ivProductsToOrderPlusArrow = _root.findViewById(in.newtel.abt.onthego.R.id.ivProductsToOrderPlusArrow);
    this.ivTissueMinusArrow = _root.findViewById(in.newtel.abt.onthego.R.id.ivTissueMinusArrow);
    this.ivTissuePlusArrow = _root.findViewById(in.newtel.abt.onthego.R.id.ivTissuePlusArrow);
    // From here on, the fields come straight from the arguments, so unlike the lookups above they
    // do not depend on ids in the tree.
    this.addButton = addButton;
    this.rootLayout = rootLayout;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.cardThree = cardThree;
    this.cardFour = cardFour;
    this.cardFive = cardFive;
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
   * Delegates with DataBindingUtil's default component, which is null unless the app set one.
   */
  @NonNull
  public static MerchandiserSurveyReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MerchandiserSurveyReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_merchandiser_survey_report. The constructor's id lookups
    // therefore run against that freshly inflated tree.
    return ViewDataBinding.<MerchandiserSurveyReportFragmentBinding>inflateInternal(inflater, R.layout.fragment_merchandiser_survey_report, root, attachToRoot, component);
  }
}
