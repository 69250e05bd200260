/*
 * Holds typed references to the views of the fragment_agent_day_plans layout and inflates that
 * layout into a binding. Screens call the static inflate methods. The three-argument form supplies
 * the library's default binding component and delegates to the four-argument form, which inflates
 * through ViewDataBinding and casts the result. The constructor only stores the views it is
 * handed, after the base class records the component, root and local field count.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AgentDayPlansBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final LinearLayout thirdRow;

  @NonNull
  public final RecyclerView planList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView footerText;

  /**
   * Arguments are positional. The four TextViews and the three LinearLayouts each share a type, so
   * passing two of them in swapped order compiles but binds each field to the other view.
   */
  protected AgentDayPlansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ConstraintLayout rootLayout, TextView titleText, TextView subtitleText,
      LinearLayout firstRow, RelativeLayout headerLayout, LinearLayout secondRow,
      LinearLayout thirdRow, RecyclerView planList, TextView emptyText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.firstRow = firstRow;
    this.headerLayout = headerLayout;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.planList = planList;
    this.emptyText = emptyText;
    this.footerText = footerText;
  }

  @NonNull
  public static AgentDayPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last set, or null if
    // it was never set; binding adapters that need a component receive this value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgentDayPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and then binds it. The cast succeeds only while the binding class the library maps to that
    // layout extends this one; otherwise it throws ClassCastException.
    return (AgentDayPlansBinding) ViewDataBinding.inflateInternal(inflater,
        in.newtel.abt.onthego.R.layout.fragment_agent_day_plans, root, attachToRoot, component);
  }
}
