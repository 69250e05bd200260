/*
 * Gives a form with image previews typed access to its views: cancel and confirm buttons, a
 * ConstraintLayout root, two text inputs with their layouts, two ImageViews, three LinearLayout
 * sections and two searchable pickers. The protected constructor forwards the root view, binding
 * component and observed-variable count to ViewDataBinding, then fixes every view in a public
 * final field that never changes afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public abstract class ImageFormBinding2 extends ViewDataBinding {

  public final Button cancelButton;

  public final Button confirmButton;

  public final ConstraintLayout rootLayout;

  public final TextInputEditText firstInput;

  public final TextInputEditText secondInput;

  public final ImageView firstImage;

  public final ImageView secondImage;

  public final LinearLayout sectionOne;

  public final LinearLayout sectionTwo;

  public final LinearLayout sectionThree;

  public final SearchableSpinner pickerOne;

  public final SearchableSpinner pickerTwo;

  public final TextInputLayout inputLayoutOne;

  public final TextInputLayout inputLayoutTwo;

  /**
   * Argument order must match the parameter list exactly. Several neighbours share a type (the two
   * buttons, the two images, the three sections), so a misordered call compiles and swaps views
   * without any error.
   */
  protected ImageFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, Button confirmButton, ConstraintLayout rootLayout,
      TextInputEditText firstInput, TextInputEditText secondInput, ImageView firstImage,
      ImageView secondImage, LinearLayout sectionOne, LinearLayout sectionTwo,
      LinearLayout sectionThree, SearchableSpinner pickerOne, SearchableSpinner pickerTwo,
      TextInputLayout inputLayoutOne, TextInputLayout inputLayoutTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.rootLayout = rootLayout;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
    this.pickerOne = pickerOne;
    this.pickerTwo = pickerTwo;
    this.inputLayoutOne = inputLayoutOne;
    this.inputLayoutTwo = inputLayoutTwo;
  }
}
