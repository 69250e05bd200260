/*
 * Holds final references to a long form: save and cancel buttons, a content ConstraintLayout,
 * eight text fields, eight TextInputLayouts, ten images, eight row LinearLayouts, one spinner and
 * five texts. A subclass supplies these forty-three views through the protected constructor. The
 * constructor passes the first three arguments to ViewDataBinding and stores the rest one to one
 * in their fields. Nothing here watches data or reacts to input; screens read or set the views
 * directly through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The class is abstract, so it is used only through a subclass that locates the views and calls
 * the constructor.
 */
public abstract class ProfileFormBinding3 extends ViewDataBinding {
  public final Button saveButton;

  public final Button cancelButton;

  public final ConstraintLayout contentLayout;

  public final TextInputEditText fieldOne;

  public final TextInputEditText fieldTwo;

  public final TextInputEditText fieldThree;

  public final TextInputEditText fieldFour;

  public final TextInputEditText fieldFive;

  public final TextInputEditText fieldSix;

  public final TextInputEditText fieldSeven;

  public final TextInputEditText fieldEight;

  public final ImageView imageOne;

  public final ImageView imageTwo;

  public final ImageView imageThree;

  public final ImageView imageFour;

  public final ImageView imageFive;

  public final ImageView imageSix;

  public final ImageView imageSeven;

  public final ImageView imageEight;

  public final ImageView imageNine;

  public final ImageView imageTen;

  public final LinearLayout rowOneLayout;

  public final LinearLayout rowTwoLayout;

  public final LinearLayout rowThreeLayout;

  public final LinearLayout rowFourLayout;

  public final LinearLayout rowFiveLayout;

  public final LinearLayout rowSixLayout;

  public final LinearLayout rowSevenLayout;

  public final LinearLayout rowEightLayout;

  public final Spinner spinner;

  public final TextInputLayout layoutOne;

  public final TextInputLayout layoutTwo;

  public final TextInputLayout layoutThree;

  public final TextInputLayout layoutFour;

  public final TextInputLayout layoutFive;

  public final TextInputLayout layoutSix;

  public final TextInputLayout layoutSeven;

  public final TextInputLayout layoutEight;

  public final TextView textOne;

  public final TextView textTwo;

  public final TextView textThree;

  public final TextView textFour;

  public final TextView textFive;

  /**
   * Parameters are grouped by view type, and most groups share one type: eight TextInputEditText,
   * ten ImageView, eight LinearLayout, eight TextInputLayout and five TextView. A caller that
   * swaps two arguments of the same type still compiles but binds the wrong view to a field, so
   * any subclass call must keep this exact order.
   */
  protected ProfileFormBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      Button saveButton, Button cancelButton, ConstraintLayout contentLayout,
      TextInputEditText fieldOne, TextInputEditText fieldTwo, TextInputEditText fieldThree,
      TextInputEditText fieldFour, TextInputEditText fieldFive, TextInputEditText fieldSix,
      TextInputEditText fieldSeven, TextInputEditText fieldEight, ImageView imageOne,
      ImageView imageTwo, ImageView imageThree, ImageView imageFour, ImageView imageFive,
      ImageView imageSix, ImageView imageSeven, ImageView imageEight, ImageView imageNine,
      ImageView imageTen, LinearLayout rowOneLayout, LinearLayout rowTwoLayout,
      LinearLayout rowThreeLayout, LinearLayout rowFourLayout, LinearLayout rowFiveLayout,
      LinearLayout rowSixLayout, LinearLayout rowSevenLayout, LinearLayout rowEightLayout,
      Spinner spinner, TextInputLayout layoutOne, TextInputLayout layoutTwo,
      TextInputLayout layoutThree, TextInputLayout layoutFour, TextInputLayout layoutFive,
      TextInputLayout layoutSix, TextInputLayout layoutSeven, TextInputLayout layoutEight,
      TextView textOne, TextView textTwo, TextView textThree, TextView textFour,
      TextView textFive) {
    // Only the first three arguments go to the base class; none of the views is passed up, so
    // ViewDataBinding does not hold them.
    super(_bindingComponent, _root, _localFieldCount);
    // From here on, each field takes the parameter of the same name, so field and parameter order
    // match one to one.
    this.saveButton = saveButton;
    this.cancelButton = cancelButton;
    this.contentLayout = contentLayout;
    // The eight text fields are stored fieldOne to fieldEight. This class does not link them to
    // layoutOne to layoutEight; any pairing lives in the layout.
    this.fieldOne = fieldOne;
    this.fieldTwo = fieldTwo;
    this.fieldThree = fieldThree;
    this.fieldFour = fieldFour;
    this.fieldFive = fieldFive;
    this.fieldSix = fieldSix;
    this.fieldSeven = fieldSeven;
    this.fieldEight = fieldEight;
    // Ten images, imageOne to imageTen, follow the ten ImageView parameters in order.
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
    // The eight row layouts are stored in parameter order, rowOneLayout first.
    this.rowOneLayout = rowOneLayout;
    this.rowTwoLayout = rowTwoLayout;
    this.rowThreeLayout = rowThreeLayout;
    this.rowFourLayout = rowFourLayout;
    this.rowFiveLayout = rowFiveLayout;
    this.rowSixLayout = rowSixLayout;
    this.rowSevenLayout = rowSevenLayout;
    this.rowEightLayout = rowEightLayout;
    // The single spinner sits between the row and input-layout groups, the only view of its type
    // in the form.
    this.spinner = spinner;
    // The eight TextInputLayouts are stored layoutOne to layoutEight, in the order of their
    // parameters.
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.layoutFive = layoutFive;
    this.layoutSix = layoutSix;
    this.layoutSeven = layoutSeven;
    this.layoutEight = layoutEight;
    // The five trailing texts are the last parameters, so any new view added to the signature must
    // not shift them without also updating the subclass call.
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
  }
}
