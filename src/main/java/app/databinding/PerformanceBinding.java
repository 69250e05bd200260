/*
 * Binds a performance screen built from two MaterialButtons, a MaterialButtonToggleGroup, six
 * TextViews, a ConstraintLayout and a LinearLayout, and can inflate its own layout. The short
 * inflate forwards to the long one with the default binding component. The long one inflates the
 * performance fragment layout through ViewDataBinding.inflateInternal and returns the result typed
 * as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public abstract class PerformanceBinding extends ViewDataBinding {

  public final MaterialButton primaryButton;
  public final MaterialButton secondaryButton;
  public final ConstraintLayout rootLayout;
  public final LinearLayout containerLayout;
  public final MaterialButtonToggleGroup buttonGroup;
  public final TextView label1;
  public final TextView label2;
  public final TextView label3;
  public final TextView label4;
  public final TextView label5;
  public final TextView label6;

  /**
   * label1 to label6 form a run of six TextViews, and primaryButton and secondaryButton a run of
   * two MaterialButtons. Within each run, only argument position decides which field gets which
   * view.
   */
  protected PerformanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
    MaterialButton primaryButton, MaterialButton secondaryButton, ConstraintLayout rootLayout,
    LinearLayout containerLayout, MaterialButtonToggleGroup buttonGroup, TextView label1,
    TextView label2, TextView label3, TextView label4, TextView label5, TextView label6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.rootLayout = rootLayout;
    this.containerLayout = containerLayout;
    this.buttonGroup = buttonGroup;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
  }

  public static PerformanceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Same result as calling the four-argument inflate with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PerformanceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller adds the
    // returned binding's root view itself, as LayoutInflater does. A layout that maps to another
    // binding type makes the implicit cast throw ClassCastException.
    return ViewDataBinding.inflateInternal(inflater, in.newtel.abt.onthego.R.layout.fragment_performance, root, attachToRoot, component);
  }
}
