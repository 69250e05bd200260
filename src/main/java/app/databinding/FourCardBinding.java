/*
 * Binds a screen of four MaterialCardView tiles and a title TextView alongside a LinearLayout. The
 * constructor forwards its first three arguments to ViewDataBinding and assigns each remaining
 * argument to the final field of the same name, so the tiles cannot be swapped after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class FourCardBinding extends ViewDataBinding {
  /**
   * This class attaches no listeners to the cards, so callers must wire any clicks themselves.
   */
  public final MaterialCardView buttonAttendanceCorrection;

  public final MaterialCardView buttonDetails;

  public final MaterialCardView buttonSummary;

  public final MaterialCardView buttonWorkHours;

  public final LinearLayout containerLayout;

  public final TextView titleText;

  protected FourCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView buttonAttendanceCorrection, MaterialCardView buttonDetails, MaterialCardView buttonSummary,
      MaterialCardView buttonWorkHours, LinearLayout containerLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAttendanceCorrection = buttonAttendanceCorrection;
    this.buttonDetails = buttonDetails;
    this.buttonSummary = buttonSummary;
    this.buttonWorkHours = buttonWorkHours;
    this.containerLayout = containerLayout;
    this.titleText = titleText;
  }
}
