/*
 * Gives a summary card's views to callers in two ways. Final fields hold the card, three icons,
 * ten value texts, an input and five labels, all passed in by a subclass. A second set of public
 * fields is filled in the constructor by looking up ids from the root view. The looked-up fields
 * are not final and are not annotated @NonNull, so callers may find them null or reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class SummaryCardBinding extends ViewDataBinding {
  // Views the screens read by id, looked up from the root.
  public android.widget.LinearLayout cardSummary;
  public android.widget.TextView textFifth;
  public android.widget.TextView textFirst;
  public android.widget.TextView textFourth;
  public android.widget.TextView textSecond;
  public android.widget.TextView textSeventh;
  public android.widget.TextView textSixth;
  public android.widget.TextView textThird;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final TextView firstValue;

  @NonNull
  public final TextView secondValue;

  @NonNull
  public final TextView thirdValue;

  @NonNull
  public final TextView fourthValue;

  @NonNull
  public final TextView fifthValue;

  @NonNull
  public final TextView sixthValue;

  @NonNull
  public final TextView seventhValue;

  @NonNull
  public final TextView eighthValue;

  /**
   * inputText is an EditText between the eighth and ninth value texts, so the constructor's run of
   * TextViews is broken at this position.
   */
  @NonNull
  public final EditText inputText;

  @NonNull
  public final TextView ninthValue;

  @NonNull
  public final TextView tenthValue;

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

  /**
   * Subclasses must pass the views in this order. The ten value texts and five labels are
   * same-typed runs in which a swap would compile but show data in the wrong place.
   */
  protected SummaryCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon,
      TextView firstValue, TextView secondValue, TextView thirdValue, TextView fourthValue,
      TextView fifthValue, TextView sixthValue, TextView seventhValue, TextView eighthValue,
      EditText inputText, TextView ninthValue, TextView tenthValue, TextView firstLabel,
      TextView secondLabel, TextView thirdLabel, TextView fourthLabel, TextView fifthLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    // findViewById searches _root and its descendants and returns null when no view has that id.
    // The result is assigned through a cast to each field's type, so a view of another type with
    // the same id would throw ClassCastException here.
    this.cardSummary = _root.findViewById(in.newtel.abt.onthego.R.id.cardSummary);
    this.textFifth = _root.findViewById(in.newtel.abt.onthego.R.id.textFifth);
    this.textFirst = _root.findViewById(in.newtel.abt.onthego.R.id.textFirst);
    this.textFourth = _root.findViewById(in.newtel.abt.onthego.R.id.textFourth);
    this.textSecond = _root.findViewById(in.newtel.abt.onthego.R.id.textSecond);
    this.textSeventh = _root.findViewById(in.newtel.abt.onthego.R.id.textSeventh);
    this.textSixth = _root.findViewById(in.newtel.abt.onthego.R.id.textSixth);
    this.textThird = _root.findViewById(in.newtel.abt.onthego.R.id.textThird);
    // The lookups above use only the root. They are independent of the passed views, so any one of
    // them may or may not be the same object as one of these fields.
    this.cardView = cardView;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
    this.thirdValue = thirdValue;
    this.fourthValue = fourthValue;
    this.fifthValue = fifthValue;
    this.sixthValue = sixthValue;
    this.seventhValue = seventhValue;
    this.eighthValue = eighthValue;
    this.inputText = inputText;
    this.ninthValue = ninthValue;
    this.tenthValue = tenthValue;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
  }
}
