package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding for a layout of four cards under a title. Fields are assigned once in the constructor.
 */
public abstract class FourCardBinding extends ViewDataBinding {
  public final MaterialCardView cardView1;

  public final MaterialCardView cardView2;

  public final MaterialCardView cardView3;

  public final MaterialCardView cardView4;

  public final LinearLayout containerLayout;

  public final TextView titleText;

  /**
   * The four card parameters are matched by position, so their order decides which card each field
   * refers to.
   */
  protected FourCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView1, MaterialCardView cardView2, MaterialCardView cardView3,
      MaterialCardView cardView4, LinearLayout containerLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.cardView4 = cardView4;
    this.containerLayout = containerLayout;
    this.titleText = titleText;
  }
}
