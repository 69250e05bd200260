/*
 * Shows an agent's stock sale report for a date range. Two date fields are filled by pickers, and
 * the submit button requires both to be non-empty before fetchSalesReport sends mcId with the two
 * date strings. A successful response refills the shared sales list and shows it in the
 * RecyclerView through a new StockSaleReportAdapter, while empty or failed results are reported
 * with a snackbar.
 */
package app.inventory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiService;
import app.databinding.FormRecyclerBinding;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DateTimePickers;
import app.util.NetworkUtils;

import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.inventory.model.StockSaleReportBaseResponse;
import com.selrerel.abt.inventory.model.StockSaleReportDataModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import salesreport.adapter.StockSaleReportAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StockSaleInventoryFragment extends BaseFragment implements View.OnClickListener {
    public static String TAG = StockSaleInventoryFragment.class.getSimpleName();

    private FormRecyclerBinding binding;
    private ApiService viewModel;
    private String mcId;

    /**
     * Shared with the adapter shown in the RecyclerView; each response clears and refills it in
     * place.
     */
    private List<StockSaleReportDataModel> sales = new ArrayList<>();
    /**
     * Null until the first non-empty report; after that it is replaced with a new adapter on each
     * non-empty result.
     */
    private StockSaleReportAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false; the fragment manager attaches the
        // returned root.
        binding= DataBindingUtil.inflate(inflater, in.newtel.abt.onthego.R.layout.fragment_stock_sale_inventory, null, false);
        View v=binding.getRoot();
        if(getActivity()!=null){
            ((TextView)getActivity().findViewById(in.newtel.abt.onthego.R.id.fragment_title)).setText(in.newtel.abt.onthego.R.string.view_sales_inventory_btn);
        }
        viewModel= ApiClientFactory.createService(requireContext(),ApiService.class);
        mcId=AppUtils.getHtcmcString(getActivity(),"mc_Id");

        binding.submitButton.setOnClickListener(this);

        // Taps on the date fields are routed through onClick to open date pickers.
        binding.textInput1.setOnClickListener(this);
        binding.textInput2.setOnClickListener(this);

        // The layout manager is set here, and an adapter is added only once a report arrives.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(mLayoutManager);

        return v;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case in.newtel.abt.onthego.R.id.edFromDate:
                // The picker writes the chosen date into the field; that text is later sent
                // unchanged as the range start.
                DateTimePickers.showDatePickerSimpleNoLimit(binding.textInput1,getActivity());
                break;

            case in.newtel.abt.onthego.R.id.edToDate:
                DateTimePickers.showDatePickerSimpleNoLimit(binding.textInput2,getActivity());

                break;
            case in.newtel.abt.onthego.R.id.buttonStockSale:

                String text1 = Objects.requireNonNull(binding.textInput1.getText()).toString();
                String text2 = Objects.requireNonNull(binding.textInput2.getText()).toString();


                // Clears both earlier errors so that only the first empty field found is flagged.
                binding.textInputLayout1.setErrorEnabled(false);
                binding.textInputLayout2.setErrorEnabled(false);

                // The from date is checked before the to date, so at most one error shows per tap.
                if (text1.length() == 0) {
                    binding.textInputLayout1.setError("Please Enter Form Date");
                    binding.textInput1.requestFocus();
                } else if (text2.length() == 0) {
                    binding.textInputLayout2.setError("Please Enter To Date");
                    binding.textInput2.requestFocus();
                } else {

                    fetchSalesReport(mcId,text1,text2);

                }
                break;

        }

    }




    /**
     * Shows progress, checks connectivity, then requests the sale report for mcId between the two
     * date strings.
     */
    private void fetchSalesReport(String mcId, String text1, String text2) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.getAgentStockSaleReport(mcId,text1,text2).enqueue(new Callback<StockSaleReportBaseResponse>() {

                    @Override
                    public void onFailure(Call<StockSaleReportBaseResponse> call, Throwable t) {
                        hideProgress();
                    }

                    @Override
                    public void onResponse(Call<StockSaleReportBaseResponse> call, Response<StockSaleReportBaseResponse> response1) {
                        hideProgress();
                        if (response1 != null) {
                            StockSaleReportBaseResponse response = response1.body();
                            if (response != null && response.getStatus()) {
                                // Clearing and notifying before adding removes the old rows at
                                // once, even if the new data is null or empty.
                                sales.clear();
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                                // Null data falls through to the generic no-data snackbar, while
                                // an empty list shows "No Sales Data available".
                                if (response.getData() != null) {
                                    sales.addAll(response.getData());
                                    if (sales != null &&
                                            !sales.isEmpty()) {
                                        // A fresh adapter over the same list is created and
                                        // attached for each non-empty result.
                                        adapter=new StockSaleReportAdapter(getContext(),sales);
                                        binding.recyclerView.setAdapter(adapter);

                                    } else {
                                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "No Sales Data available");
                                    }
                                    return;
                                }
                            }
                        }
                        // Reached on a null body, a false status or null data.
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(in.newtel.abt.onthego.R.string.noDataError));
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(in.newtel.abt.onthego.R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
    }

}
