/*
 * Binds the fragment_employee_summary layout: a root ConstraintLayout, a search field with its
 * layout, an included ReportCardBinding and a RecyclerView. The static inflate methods build an
 * instance through ViewDataBinding.inflateInternal. The constructor then stores the views it is
 * handed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.newtel.abt.onthego.R;

public abstract class FragmentEmployeeSummaryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextInputEditText searchInput;

  /**
   * employeeItem is the binding of an included layout, so the views of that card are reached
   * through its own fields.
   */
  @NonNull
  public final ReportCardBinding employeeItem;

  @NonNull
  public final RecyclerView summaryList;

  @NonNull
  public final TextInputLayout searchLayout;

  protected FragmentEmployeeSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, TextInputEditText searchInput,
      ReportCardBinding employeeItem, RecyclerView summaryList, TextInputLayout searchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.searchInput = searchInput;
    this.employeeItem = employeeItem;
    this.summaryList = summaryList;
    this.searchLayout = searchLayout;
  }

  /**
   * Delegates to the four-argument overload using DataBindingUtil's default component. root and
   * attachToRoot work as in LayoutInflater.inflate, and a null root leaves the view unattached.
   */
  @NonNull
  public static FragmentEmployeeSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the given component and this layout's id to inflateInternal. It is marked deprecated
   * but still returns a fully built binding.
   */
  @NonNull
  @Deprecated
  public static FragmentEmployeeSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmployeeSummaryBinding>inflateInternal(inflater, R.layout.fragment_employee_summary, root, attachToRoot, component);
  }
}
