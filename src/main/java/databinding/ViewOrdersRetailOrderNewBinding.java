/*
 * Adapts the parent order-screen binding to the names the Kotlin orders screen uses. The
 * constructor forwards every view to the parent in the parent's order, then keeps the same view
 * objects again under screen-specific fields. It also stores the progress layout and the filter
 * toggle, which the parent constructor does not take. A concrete subclass supplies the views and
 * the data binding plumbing.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import app.databinding.RecyclerFormBinding2;

/**
 * Data binding of layout/fragment_view_orders_retail_order as the Kotlin orders screen
 * (ViewOrdersRetailOrderNewFragment) reads it: the same views as RecyclerFormBinding2, which the
 * Java order screens read, under their own names, with the loading view and the all-orders toggle.
 * app.databinding.OrderReportsBinding binds them.
 */
public abstract class ViewOrdersRetailOrderNewBinding extends RecyclerFormBinding2 {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout managerAgentsLayout;

  @NonNull
  public final SearchableSpinner managerAgentsSpinner;

  @NonNull
  public final LinearLayout dateRangeLayout;

  @NonNull
  public final TextInputEditText edReportStartDate;

  @NonNull
  public final TextInputEditText edReportEndDate;

  @NonNull
  public final Button buttonGetOrders;

  @NonNull
  public final Button buttonDownloadPurchaseOrderPDF;

  @NonNull
  public final RecyclerView reportPdfList;

  @NonNull
  public final RecyclerView ordersList;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final SwitchCompat filterToggle;

  protected ViewOrdersRetailOrderNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstButton, Button secondButton, LinearLayout firstContainer,
      TextInputEditText firstInput, TextInputEditText secondInput, LinearLayout secondContainer,
      LinearLayout thirdContainer, RecyclerView firstList, RecyclerView secondList,
      SearchableSpinner brandSpinner, TextInputLayout firstInputLayout,
      TextInputLayout secondInputLayout, LinearLayout progressLayout, SwitchCompat filterToggle) {
    // thirdContainer is passed twice, in its own position and as the last argument, so both refer
    // to the same view.
    super(_bindingComponent, _root, _localFieldCount, firstButton, secondButton, firstContainer, firstInput,
        secondInput, secondContainer, thirdContainer, firstList, secondList, brandSpinner, firstInputLayout,
        secondInputLayout, thirdContainer);
    // The aliases go by position, not by name: firstContainer is the root layout, thirdContainer
    // the manager agents layout, secondContainer the date range, firstButton the PDF download and
    // secondButton the get-orders button.
    this.rootLayout = firstContainer;
    this.managerAgentsLayout = thirdContainer;
    this.managerAgentsSpinner = brandSpinner;
    this.dateRangeLayout = secondContainer;
    // The inputs cross over: the second input becomes the start date and the first input the end
    // date. The two TextInputLayouts get no alias here.
    this.edReportStartDate = secondInput;
    this.edReportEndDate = firstInput;
    this.buttonGetOrders = secondButton;
    this.buttonDownloadPurchaseOrderPDF = firstButton;
    this.reportPdfList = firstList;
    this.ordersList = secondList;
    this.progressLayout = progressLayout;
    this.filterToggle = filterToggle;
  }
}
