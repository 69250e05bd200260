/*
 * Holds typed references to a header-and-list layout: back and icon images, two buttons, two rows,
 * a RecyclerView, a spinner, title texts and an included entry binding. After storing those, the
 * constructor fills six more fields that point to the same view objects under other names. These
 * alias fields are what the sales screen reads, so each pair shares one view.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract: a concrete subclass inflates the layout and passes the views in. No id lookup happens
 * here.
 */
public abstract class HeaderListBinding extends ViewDataBinding {
  public final ImageView backImage;

  public final Button leftButton;

  public final Button rightButton;

  public final ConstraintLayout rootLayout;

  public final ImageView iconImage;

  /**
   * salesEntry is a child binding, so views of the included header are reached through it.
   */
  public final ContactFormBinding2 salesEntry;

  public final LinearLayout topRow;

  public final LinearLayout bottomRow;

  public final RecyclerView itemsRecycler;

  public final Spinner sortSpinner;

  public final TextView titleText;

  public final TextView subtitleText;
  // The names SalesInventoryFragment reads these views by.
  public final Button submitSalesButton;
  public final Button stockSaleReportButton;
  public final ImageView salesSkusButton;
  public final RecyclerView salesRecyclerView;
  public final Spinner outletSpinner;
  public final LinearLayout salesDetailsLayout;

  /**
   * The arguments are stored in declared order, and the alias fields at the end are copies of
   * those arguments, not separate views.
   */
  protected HeaderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, Button leftButton, Button rightButton, ConstraintLayout rootLayout,
      ImageView iconImage, ContactFormBinding2 salesEntry, LinearLayout topRow,
      LinearLayout bottomRow, RecyclerView itemsRecycler, Spinner sortSpinner, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.salesEntry = salesEntry;
    this.topRow = topRow;
    this.bottomRow = bottomRow;
    this.itemsRecycler = itemsRecycler;
    this.sortSpinner = sortSpinner;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    // Each alias refers to the same object as its source field, for example submitSalesButton is
    // leftButton. A listener set through either name therefore affects one button, and changing
    // the source argument changes the alias with it.
    this.submitSalesButton = leftButton;
    this.stockSaleReportButton = rightButton;
    this.salesSkusButton = iconImage;
    this.salesRecyclerView = itemsRecycler;
    // outletSpinner is sortSpinner, so the sort spinner's adapter and selection are what
    // outletSpinner reports.
    this.outletSpinner = sortSpinner;
    // salesDetailsLayout aliases only topRow; bottomRow has no second name.
    this.salesDetailsLayout = topRow;
  }
}
