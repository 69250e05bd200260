/*
 * Binds an order summary: a confirm button, a searchable type spinner, a total TextView and a
 * bottom layout, plus headerPanel and summaryPanel, which are TwoImageFormBinding and
 * TextFieldBinding objects rather than views. The constructor forwards the component, root and
 * local field count to ViewDataBinding and stores all seven references in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public abstract class OrderSummaryBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TwoImageFormBinding headerPanel;

  @NonNull
  public final TextFieldBinding summaryPanel;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final SearchableSpinner typeSpinner;

  /**
   * Setting a number on totalText with setText(int) would treat it as a string resource id, so
   * totals need converting to a String first.
   */
  @NonNull
  public final TextView totalText;

  protected OrderSummaryBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Button confirmButton, @NonNull ConstraintLayout rootLayout,
      @NonNull TwoImageFormBinding headerPanel, @NonNull TextFieldBinding summaryPanel,
      @NonNull LinearLayout bottomLayout, @NonNull SearchableSpinner typeSpinner,
      @NonNull TextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.rootLayout = rootLayout;
    this.headerPanel = headerPanel;
    this.summaryPanel = summaryPanel;
    this.bottomLayout = bottomLayout;
    this.typeSpinner = typeSpinner;
    this.totalText = totalText;
  }
}
