/*
 * Holds typed references for a profile editing form: six text inputs, six TextInputLayouts, two
 * ImageViews, four TextView labels and two LinearLayouts. Every view comes in through the
 * protected constructor and is kept in a final field, so the set of views stays fixed for the
 * binding's life.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ProfileEditBinding extends ViewDataBinding {

  /**
   * firstImage and secondImage are both ImageViews, and argument position is the only thing that
   * tells them apart here.
   */
  public final ImageView firstImage;
  public final ImageView secondImage;
  public final TextInputEditText inputField1;
  public final TextInputEditText inputField2;
  public final TextInputEditText inputField3;
  public final TextInputEditText inputField4;
  public final TextInputEditText inputField5;
  public final TextInputEditText inputField6;
  public final LinearLayout containerA;
  public final LinearLayout containerB;
  /**
   * layoutField1 to layoutField6 use the same numbering as inputField1 to inputField6, but the
   * code makes no link between them. Any pairing depends on the order in which the subclass passes
   * the views.
   */
  public final TextInputLayout layoutField1;
  public final TextInputLayout layoutField2;
  public final TextInputLayout layoutField3;
  public final TextInputLayout layoutField4;
  public final TextInputLayout layoutField5;
  public final TextInputLayout layoutField6;
  public final TextView label1;
  public final TextView label2;
  public final TextView label3;
  public final TextView label4;

  /**
   * Twenty views arrive by position in long same-typed runs of six inputs, six layouts and four
   * labels. When a field is added or removed, this parameter list and the assignments below must
   * change in step.
   */
  protected ProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
    ImageView firstImage, ImageView secondImage, TextInputEditText inputField1,
    TextInputEditText inputField2, TextInputEditText inputField3, TextInputEditText inputField4,
    TextInputEditText inputField5, TextInputEditText inputField6, LinearLayout containerA,
    LinearLayout containerB, TextInputLayout layoutField1, TextInputLayout layoutField2,
    TextInputLayout layoutField3, TextInputLayout layoutField4, TextInputLayout layoutField5,
    TextInputLayout layoutField6, TextView label1, TextView label2, TextView label3,
    TextView label4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.inputField1 = inputField1;
    this.inputField2 = inputField2;
    this.inputField3 = inputField3;
    this.inputField4 = inputField4;
    this.inputField5 = inputField5;
    this.inputField6 = inputField6;
    this.containerA = containerA;
    this.containerB = containerB;
    this.layoutField1 = layoutField1;
    this.layoutField2 = layoutField2;
    this.layoutField3 = layoutField3;
    this.layoutField4 = layoutField4;
    this.layoutField5 = layoutField5;
    this.layoutField6 = layoutField6;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
  }
}
