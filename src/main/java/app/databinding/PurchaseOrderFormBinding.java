/*
 * Abstract binding for a purchase order form. It holds a save button, eight text inputs each
 * paired by ordinal name with an input layout, a photo image, a button row, a list and a
 * container. A concrete subclass supplies all twenty-one references through the protected
 * constructor, which stores them in public final fields. Callers normally get an instance through
 * the inflate factories, which inflate one fixed layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.newtel.abt.onthego.R;

public abstract class PurchaseOrderFormBinding extends ViewDataBinding {
  public final Button saveButton;
  public final ConstraintLayout formContainer;
  /**
   * Nothing in this class links firstInput to firstInputLayout. The match rests only on the names
   * and on the order in which the subclass passes the arguments.
   */
  public final TextInputEditText firstInput;
  public final TextInputEditText secondInput;
  public final TextInputEditText thirdInput;
  public final TextInputEditText fourthInput;
  public final TextInputEditText fifthInput;
  public final TextInputEditText sixthInput;
  public final TextInputEditText seventhInput;
  public final TextInputEditText eighthInput;
  public final ImageView photoImage;
  public final LinearLayout buttonRow;
  public final RecyclerView itemList;
  public final TextInputLayout firstInputLayout;
  public final TextInputLayout secondInputLayout;
  public final TextInputLayout thirdInputLayout;
  public final TextInputLayout fourthInputLayout;
  public final TextInputLayout fifthInputLayout;
  public final TextInputLayout sixthInputLayout;
  public final TextInputLayout seventhInputLayout;
  public final TextInputLayout eighthInputLayout;

  /**
   * Sixteen parameters share two types, so the compiler cannot flag a subclass call that shifts
   * them. The argument order must track this signature exactly.
   */
  protected PurchaseOrderFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button saveButton, ConstraintLayout formContainer,
      TextInputEditText firstInput, TextInputEditText secondInput, TextInputEditText thirdInput,
      TextInputEditText fourthInput, TextInputEditText fifthInput, TextInputEditText sixthInput,
      TextInputEditText seventhInput, TextInputEditText eighthInput, ImageView photoImage,
      LinearLayout buttonRow, RecyclerView itemList, TextInputLayout firstInputLayout,
      TextInputLayout secondInputLayout, TextInputLayout thirdInputLayout,
      TextInputLayout fourthInputLayout, TextInputLayout fifthInputLayout,
      TextInputLayout sixthInputLayout, TextInputLayout seventhInputLayout,
      TextInputLayout eighthInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.formContainer = formContainer;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.fourthInput = fourthInput;
    this.fifthInput = fifthInput;
    this.sixthInput = sixthInput;
    this.seventhInput = seventhInput;
    this.eighthInput = eighthInput;
    this.photoImage = photoImage;
    this.buttonRow = buttonRow;
    this.itemList = itemList;
    this.firstInputLayout = firstInputLayout;
    this.secondInputLayout = secondInputLayout;
    this.thirdInputLayout = thirdInputLayout;
    this.fourthInputLayout = fourthInputLayout;
    this.fifthInputLayout = fifthInputLayout;
    this.sixthInputLayout = sixthInputLayout;
    this.seventhInputLayout = seventhInputLayout;
    this.eighthInputLayout = eighthInputLayout;
  }

  /**
   * Supplies DataBindingUtil.getDefaultComponent() and forwards to the four-argument form, so
   * callers need not pass a component.
   */
  public static PurchaseOrderFormBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Although marked deprecated, this overload is still the one the three-argument form routes
   * through, so removing it would break that path too.
   */
  @Deprecated
  public static PurchaseOrderFormBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal from ViewDataBinding inflates the layout and attaches it to root only when
    // attachToRoot is true. The cast fails with ClassCastException if the returned binding is not
    // of this class.
    return (PurchaseOrderFormBinding) inflateInternal(inflater,
        R.layout.fragment_sentini_purchase_order, root, attachToRoot, component);
  }
}
