/*
 * Exposes the views of the screen inflated from fragment_view_points_history: two text inputs, two
 * TextInputLayout containers, a button, a LinearLayout, a RecyclerView, an AppCompatTextView and
 * the root ConstraintLayout. inflate returns the concrete subclass with these final fields already
 * set by the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.newtel.abt.onthego.R;

public abstract class ViewPointsHistoryBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * These two TextInputEditText fields hold the typed text. The two TextInputLayout fields below
   * are the Material containers on which hints and errors are shown.
   */
  @NonNull
  public final TextInputEditText firstInput;

  @NonNull
  public final TextInputEditText secondInput;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextInputLayout firstInputLayout;

  @NonNull
  public final TextInputLayout secondInputLayout;

  @NonNull
  public final AppCompatTextView text;

  protected ViewPointsHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ConstraintLayout rootLayout, TextInputEditText firstInput,
      TextInputEditText secondInput, LinearLayout container, RecyclerView recyclerView,
      TextInputLayout firstInputLayout, TextInputLayout secondInputLayout,
      AppCompatTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.rootLayout = rootLayout;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.container = container;
    this.recyclerView = recyclerView;
    this.firstInputLayout = firstInputLayout;
    this.secondInputLayout = secondInputLayout;
    this.text = text;
  }

  @NonNull
  public static ViewPointsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPointsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this class to fragment_view_points_history. With attachToRoot false, root
    // only supplies layout parameters and the view is not yet in the hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_view_points_history, root,
        attachToRoot, component);
  }
}
