/*
 * Gives the views of a detail screen to callers as final, typed fields. There are two groups:
 * seventeen generic views (an icon, buttons, inputs, containers and seven labels) and nineteen
 * views with names tied to an order, its products and returns. The constructor takes the generic
 * group first and the order group after it, and stores each view unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DetailFormBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final TextInputEditText firstInput;

  @NonNull
  public final TextInputEditText secondInput;

  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final LinearLayout secondContainer;

  @NonNull
  public final LinearLayout thirdContainer;

  @NonNull
  public final TextInputLayout firstInputLayout;

  @NonNull
  public final TextInputLayout secondInputLayout;

  /**
   * The seven labels are all TextViews, so only their position in the constructor's argument list
   * tells them apart.
   */
  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextView fourthLabel;

  @NonNull
  public final TextView fifthLabel;

  @NonNull
  public final TextView sixthLabel;

  @NonNull
  public final TextView seventhLabel;

  /**
   * From here on, the fields are named for the order data they show. The constructor takes them
   * after every generic view.
   */
  @NonNull
  public final android.widget.TextView purchaseOrderIdText;

  @NonNull
  public final android.widget.TextView orderPartiesText;

  @NonNull
  public final android.widget.TextView orderDateText;

  @NonNull
  public final android.widget.TextView orderAmountText;

  @NonNull
  public final android.widget.TextView statusText;

  @NonNull
  public final android.widget.LinearLayout extraLayout;

  /**
   * Despite the name, primaryButton is a LinearLayout, so only View and ViewGroup methods apply to
   * it. Setting a click listener still works, because every View accepts one.
   */
  @NonNull
  public final android.widget.LinearLayout primaryButton;

  /**
   * secondaryButton and tertiaryButton are real Buttons, unlike primaryButton above.
   */
  @NonNull
  public final android.widget.Button secondaryButton;

  @NonNull
  public final android.widget.Button tertiaryButton;

  @NonNull
  public final android.widget.TextView productNameText;

  @NonNull
  public final android.widget.TextView deliveredQtyText;

  @NonNull
  public final android.widget.TextView unitPriceText;

  @NonNull
  public final android.widget.TextView totalText;

  @NonNull
  public final android.widget.LinearLayout extraDetailsLayout;

  /**
   * The return quantity and reason each have both a TextInputLayout and a TextInputEditText. Error
   * text and hints are usually set on the layout, while the typed text is read from the edit text.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout returnQtyLayout;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText returnQtyInput;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout returnReasonLayout;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText returnReasonInput;

  /**
   * addReturnButton is an ImageView, so it acts on a click listener rather than on Button
   * behaviour.
   */
  @NonNull
  public final android.widget.ImageView addReturnButton;

  /**
   * The parameters come in two runs: the seventeen generic views, then the nineteen order views.
   * Subclasses must keep exactly this order. Many neighbours share a type, for example the five
   * TextViews from purchaseOrderIdText to statusText, so a swap would compile yet show data in the
   * wrong view.
   */
  protected DetailFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, Button firstButton, Button secondButton, TextInputEditText firstInput,
      TextInputEditText secondInput, LinearLayout firstContainer, LinearLayout secondContainer,
      LinearLayout thirdContainer, TextInputLayout firstInputLayout,
      TextInputLayout secondInputLayout, TextView firstLabel, TextView secondLabel,
      TextView thirdLabel, TextView fourthLabel, TextView fifthLabel, TextView sixthLabel,
      TextView seventhLabel, android.widget.TextView purchaseOrderIdText, android.widget.TextView orderPartiesText, android.widget.TextView orderDateText, android.widget.TextView orderAmountText, android.widget.TextView statusText, android.widget.LinearLayout extraLayout, android.widget.LinearLayout primaryButton, android.widget.Button secondaryButton, android.widget.Button tertiaryButton, android.widget.TextView productNameText, android.widget.TextView deliveredQtyText, android.widget.TextView unitPriceText, android.widget.TextView totalText, android.widget.LinearLayout extraDetailsLayout, com.google.android.material.textfield.TextInputLayout returnQtyLayout, com.google.android.material.textfield.TextInputEditText returnQtyInput, com.google.android.material.textfield.TextInputLayout returnReasonLayout, com.google.android.material.textfield.TextInputEditText returnReasonInput, android.widget.ImageView addReturnButton) {
    super(_bindingComponent, _root, _localFieldCount);
    // The order fields are assigned before the generic ones. Each assignment is independent, so
    // this order has no effect.
    this.purchaseOrderIdText = purchaseOrderIdText;
    this.orderPartiesText = orderPartiesText;
    this.orderDateText = orderDateText;
    this.orderAmountText = orderAmountText;
    this.statusText = statusText;
    this.extraLayout = extraLayout;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.productNameText = productNameText;
    this.deliveredQtyText = deliveredQtyText;
    this.unitPriceText = unitPriceText;
    this.totalText = totalText;
    this.extraDetailsLayout = extraDetailsLayout;
    this.returnQtyLayout = returnQtyLayout;
    this.returnQtyInput = returnQtyInput;
    this.returnReasonLayout = returnReasonLayout;
    this.returnReasonInput = returnReasonInput;
    this.addReturnButton = addReturnButton;
    this.iconImage = iconImage;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.thirdContainer = thirdContainer;
    this.firstInputLayout = firstInputLayout;
    this.secondInputLayout = secondInputLayout;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
    this.sixthLabel = sixthLabel;
    this.seventhLabel = seventhLabel;
  }
}
