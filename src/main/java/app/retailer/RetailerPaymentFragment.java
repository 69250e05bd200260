/*
 * Lets a user pick a retailer and then a distributor from two spinners. It then fetches the
 * pending order payments between the two, shows their summed outstanding amount, and opens a
 * payment screen that carries that total. onCreateView builds the service and starts the retailer
 * list load. Picking a retailer starts the distributor list load, and picking a distributor starts
 * the pending-payment request. Both requests pass through NetworkUtils.checkConnection and
 * Retrofit enqueue, and their callbacks write shared fields that onClick later packs into a
 * Bundle.
 */
package app.retailer;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.ApiService;
import app.databinding.RecyclerFilterBinding;
import app.adapter4.PendingPaymentsAdapter;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DateTimePickers;
import app.util.NetworkUtils;

import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.retailer_module.model.PendingRetailOrderPaymentBaseResponse;
import com.selrerel.abt.retailer_module.model.PendingRetailOrderPaymentsModel;
import com.selrerel.abt.retailer_module.model.RetailerDistributorListBaseResponse;
import com.selrerel.abt.retailer_module.model.RetailerDistributorListModel;
import com.selrerel.abt.retailer_module.model.SubmitPendingRetailerOrderPaymentModel;

import in.newtel.abt.onthego.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RetailerPaymentFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    public static String TAG= RetailerPaymentFragment.class.getSimpleName();
    private RecyclerFilterBinding binding;
    /**
     * Read from app storage under the key "mc_Id" in onCreateView and sent with each request this
     * fragment makes.
     */
    private String mcId;
    /**
     * Holds the list from the latest loadSpinner reply of either type; after a retailer pick it
     * holds the type 2 list, which the distributor branch of onItemSelected indexes into.
     */
    private List<RetailerDistributorListModel> retailerList;
    /**
     * Copy of the type 1 list made when that list loads, so retailer spinner positions still map
     * to retailers after a type 2 load overwrites retailerList.
     */
    private final List<RetailerDistributorListModel> retailers = new ArrayList<>();
    private List<PendingRetailOrderPaymentsModel> paymentList;
    private String distributorId;
    private String retailerId;
    private String distributorName;
    private String retailerName;
    /**
     * Sum of getOutstandingAmount over paymentList, reset to 0 on each successful reply and passed
     * on as "OutStandingAmt".
     */
    private double outstandingAmount;
    private  PendingPaymentsAdapter paymentAdapter;
    private ApiService viewModel;
    /**
     * Up to two fraction digits with no grouping: 1550.75 shows as "1550.75", 1200.0 as "1200" and
     * 10.456 as "10.46".
     */
    private final DecimalFormat amountFormat = new DecimalFormat("##.##");
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater, R.layout.pretailer_fragment_money_collection_retail_order, null,false);
        View view=binding.getRoot();
        if (getActivity()!=null)
            ((TextView)getActivity().findViewById(R.id.fragment_title)).setText(getString(R.string.money_collection_retail_order));
        retailerList = new ArrayList<>();
        paymentList = new ArrayList<>();
        // Created before the first loadSpinner call, because that call's request goes through it
        // once the connection check passes.
        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);
      mcId= AppUtils.getHtcmcString(getActivity(),"mc_Id");

      // Type 1 fills secondSpinner with the list whose prompt is "Select Retailer"; the
      // distributor spinner is filled later, from onItemSelected.
      loadSpinner(mcId,1,binding.secondSpinner);
      binding.actionButton.setOnClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(layoutManager);
        return view;
    }

    @Override
    public void onClick(View v) {
        int id=v.getId();
        if (id==R.id.btnRetailerOrderCollectAmount)
        {
            // The retailer is passed as payer ("paidFrom"), the distributor as payee ("paidTo"),
            // and the summed total from the last reply goes with them.
            Bundle bundle=new Bundle();
            bundle.putString("paidFrom",retailerId);
            bundle.putString("paidFromName",retailerName);
            bundle.putString("paidTo",distributorId);
            bundle.putString("paidToName",distributorName);
            bundle.putDouble("OutStandingAmt",outstandingAmount);
            DateTimePickers.showFragmentIfAbsent(new RetailOrderPaymentFragment(),RetailOrderPaymentFragment.TAG,bundle, requireActivity());
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
     // Both spinners share this listener, so the source is told apart by its view id.
     int viewId=parent.getId();
     if (viewId==R.id.spnDistributor)
     {
    // Index 0 is the prompt, so list index is position - 1; for example, position 3 selects
    // retailerList.get(2). Picking the prompt does nothing.
    if (position>0)
    {      distributorName=retailerList.get(position-1).getName();
        Integer type=retailerList.get(position-1).getHasWareHouse();
         distributorId=retailerList.get(position-1).getId();
        // The distributor spinner is only filled from the retailer branch, so retailerId has been
        // set by the time this request runs.
        submitPendingPayment(mcId,retailerId,distributorId);
        String msg="onItemSelected: Distributor selected outlet "+distributorName+" address "+type+" id "+distributorId;
 }}
     else if(viewId==R.id.spnRetailers)
    {
        if (position>0)
        { retailerName=retailers.get(position-1).getName();
            Integer type=retailers.get(position-1).getHasWareHouse();
            retailerId=retailers.get(position-1).getId();
            String msg="onItemSelected: retailer selected outlet "+retailerName+" address "+type+" id "+retailerId;
            loadSpinner(mcId,2,binding.firstSpinner);
            binding.filterRow1.setVisibility(View.VISIBLE);
 }}
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Shows progress, which each callback path hides again: failure, response, or no connection.
     */
    private void submitPendingPayment(String mcID,String paidFrom,String paidTo)
     {showProgress();
         NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
             @Override
             public void onConnected() {
                 SubmitPendingRetailerOrderPaymentModel model=new SubmitPendingRetailerOrderPaymentModel(mcID,paidFrom,paidTo);
                 viewModel.submitPendingOrderPayment(model).enqueue(new Callback<PendingRetailOrderPaymentBaseResponse>() {
                     @Override
                     public void onFailure(Call<PendingRetailOrderPaymentBaseResponse> call, Throwable t) {
                         String msg="onFailure: "+t.toString();
                         hideProgress();
                     }
                     @Override
                     public void onResponse(Call<PendingRetailOrderPaymentBaseResponse> call, Response<PendingRetailOrderPaymentBaseResponse> response) {
                         hideProgress();
                         if (response!=null)
                     {  String msg="onResponse: "+response;
                         PendingRetailOrderPaymentBaseResponse model=response.body();
                             // Success needs a non-null body with a true status; a false status
                             // shows the server's message, and a null body shows nothing.
                             if (model!=null&&model.getStatus())
                             {     paymentList.clear();
                                 // List and total are reset before the data check, so a success
                                 // reply without data leaves them empty and 0.
                                 outstandingAmount =0;
                                 if(model.getData()!=null)
                                 { paymentList.addAll(model.getData());
                                         if (!paymentList.isEmpty())
                                         {
                                             binding.filterRow3.setVisibility(View.VISIBLE);
                                             binding.actionButton.setVisibility(View.VISIBLE);
                                             paymentAdapter=new PendingPaymentsAdapter(getContext(),paymentList);
                                             binding.recyclerView.setAdapter(paymentAdapter);
                                             // Adds each row's outstanding amount; for example,
                                             // rows of 1200.0 and 350.75 give 1550.75, which is
                                             // shown as "1550.75".
                                             for (PendingRetailOrderPaymentsModel paymentsModel:paymentList)
                                             { outstandingAmount = outstandingAmount + paymentsModel.getOutstandingAmount();
                                             }
                                             String msg2="onResponse: amt "+ outstandingAmount;
                                             binding.emptyText.setText(amountFormat.format(outstandingAmount));
                                         }
                                         else
                                             {binding.actionButton.setVisibility(View.GONE);
                                             if (paymentAdapter!=null)
                                                 paymentAdapter.notifyDataSetChanged();
                                             binding.emptyText.setText(amountFormat.format(outstandingAmount));
                                             AppUtils.showBoldSnackbarShort(binding.rootLayout,"No Data available. Please contact your Admin");
                                             }}
                                 else { AppUtils.showBoldSnackbarShort(binding.rootLayout,getString(R.string.noDataError));
                                 }}
                             else if (model!=null)
                             {  AppUtils.showBoldSnackbarShort(binding.rootLayout,model.getMessage());
                             }
                         }
                         else { AppUtils.showBoldSnackbarShort(binding.rootLayout,getString(R.string.error));
                         }
                     }
                 });
             }

             @Override
             public void onDisconnected() {

                 AppUtils.showBoldSnackbarShort(binding.rootLayout,getString(R.string.noNetworkMessage));
                 hideProgress();
             }
         });
   }

    // The same list backs the retailer and the distributor spinner; it is reloaded for each.
    private void loadSpinner(String id,Integer type,Spinner view)
     {
         // The type picks both the request and the prompt text placed at index 0.
         showProgress();
         NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
             @Override
             public void onConnected() {
                 viewModel.getRetailerStoresByType(id, type).enqueue(new Callback<RetailerDistributorListBaseResponse>() {
                     @Override
                     public void onFailure(Call<RetailerDistributorListBaseResponse> call, Throwable t) {
                         String msg="onFailure: "+t.toString();
                         hideProgress();
                     }
                     @Override
                     public void onResponse(Call<RetailerDistributorListBaseResponse> call, Response<RetailerDistributorListBaseResponse> response) {
                         hideProgress();
                         if (response!=null)
                         { RetailerDistributorListBaseResponse baseResponse=response.body();
                             // Any reply other than a non-null body with a true status shows the
                             // no-data message and leaves the spinner's adapter unchanged.
                             if (baseResponse!=null&&baseResponse.getStatus())
                             {String msg="onRequestSuccess: outlets "+baseResponse;
                                 // Cleared before it is filled, so an empty reply leaves it empty
                                 // and leads to the no-data message below.
                                 retailerList.clear();
                                 if (!baseResponse.getData().isEmpty())
                                     retailerList.addAll(baseResponse.getData());
                                 if (type==1)
                                 { retailers.clear();
                                     retailers.addAll(retailerList);
                                 }
                                 if (retailerList!=null&&retailerList.size()>0) {
                                     String message2 = "onCreate: route outlet list " + retailerList.size();
                                       // One slot more than the list, for the prompt: three
                                       // outlets give an array of four, with names at indexes 1 to
                                       // 3, matching position - 1 in onItemSelected.
                                       String[] outletNames=new String[retailerList.size()+1];
                                     if (type==1)
                                         outletNames[0]="Select Retailer";
                                     else if (type==2)
                                         outletNames[0]="Select Distributor";
                                      for (RetailerDistributorListModel model: retailerList)
                                       {outletNames[retailerList.indexOf(model)+1]=model.getName();
                                   }
                              ArrayAdapter<String> adapter=new ArrayAdapter<>(requireActivity(),android.R.layout.simple_spinner_dropdown_item,outletNames);
                                   adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                              view.setAdapter(adapter);
                              view.setOnItemSelectedListener(RetailerPaymentFragment.this);

                             }
                                 else {AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                                 }} else {
                                 AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noDataError));
                             }
                         }
                         else
                             AppUtils.showBoldSnackbarShort(binding.rootLayout,getString(R.string.noDataError));
                     }
                 });
             }

             @Override
             public void onDisconnected() {
                 AppUtils.showBoldSnackbarShort(binding.rootLayout,getString(R.string.noNetworkMessage));
                 hideProgress();
             }
         });
    }
}
