/*
 * Exposes the views of a screen that combines four spinners, a RecyclerView, four LinearLayout
 * sections, two images, two TextViews, a RelativeLayout and a button under a root
 * ConstraintLayout. It also holds one BaseFormBinding field. The protected constructor forwards
 * the binding component, root view and local field count to ViewDataBinding and sets each final
 * field once. No inflate method is declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public abstract class SpinnerRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ConstraintLayout rootLayout;

  public final BaseFormBinding includedLayout;

  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final AppCompatImageView secondImage;

  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final LinearLayout secondContainer;

  @NonNull
  public final LinearLayout thirdContainer;

  @NonNull
  public final LinearLayout fourthContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * The spinners are of mixed kinds: firstSpinner and fourthSpinner are platform Spinner, while
   * secondSpinner and thirdSpinner are SearchableSpinner. Code that treats all four alike should
   * use only methods both kinds share.
   */
  @NonNull
  public final Spinner firstSpinner;

  @NonNull
  public final SearchableSpinner secondSpinner;

  @NonNull
  public final SearchableSpinner thirdSpinner;

  @NonNull
  public final Spinner fourthSpinner;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * Four spinner parameters of two types sit among other views; passing a Spinner where the
   * matching SearchableSpinner belongs fails to compile, but swapping two of the same type does
   * not.
   */
  protected SpinnerRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ConstraintLayout rootLayout, BaseFormBinding includedLayout,
      AppCompatImageView firstImage, AppCompatImageView secondImage, LinearLayout firstContainer,
      LinearLayout secondContainer, LinearLayout thirdContainer, LinearLayout fourthContainer,
      RecyclerView recyclerView, RelativeLayout relativeLayout, Spinner firstSpinner,
      SearchableSpinner secondSpinner, SearchableSpinner thirdSpinner, Spinner fourthSpinner,
      TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.rootLayout = rootLayout;
    this.includedLayout = includedLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.thirdContainer = thirdContainer;
    this.fourthContainer = fourthContainer;
    this.recyclerView = recyclerView;
    this.relativeLayout = relativeLayout;
    this.firstSpinner = firstSpinner;
    this.secondSpinner = secondSpinner;
    this.thirdSpinner = thirdSpinner;
    this.fourthSpinner = fourthSpinner;
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
