/*
 * Fetches an order visit report for a chosen report type and date range, then lists the visits and
 * shows each visit's products on demand. onCreateView inflates the layout, creates the API service
 * and calls setupViews, which binds views, wires clicks, reads mcId and prepares the type spinner.
 * The spinner maps "Retail" to 0 and "Distributor" to 1, and Get Reports checks type, start date
 * and end date in that order before fetching. A successful response refills orderVisits and
 * installs a new adapter whose item clicks open a bottom sheet of that visit's products.
 */
package app.evrono;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiService;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DialogUtils;
import app.util.NetworkUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.selrerel.abt.DashBoardActivity;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.fragments.template_12.model.OrderVisitDataModel;
import com.selrerel.abt.fragments.template_12.model.OrderVisitModel;
import com.selrerel.abt.fragments.template_12.model.OrderVisitResponse;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

import rc.OrderVisitAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderVisitReportFragment extends BaseFragment implements View.OnClickListener {
    public static String TAG = "OrderVisitReportFragmentTemplate12";
    private Button getReportsButton;
    private View rootView;
    private LinearLayout orderVisitLayout;
    private RecyclerView reportRecyclerView;
    private TextInputEditText startDateInput, endDateInput;
    private Spinner reportTypeSpinner;
    private String selectedReportType;
    /**
     * Static, so one value is shared by all instances of this fragment; it is overwritten from the
     * "mc_Id" preference every time setupViews runs.
     */
    private static String mcId;
    /**
     * Created in setupViews, which must run before any fetch response, since the response handler
     * clears and refills this list.
     */
    private List<OrderVisitDataModel> orderVisits;
    private ApiService apiService;
    private OrderVisitAdapter orderVisitAdapter;
    private Dialog dialog;
    /**
     * Stays at its default 0 until a type is chosen; selecting the hint leaves the previous value,
     * but Get Reports refuses the hint anyway.
     */
    private int reportType;

    public OrderVisitReportFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.ordervisit_report_template12, container, false);
        apiService = ApiClientFactory.createService(requireContext(), ApiService.class);
        if (getActivity() != null) {
            TextView mFragmentTitle = getActivity().findViewById(R.id.fragment_title);
            mFragmentTitle.setText(getString(R.string.order_visit_report_title));
        }
        setupViews(rootView);
        return rootView;
    }

    /**
     * bindViews has to run first, because the listener and spinner setup below use the fields it
     * assigns.
     */
    private void setupViews(View view) {
        bindViews(view);
        setClickListeners();
        mcId = AppUtils.getPreferenceString(getActivity(), "mc_Id");
        orderVisits = new ArrayList<>();
        setupReportTypeSpinner();
    }

    private void bindViews(View view) {
        reportTypeSpinner = view.findViewById(R.id.spn_selectReport);
        startDateInput = view.findViewById(R.id.edOrderStartDate);
        endDateInput = view.findViewById(R.id.edOrderEndDate);
        orderVisitLayout = view.findViewById(R.id.linearOrderVisitReport);
        getReportsButton = view.findViewById(R.id.btnTemplate12GetReports);
        reportRecyclerView = view.findViewById(R.id.recyclerViewOrderVisitReport);
    }

    /**
     * Entry 0 is a hint; the other two texts are compared literally in the selection listener, so
     * renaming them changes the mapping.
     */
    private void setupReportTypeSpinner() {
        List<String> reportTypes = new ArrayList<>();
        reportTypes.add("Select Report Type");
        reportTypes.add("Retail");
        reportTypes.add("Distributor");
        ArrayAdapter<String> reportTypeAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, reportTypes);
        reportTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        reportTypeSpinner.setAdapter(reportTypeAdapter);
        reportTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedReportType = reportTypeSpinner.getSelectedItem().toString();
                // The RecyclerView only gets a layout manager once a real type is chosen; since
                // Get Reports requires a real type, one is always in place before an adapter is
                // attached.
                if (position != 0) {
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                    reportRecyclerView.setLayoutManager(layoutManager);
                }

                // Worked example: picking "Distributor" sets reportType to 1, and that value is
                // later sent inside OrderVisitModel.
                if (selectedReportType.equals("Retail")) {
                    reportType = 0;
                } else if (selectedReportType.equals("Distributor")) {
                    reportType = 1;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void setClickListeners() {
        startDateInput.setOnClickListener(this);
        endDateInput.setOnClickListener(this);
        getReportsButton.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; from this file, the listener is registered only on
        // the two date fields and the Get Reports button.
        switch (v.getId()) {

            case R.id.tv_mSuccessOkay:
                dialog.dismiss();
                Intent intent = new Intent(getActivity(), DashBoardActivity.class);
                getActivity().startActivity(intent);
                break;

            case R.id.tv_mFailureOkay:
                dialog.dismiss();
                break;
            case R.id.edOrderStartDate:
                DialogUtils.showDatePickerSimpleNoLimit(startDateInput, getActivity());
                break;
            case R.id.edOrderEndDate:
                DialogUtils.showDatePickerSimpleNoLimit(endDateInput, getActivity());
                break;
            case R.id.btnTemplate12GetReports:


                // Checks run in order and only the first failure is reported; the dates are
                // checked for emptiness only, not for their order.
                if (reportTypeSpinner.getSelectedItem().toString().trim().equals("Select Report Type")) {
                    AppUtils.showBoldSnackbarShort(orderVisitLayout, "Please Select Report Type");
                } else if (startDateInput.length() == 0) {
                    AppUtils.showBoldSnackbarShort(orderVisitLayout, "Please Enter Start Date");
                } else if (endDateInput.length() == 0) {
                    AppUtils.showBoldSnackbarShort(orderVisitLayout, "Please Enter End Date");
                } else {
                    fetchOrderVisitReport(mcId, reportType, startDateInput.getText().toString(), endDateInput.getText().toString());
                }
                break;
        }
    }

    /**
     * Builds the request model only once connectivity is confirmed; every outcome hides the
     * progress shown here.
     */
    private void fetchOrderVisitReport(String mcId, int reportType, String startDate, String endDate) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                OrderVisitModel orderVisitModel = new OrderVisitModel(mcId, reportType, startDate, endDate);
                apiService.submitOrderReport(orderVisitModel)
                        .enqueue(new Callback<OrderVisitResponse>() {
                            @Override
                            public void onFailure(Call<OrderVisitResponse> call, Throwable t) {
                                hideProgress();
                            }

                            @Override
                            public void onResponse(Call<OrderVisitResponse> call, Response<OrderVisitResponse> response) {
                                hideProgress();
                                if (response != null) {
                                    // Clearing and notifying before the body is read means an
                                    // error response leaves the current adapter showing an empty
                                    // list rather than old rows.
                                    orderVisits.clear();
                                    if (orderVisitAdapter != null) {
                                        orderVisitAdapter.notifyDataSetChanged();
                                    }
                                    final OrderVisitResponse apiResponse = response.body();
                                    if (apiResponse != null && apiResponse.getStatus()) {
                                        // On a true status, getData() is expected to be non-null,
                                        // since addAll is called on it directly.
                                        orderVisits.addAll(apiResponse.getData());
                                        // A new adapter is created for each successful fetch; a
                                        // tapped row passes its visit and that visit's product
                                        // lines to the details dialog.
                                        orderVisitAdapter = new OrderVisitAdapter(getActivity(), orderVisits, new OrderVisitAdapter.OrderVisitClickListener() {
                                            @Override
                                            public void onReportClicked(final Integer position, final OrderVisitDataModel orderVisitDataModel, final List<OrderVisitDataModel.OrderReport> orderReportList) {
                                                showOrderDetailsDialog(orderVisitDataModel, orderReportList);
                                            }
                                        });
                                        reportRecyclerView.setAdapter(orderVisitAdapter);
                                    } else {
                                        AppUtils.showBoldSnackbarShort(orderVisitLayout, getString(R.string.noDataError));
                                    }
                                } else {
                                    // A null response shows the generic error text rather than the
                                    // no-data text used for a bad status.
                                    AppUtils.showBoldSnackbarShort(orderVisitLayout, getString(R.string.error));
                                }
                            }
                        });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(orderVisitLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * Builds a bottom sheet from scratch on every tap, filling header fields from the visit and
     * adding one inflated row per product line.
     */
    private void showOrderDetailsDialog(OrderVisitDataModel visitDataModel, List<OrderVisitDataModel.OrderReport> orderReportList) {
        //Grab the Bottom sheet view e.g a layout
        View mView = getLayoutInflater().inflate(R.layout.order_visit_list_item_dialog_temp12, null);
        //Get all the layouts
        LinearLayout mListView = mView.findViewById(R.id.mOrder_visit_List_View);
        TextView mOutletName = mView.findViewById(R.id.tvOrderVisitDialogOutletName);
        TextView mOutletId = mView.findViewById(R.id.tvOrderVisitDialogOrderId);
        TextView mOrderDate = mView.findViewById(R.id.tvOrderVisitDialogDate);
        TextView mOrderAmount = mView.findViewById(R.id.tvOrderVisitDialogAmount);
//       Setting data
        mOutletName.setText(visitDataModel.getOutletName());
        mOutletId.setText(visitDataModel.getOrderId());
        mOrderDate.setText(AppUtils.formatDateTimeFull(visitDataModel.getReportDate()));
        // Prefixes the Indian rupee sign to the amount exactly as the model returns it.
        mOrderAmount.setText("\u20b9 " + visitDataModel.getOrderAmount());


        // one row per ordered product, with alternating backgrounds
        mListView.removeAllViews();
        for (int i = 0; i < orderReportList.size(); i++) {
            LinearLayout production_list_item = (LinearLayout) getActivity().getLayoutInflater().inflate(R.layout.order_visit_dialog_list_item, null);
            LinearLayout mProductListViewPage = production_list_item.findViewById(R.id.mProductListViewPage);
            TextView tvBrandName = production_list_item.findViewById(R.id.tv_order_visit_brand);
            TextView tvSkuName = production_list_item.findViewById(R.id.tv_order_visit_sku_name);
            TextView tvOrderQuantity = production_list_item.findViewById(R.id.tv_order_visit_order_quantity);
            // Rows alternate backgrounds by index: i = 0 is white, i = 1 light grey, i = 2 white
            // again.
            if (i % 2 == 0) {
                mProductListViewPage.setBackgroundColor(Color.parseColor("#ffffff"));
            } else {
                mProductListViewPage.setBackgroundColor(Color.parseColor("#f8f8f8"));
            }
            tvBrandName.setText(orderReportList.get(i).getBrandName());
            tvSkuName.setText(orderReportList.get(i).getProductName());
            // String.valueOf turns the quantity into text before it is shown.
            tvOrderQuantity.setText(String.valueOf(orderReportList.get(i).getOrderQuantity()));
            mListView.addView(production_list_item);
        }


        // A new dialog instance is shown each time; none is kept in a field, so earlier sheets are
        // not reused.
        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(requireActivity());
        //Set the view
        mBottomSheetDialog.setContentView(mView);
        mBottomSheetDialog.show();


    }


}
