/*
 * Holds typed references to the action button, root ConstraintLayout, content LinearLayout and
 * spinner of the fragment_manager_attendance layout. inflate builds the layout and returns the
 * matching binding, whose protected constructor stores each view in a final field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

public abstract class ManagerAttendanceFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Spinner spinner;

  /**
   * Stores the four views after the base setup. The spinner gets no adapter and the button gets no
   * listener here.
   */
  protected ManagerAttendanceFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionButton, ConstraintLayout rootLayout,
      LinearLayout contentLayout, Spinner spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.spinner = spinner;
  }

  /**
   * Delegates to the four-argument form with DataBindingUtil's default component.
   */
  @NonNull
  public static ManagerAttendanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManagerAttendanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_manager_attendance and casts the result to this class, so that
    // layout's binding must be of this type.
    return ViewDataBinding.<ManagerAttendanceFragmentBinding>inflateInternal(inflater, R.layout.fragment_manager_attendance, root, attachToRoot, component);
  }
}
