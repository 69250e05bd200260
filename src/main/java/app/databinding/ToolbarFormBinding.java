/*
 * Holds a frame layout, an action button, a root layout, a text input with its input layout, a
 * Toolbar, and title and subtitle text. A subclass supplies them through the protected
 * constructor, and each is kept in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ToolbarFormBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextInputEditText inputText;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * titleText and subtitleText are both TextView, so their order in the call decides which is
   * which. The Toolbar is the androidx.appcompat one, not android.widget.Toolbar.
   */
  protected ToolbarFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, Button actionButton, ConstraintLayout rootLayout,
      TextInputEditText inputText, TextInputLayout inputLayout, Toolbar toolbar,
      TextView titleText, TextView subtitleText) {
    // Each view is stored once after the base setup. Nothing here installs the toolbar as an
    // action bar or sets any text.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.actionButton = actionButton;
    this.rootLayout = rootLayout;
    this.inputText = inputText;
    this.inputLayout = inputLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
