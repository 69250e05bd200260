/*
 * Holds the views of the screen inflated from fragment_scan_qr_code. These are three buttons, two
 * text inputs, one TextInputLayout, two images, a LinearLayout, two AppCompatTextView labels and
 * the root ConstraintLayout. inflate returns the concrete subclass, whose constructor has already
 * fixed every final field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.newtel.abt.onthego.R;

public abstract class ScanQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * There are two TextInputEditText fields but only one TextInputLayout, which holds a single edit
   * text. At most one of these inputs can sit in the layout this binding exposes.
   */
  @NonNull
  public final TextInputEditText firstInput;

  @NonNull
  public final TextInputEditText secondInput;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextInputLayout inputLayout;

  /**
   * AppCompatTextView extends TextView, so these accept every TextView call.
   */
  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  protected ScanQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstButton, Button secondButton, Button thirdButton, ConstraintLayout rootLayout,
      TextInputEditText firstInput, TextInputEditText secondInput, ImageView firstImage,
      ImageView secondImage, LinearLayout container, TextInputLayout inputLayout,
      AppCompatTextView firstText, AppCompatTextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.rootLayout = rootLayout;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.container = container;
    this.inputLayout = inputLayout;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @NonNull
  public static ScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this class to fragment_scan_qr_code. With attachToRoot false, root only
    // lends layout parameters and the caller must add the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_scan_qr_code, root,
        attachToRoot, component);
  }
}
