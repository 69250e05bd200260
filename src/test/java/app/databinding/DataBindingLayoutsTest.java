/*
 * Robolectric tests that inflate the app's layouts through their generated binding classes and
 * check that each binding exposes the views and types its screens rely on. Some tests inflate a
 * layout directly with DataBindingUtil or a binding's static inflate. Others go through a list
 * adapter's onCreateViewHolder and onBindViewHolder, as a RecyclerView would. Row bindings that
 * take a model get it through a setter and then executePendingBindings. The assertions then check
 * which view ends up holding which text, visibility or listener result.
 */
package app.databinding;

import android.widget.FrameLayout;

import app.adapter3.DeliveryOrderAdapter;
import app.adapter.OutletVisitSummaryAdapter;
import com.google.gson.Gson;
import com.selrerel.abt.performance.model.UsersOutletVisitSummaryByDateBaseResponse;
import kotlin.Unit;
import com.selrerel.abt.inventory.model.StoreStockInventoryModel;
import salesreport.adapter.StoreStockAdapter;
import android.view.View;
import android.widget.TextView;
import com.selrerel.abt.retailer.model.DeliveryDistributorDispatchOrderDetailModel;
import com.selrerel.abt.retailer.model.PurchaseOrderDetailModel;
import com.selrerel.abt.retailer.model.GetPromoterReturnRequestReportBaseResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.beans.OutletInfoOutlet;
import com.selrerel.abt.client_outlet.model.DemandAndSalesReportBaseResponse;
import com.selrerel.abt.beans.QuotationReportDetailNewModel;
import com.selrerel.abt.dynamic_form.model.DynamicFormListModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import in.newtel.abt.onthego.R;

