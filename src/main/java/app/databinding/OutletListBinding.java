/*
 * Gives a list screen's views to callers as final, typed fields: two buttons, a constraint root,
 * two images, four linear containers, a RecyclerView, four searchable spinners and a title. The
 * constructor stores each view a subclass passes, after super records the component, root and
 * observed-field count.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public abstract class OutletListBinding extends ViewDataBinding {
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * AppCompatImageView and the plain ImageView below are separate views. logoImage and iconImage
   * must not be swapped, although AppCompatImageView is itself an ImageView.
   */
  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final LinearLayout secondContainer;

  @NonNull
  public final LinearLayout thirdContainer;

  @NonNull
  public final LinearLayout fourthContainer;

  /**
   * The list displays nothing until a layout manager and an adapter are set on it.
   */
  @NonNull
  public final RecyclerView itemList;

  /**
   * The four spinners share a type, so each is known only by its name and its constructor
   * position.
   */
  @NonNull
  public final SearchableSpinner firstSpinner;

  @NonNull
  public final SearchableSpinner secondSpinner;

  @NonNull
  public final SearchableSpinner thirdSpinner;

  @NonNull
  public final SearchableSpinner fourthSpinner;

  @NonNull
  public final TextView titleText;

  /**
   * Views are stored as passed. Subclasses must follow this order: swapping among the four
   * containers or the four spinners would compile yet wire the wrong widgets.
   */
  protected OutletListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, Button secondaryButton, ConstraintLayout rootLayout,
      AppCompatImageView logoImage, ImageView iconImage, LinearLayout firstContainer,
      LinearLayout secondContainer, LinearLayout thirdContainer, LinearLayout fourthContainer,
      RecyclerView itemList, SearchableSpinner firstSpinner, SearchableSpinner secondSpinner,
      SearchableSpinner thirdSpinner, SearchableSpinner fourthSpinner, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.rootLayout = rootLayout;
    this.logoImage = logoImage;
    this.iconImage = iconImage;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.thirdContainer = thirdContainer;
    this.fourthContainer = fourthContainer;
    this.itemList = itemList;
    this.firstSpinner = firstSpinner;
    this.secondSpinner = secondSpinner;
    this.thirdSpinner = thirdSpinner;
    this.fourthSpinner = fourthSpinner;
    this.titleText = titleText;
  }
}
