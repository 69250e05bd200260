/*
 * Holds typed, final references to the views of a card edit layout, so callers reach each view
 * through a field instead of looking it up by id. A concrete subclass hands every view to the
 * protected constructor. That constructor first gives ViewDataBinding the binding component, root
 * view and local field count, then stores each reference. No inflate helper is declared here, so
 * an instance exists only as a subclass built elsewhere.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardEditBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  /**
   * input is the one EditText here; the eleven other text fields are plain TextView, which shows
   * text but is not editable by default.
   */
  @NonNull
  public final EditText input;

  @NonNull
  public final TextView seventhText;

  @NonNull
  public final TextView eighthText;

  @NonNull
  public final TextView ninthText;

  @NonNull
  public final TextView tenthText;

  @NonNull
  public final TextView eleventhText;

  protected CardEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView card, ImageView firstImage, ImageView secondImage, ImageView thirdImage,
      TextView firstText, TextView secondText, TextView thirdText, TextView fourthText,
      TextView fifthText, TextView sixthText, EditText input, TextView seventhText,
      TextView eighthText, TextView ninthText, TextView tenthText, TextView eleventhText) {
    // Java requires this call before anything else in the body. Each field is final, so every
    // assignment below must run exactly once, here.
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.input = input;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.ninthText = ninthText;
    this.tenthText = tenthText;
    this.eleventhText = eleventhText;
  }
}
