/*
 * Binds one row of an indent report list: a MaterialCardView in a ConstraintLayout with five
 * TextViews, plus the row's IndentReport model. Callers get an instance from inflate, which
 * returns the concrete subclass for the row layout. They then pass the model to setIndentReport,
 * whose effect on the views is defined by that subclass. The view fields are final, while the
 * model can change per row.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.selrerel.abt.client_outlet.model.IndentAndDemandReportsByDateRangeBaseResponse;

import in.newtel.abt.onthego.R;

public abstract class IndentReportRowBinding3 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Nothing in this class assigns it, so it stays null until subclass code does.
   */
  protected IndentAndDemandReportsByDateRangeBaseResponse.Data.IndentReport mIndentReport;

  @NonNull
  public final MaterialCardView card;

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

  protected IndentReportRowBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, MaterialCardView card, TextView firstText, TextView secondText,
      TextView thirdText, TextView fourthText, TextView fifthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.card = card;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
  }

  /**
   * Declared to accept null; what the row shows then is left to the subclass.
   */
  public abstract void setIndentReport(
      @Nullable IndentAndDemandReportsByDateRangeBaseResponse.Data.IndentReport indentReport);

  @NonNull
  public static IndentReportRowBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever was registered through
    // DataBindingUtil.setDefaultComponent, or null if nothing was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndentReportRowBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id links this class to its XML. With attachToRoot true the row is added to root;
    // with false, root only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.indent_report_row_layout, root,
        attachToRoot, component);
  }
}