@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutsTest {
    /**
     * A single inflater is shared by every test; it wraps the application context in AppTheme so
     * that theme attributes used by the layouts, such as Material text fields, resolve during
     * inflation instead of failing.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void boundModelReachesItsButtonThroughBothInflates() {
        DynamicFormListModel model = new DynamicFormListModel();
        model.setReportName("Stock audit");

        // DataBindingUtil.inflate returns whatever binding class the layout generates. The
        // instanceof check below pins that generated class to ReportButtonBinding, so a screen
        // written against either type still compiles and runs.
        TaskDynamicReportsRowBinding viaUtil =
                DataBindingUtil.inflate(inflater, R.layout.task_dynamic_reports_row_layout, null, false);
        assertTrue(viaUtil instanceof ReportButtonBinding);
        // Bindings evaluate their expressions lazily, on the next frame. executePendingBindings
        // forces evaluation now; without it the button text would still be empty when the
        // assertion reads it.
        viaUtil.setModel(model);
        viaUtil.executePendingBindings();
        assertEquals("Stock audit", viaUtil.button.getText().toString());
        // The binding is tagged on its root view, so looking it up from the root returns the very
        // same object and not a new one.
        assertSame(viaUtil, DataBindingUtil.getBinding(viaUtil.getRoot()));

        // The static inflate on the binding class must produce the same generated type and behave
        // the same as DataBindingUtil.inflate, so both paths are checked with the same model.
        TaskDynamicReportsRowBinding viaInflate = TaskDynamicReportsRowBinding.inflate(inflater, null, false);
        assertTrue(viaInflate instanceof ReportButtonBinding);
        viaInflate.setModel(model);
        viaInflate.executePendingBindings();
        assertEquals("Stock audit", viaInflate.button.getText().toString());
    }

    @Test
    public void viewBindingFindsItsListsById() {
        // The categories layout yields a binding whose root is itself the container field, and
        // whose two list fields are the RecyclerViews found by their ids.
        DualListBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_retailer_categories, null, false);
        assertTrue(binding instanceof CategoriesBinding);
        assertSame(binding.getRoot(), binding.containerLayout);
        RecyclerView categories = binding.getRoot().findViewById(R.id.recyclerViewCategories);
        assertSame(categories, binding.firstList);
        assertSame(binding.getRoot().findViewById(R.id.recyclerViewSubCategories), binding.secondList);
    }

    @Test
    public void eachLayoutInflatesThroughTheBindingItsScreenReads() {
        DashboardBinding dashboard = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard, null, false);
        // This DashboardBinding is the class in the top-level databinding package, not the one in
        // app.databinding that the line above uses, so both generated classes must exist side by
        // side.
        databinding.DashboardBinding dayRetailers =
                DataBindingUtil.inflate(inflater, R.layout.fragment_day_retailer_category, null, false);
        assertTrue(dashboard instanceof MainRecyclerBinding);
        assertSame(dayRetailers.getRoot().findViewById(R.id.mainRecyclerView), dayRetailers.listView);
    }

    @Test
    public void includedLayoutBindsThroughItsOwnBinding() {
        // The stock-out layout includes a card layout. Its cardSection field is the included
        // layout's own generated Impl binding, also registered on the included root.
        DetailsScreenBinding stockOut = DataBindingUtil.inflate(inflater, R.layout.fragment_stock_out_temp18, null, false);
        assertTrue(stockOut instanceof StockOutReportBinding);
        assertTrue(stockOut.cardSection instanceof SpinnerFormCardBindingImpl);
        assertSame(stockOut.cardSection, DataBindingUtil.getBinding(stockOut.cardSection.getRoot()));
        // A view inside the include is reachable both through the nested binding and by id from
        // the outer root, and both give the same instance.
        assertSame(stockOut.cardSection.nameInput, stockOut.getRoot().findViewById(R.id.nameInput));
    }

    @Test
    public void holidayCalendarInflatesAsTheListItsScreenReads() {
        // The holiday calendar binding keeps the root as rootLayout. Its spinner field carries the
        // spnHolidayType id, and itemList is the view found by that id.
        SpinnerListBinding2 binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_holiday_leave_calender, null, false);
        assertSame(binding.getRoot(), binding.rootLayout);
        assertEquals(R.id.spnHolidayType, binding.spinner.getId());
        assertSame(binding.getRoot().findViewById(R.id.itemList), binding.itemList);
    }

    @Test
    public void deliveryRowTakesTheDeliveredQuantityThroughItsCardBinding() {
        PurchaseOrderDetailModel order = new PurchaseOrderDetailModel();
        order.id = 7;
        order.product = "Cement 50kg";
        order.orderQty = 12.0;
        List<List<DeliveryDistributorDispatchOrderDetailModel>> submitted = new ArrayList<>();
        // submitted::add is the adapter's submit callback, so each list the row hands back is
        // collected here and can be counted and inspected.
        DeliveryOrderAdapter adapter = new DeliveryOrderAdapter(inflater.getContext(), Collections.singletonList(order), submitted::add);
        // A bare FrameLayout stands as the RecyclerView parent. onCreateViewHolder only needs it
        // for layout params and the context during inflation.
        DeliveryOrderAdapter.OrderViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(inflater.getContext()), 0);
        assertTrue(holder.binding instanceof ProductCartBinding);
        adapter.onBindViewHolder(holder, 0);
        assertEquals("Cement 50kg", holder.binding.titleText.getText().toString());
        // orderQty 12.0 is a double, so its text form reaches the second input as "12.0", not
        // "12".
        assertEquals("12.0", holder.binding.secondInput.getText().toString());

        // With the delivered-quantity field still empty, the click sets the error on its layout
        // and calls nothing back, so the submitted list stays empty.
        holder.binding.firstIcon.performClick();
        assertEquals("Please Enter Delivered Qty", holder.binding.firstInputLayout.getError().toString());
        assertTrue(submitted.isEmpty());

        holder.binding.firstInput.setText("10");
        // Once "10" is entered, one click sends exactly one list. Its first entry carries the
        // order's id 7 and the delivered quantity parsed as 10.
        holder.binding.firstIcon.performClick();
        assertEquals(1, submitted.size());
        assertEquals(Integer.valueOf(7), submitted.get(0).get(0).id);
        assertEquals(10, (int) submitted.get(0).get(0).deliveredQuantity);
    }

    @Test
    public void storeStockRowShowsItsProductAndStockInItsOwnViews() {
        StoreStockInventoryModel stock = new StoreStockInventoryModel();
        stock.productName = "Cement 50kg";
        stock.stock = 40;
        // updatedTime is set explicitly so the row's time formatting gets a number to work on
        // during binding.
        stock.updatedTime = 0L;
        StoreStockAdapter adapter = new StoreStockAdapter(inflater.getContext(), Collections.singletonList(stock));
        StoreStockAdapter.StoreStockHolder holder = adapter.onCreateViewHolder(new FrameLayout(inflater.getContext()), 0);
        adapter.onBindViewHolder(holder, 0);
        assertTrue(holder.binding instanceof StoreStockListItemBinding);
        View row = holder.binding.getRoot();
        // Views are looked up by id from the row root, not through binding fields, to check that
        // product name and stock land in their own TextViews.
        assertEquals("Cement 50kg", ((TextView) row.findViewById(R.id.tvStoreStickProductName)).getText().toString());
        assertEquals("40", ((TextView) row.findViewById(R.id.tvStoreStock)).getText().toString());
    }

    @Test
    public void outletVisitRowBindsItsDayThroughTheModel() {
        // The day is built by Gson from JSON, as it would arrive from the server, so fields absent
        // from the JSON keep Gson's defaults.
        UsersOutletVisitSummaryByDateBaseResponse.Data day = new Gson().fromJson(
                "{\"atdStatus\":\"P\",\"routeName\":\"MG Road\",\"visitedRoutes\":\"2\",\"totalWorkingHours\":\"8:30\"}",
                UsersOutletVisitSummaryByDateBaseResponse.Data.class);
        // The click listener is a Kotlin function type, so the Java lambda must return
        // Unit.INSTANCE. It is never triggered here.
        OutletVisitSummaryAdapter adapter = new OutletVisitSummaryAdapter(Collections.singletonList(day), picked -> Unit.INSTANCE);
        OutletVisitSummaryAdapter.OutletVisitSummaryViewHolder holder =
                adapter.onCreateViewHolder(new FrameLayout(inflater.getContext()), 0);
        adapter.onBindViewHolder(holder, 0);
        TimeLineUserSummaryRowBinding binding = holder.getBinding();
        assertTrue(binding instanceof OutletVisitSummaryBinding);
        // Route name and working hours must reach summaryText4 and summaryText11. With this day's
        // data, summaryGroup2 is shown and summaryGroup1 is gone.
        assertEquals("MG Road", binding.summaryText4.getText().toString());
        assertEquals("8:30", binding.summaryText11.getText().toString());
        assertEquals(View.VISIBLE, binding.summaryGroup2.getVisibility());
        assertEquals(View.GONE, binding.summaryGroup1.getVisibility());
    }

    @Test
    public void reportRowsShowEachLabelInItsOwnView() {
        ManagerViewClientsRowBinding outlet =
                DataBindingUtil.inflate(inflater, R.layout.manager_view_cleints_row_layout, null, false);
        outlet.setOutlet(new Gson().fromJson("{\"contactPersonName\":\"Ravi\",\"clientStatus\":\"Active\"}", OutletInfoOutlet.class));
        outlet.executePendingBindings();
        // The view fields don't follow their labels: addressText holds the contact-person line and
        // infoText the client status. These assertions fix that mapping, so moving a label to
        // another view fails the test.
        assertEquals("Contact Person Name : Ravi", outlet.addressText.getText().toString());
        assertEquals("Client Status : Active", outlet.infoText.getText().toString());

        UpdateQuotationDetailsItemBinding quotation =
                DataBindingUtil.inflate(inflater, R.layout.update_quotation_details_list_item, null, false);
        QuotationReportDetailNewModel line = new QuotationReportDetailNewModel();
        line.quotationType = "Service";
        line.discountPer = 5.0;
        quotation.setQuotation(line);
        quotation.executePendingBindings();
        assertEquals("Dis % : 5.0", quotation.customerText.getText().toString());
        // Quotation type goes to quantityText and the discount to customerText. 5.0 is prefixed by
        // its label.
        assertEquals("Service", quotation.quantityText.getText().toString());

        DemandSalesRowBinding order =
                DataBindingUtil.inflate(inflater, R.layout.demand_and_sale_report_row_layout, null, false);
        order.setReportData(new Gson().fromJson("{\"userName\":\"agent01\",\"orderAmount\":250}", DemandAndSalesReportBaseResponse.Data.class));
        order.executePendingBindings();
        // The JSON amount 250 is shown as "250.0", so it reaches the text as a floating-point
        // value.
        assertEquals("Order Amt : 250.0", order.demandText.getText().toString());
        assertEquals("User Name : agent01", order.totalText.getText().toString());

        ReturnApprovalStatusRowBinding returned =
                DataBindingUtil.inflate(inflater, R.layout.return_approval_status_row_layout, null, false);
        returned.setData(new Gson().fromJson("{\"customerName\":\"Meena\",\"productName\":\"Cement 50kg\"}", GetPromoterReturnRequestReportBaseResponse.Data.class));
        returned.executePendingBindings();
        // Note the different spacing around the colon here ("Customer Name:" against "Product Name
        // : "). It is asserted exactly as the layout produces it.
        assertEquals("Product Name : Cement 50kg", returned.dateText.getText().toString());
        assertEquals("Customer Name: Meena", returned.detailsText.getText().toString());
    }
}
