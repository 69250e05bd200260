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

/**
 * Holds the views of a detail form: an icon, two buttons, two inputs with their layouts, three
 * containers and seven labels.
 */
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
   * Seven TextView labels follow one another with nothing between them to check their order.
   * Passing them out of sequence would show text in the wrong place without any error.
   */
  protected DetailFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, Button firstButton, Button secondButton, TextInputEditText firstInput,
      TextInputEditText secondInput, LinearLayout firstContainer, LinearLayout secondContainer,
      LinearLayout thirdContainer, TextInputLayout firstInputLayout,
      TextInputLayout secondInputLayout, TextView firstLabel, TextView secondLabel,
      TextView thirdLabel, TextView fourthLabel, TextView fifthLabel, TextView sixthLabel,
      TextView seventhLabel) {
    // The base class is set up first. Its field count decides how many observable fields it
    // watches.
    super(_bindingComponent, _root, _localFieldCount);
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
