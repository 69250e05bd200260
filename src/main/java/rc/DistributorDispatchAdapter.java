/*
 * Lists distributor orders as rows where the user picks a dispatch outcome and submits a dispatch
 * report for each order. Creating a holder refreshes adapter-wide agent id and name, a timestamp
 * and the last known network location, and every later report reuses those values. The first
 * spinner decides which extra inputs a row shows. On submit, submitDispatch validates the row,
 * builds a SubmitDistributorDispatchReportModel, appends it to submittedReports and passes the
 * whole list to the listener, then removes the order. Rows bounce in once as new positions are
 * first bound.
 */
package rc;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import util.AppUtils;

import com.selrerel.abt.fragments.template_12.model.DistributorOrdersBasedOnIDModel;
import com.selrerel.abt.fragments.template_12.model.SubmitDistributorDispatchReportModel;

import in.newtel.abt.onthego.R;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import app.geo.TimeUtils;

import app.databinding.FormSpinnerBinding;

public class DistributorDispatchAdapter extends RecyclerView.Adapter<DistributorDispatchAdapter.DispatchViewHolder> {

    /**
     * Agent id and name are only read in onCreateViewHolder, so they stay null until the first
     * holder is created.
     */
    private String agentName;
    private String agentId;
    private String remark;
    private String orderDate;
    /**
     * Latitude and longitude stay 0.0 and address stays null until a last known location is found;
     * a later holder creation that finds no location keeps the earlier values.
     */
    private double latitude;
    private double longitude;
    private String address;
    /**
     * Status code written to reports: 1, 9 or 2 for first-spinner positions 1, 2 and 3.
     */
    private int dispatchType;
    private Context context;
    private List<DistributorOrdersBasedOnIDModel> orders;
    /**
     * Grows by one report per successful submit and is passed whole to the listener each time, so
     * the listener sees every report so far, not just the newest.
     */
    private List<SubmitDistributorDispatchReportModel> submittedReports = new ArrayList<>();
    private final List<DistributorOrdersBasedOnIDModel> allOrders;
    /**
     * Highest position animated so far; starting at -1 lets position 0 animate first.
     */
    private int lastAnimatedPosition = -1;
    private DispatchSubmitListener listener;

    public DistributorDispatchAdapter(Context context, List<DistributorOrdersBasedOnIDModel> orders, DispatchSubmitListener listener) {
        this.context = context;
        this.orders = new ArrayList<>(orders);
        this.allOrders = new ArrayList<>();
        allOrders.addAll(orders);
        this.listener = listener;
    }

    // Receives all reports submitted so far
    public interface DispatchSubmitListener {
        void onReportsSubmitted(List<SubmitDistributorDispatchReportModel> reports);
    }

    @NonNull
    @Override
    public DispatchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FormSpinnerBinding distributorDispatchReportListItemBinding = (FormSpinnerBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.distributor_dispatch_report_list_item, parent, false);
        // These values are reread on every holder creation, which happens for each newly shown
        // position because each position is its own view type; reports carry the values from the
        // latest creation.
        agentId = AppUtils.getHtcmcString(context, "mc_Id");
        agentName = AppUtils.getHtcmcString(context, "mc_Name");

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        Date currentDate = new Date();
        // orderDate is the time of the latest holder creation, not of the submit, and becomes both
        // the order and report date; Locale.US keeps the yyyy-MM-dd HH:mm:ss digits in ASCII.
        orderDate = sdf.format(currentDate);
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            try {
                // Uses the cached network-provider fix without requesting a new one; a null fix
                // leaves the coordinates and address as they were.
                Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    address = TimeUtils.getAddressFromLocation(context, latitude, longitude);
                    new StringBuilder().append("getViewId: address ").append(address);
                }
            } catch (SecurityException e) {
                // Without location permission the SecurityException is caught here and the
                // location fields keep their previous values.
                e.printStackTrace();
            }
        }

        return new DispatchViewHolder(distributorDispatchReportListItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull final DispatchViewHolder holder, final int position) {
        // Position here is the adapter position at bind time; the submit listener below reads
        // the holder's current position instead.
        final DistributorOrdersBasedOnIDModel order = orders.get(position);

        holder.binding.secondInput.setText(String.valueOf(order.getOrderAmount()));
        holder.binding.titleText.setText(order.getOutletName());
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        // Position 0 of each spinner is the entry that the checks in submitDispatch treat as no
        // choice made.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, context.getResources().getStringArray(R.array.spinnerDistributorDispatchTempTwelve));

        holder.binding.firstSpinner.setAdapter(adapter);

        holder.binding.firstSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                int selectedItemPosition = holder.binding.firstSpinner.getSelectedItemPosition();
                // Position 0 changes nothing; positions 1 to 3 map to status 1, 9 and 2 and choose
                // which inputs the row shows.
                if (selectedItemPosition > 0) {
                    switch (selectedItemPosition) {
                        case 1:
                            // dispatchType is one adapter-wide field; submitDispatch sets it again
                            // from the submitting row's own spinner.
                            dispatchType = 1;
                            // Status 1 needs no extra input, so both the remarks row and the
                            // amount field are hidden.
                            holder.binding.secondRow.setVisibility(View.GONE);
                            holder.binding.firstInputLayout.setVisibility(View.GONE);
                            break;
                        case 2:
                            dispatchType = 9;
                            holder.binding.firstInputLayout.setVisibility(View.GONE);
                            // Status 9 shows the remarks row, whose second spinner must then have
                            // a choice before submit succeeds.
                            holder.binding.secondRow.setVisibility(View.VISIBLE);
                            break;
                        case 3:
                            dispatchType = 2;
                            // Status 2 shows the field for the dispatched amount.
                            holder.binding.firstInputLayout.setVisibility(View.VISIBLE);
                            holder.binding.secondRow.setVisibility(View.GONE);
                            break;
                        default:
                            break;
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        ArrayAdapter<String> adapter2 = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, context.getResources().getStringArray(R.array.spinnerDistributorDispatchNoRemarksTempTwelve));
        holder.binding.secondSpinner.setAdapter(adapter2);
        holder.binding.secondSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                int selectedItemPosition = holder.binding.secondSpinner.getSelectedItemPosition();
                // remark is shared across rows like dispatchType; submitDispatch reads the
                // submitting row's own spinner instead.
                remark = holder.binding.secondSpinner.getSelectedItem().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        holder.binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the holder's current position at click time; a removed row reports none.
                int current = holder.getAdapterPosition();
                if (current != RecyclerView.NO_POSITION) {
                    submitDispatch(holder, orders.get(current), current, view);
                }
            }
        });

        // Apply animation for each item
        animateItem(holder.itemView, position);
    }

    private void submitDispatch(DispatchViewHolder holder, DistributorOrdersBasedOnIDModel order, int position, View view) {
        // With no listener the click does nothing: no checks, no report, no removal.
        if (listener != null) {
            // The amount text is parsed up front; empty or non-numeric text leaves 0.0, which
            // status 2 then reports if the text was not empty.
            String firstInput = Objects.requireNonNull(holder.binding.firstInput.getText()).toString();
            Double doubleFirstInput = 0.0;
            try {
                doubleFirstInput = Double.valueOf(firstInput);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            holder.binding.firstInputLayout.setErrorEnabled(false);
            int dispatchPosition = holder.binding.firstSpinner.getSelectedItemPosition();
            // Recomputed from this row's own spinner so another row's selection cannot carry over;
            // with position 0 the old value stays, but the next check rejects the submit anyway.
            dispatchType = dispatchPosition == 1 ? 1 : dispatchPosition == 2 ? 9 : dispatchPosition == 3 ? 2 : dispatchType;

            // Checks run in order and stop at the first failure: no dispatch chosen, status 2 with
            // an empty amount, or status 9 with no remark chosen.
            if (holder.binding.firstSpinner.getSelectedItemPosition() == 0) {
                AppUtils.showBoldSnackbarShort(holder.binding.firstRow, "Please Select Dispatch");
            } else if (dispatchType == 2 && firstInput.isEmpty()) {
                holder.binding.firstInputLayout.setError("Please Enter Dispatched Order Amount");
                holder.binding.firstInput.requestFocus();
            } else if (dispatchType == 9 && holder.binding.secondSpinner.getSelectedItemPosition() == 0) {
                AppUtils.showBoldSnackbarShort(holder.binding.firstRow, "Please Select No Remarks");
            } else {
                SubmitDistributorDispatchReportModel report = new SubmitDistributorDispatchReportModel();
                report.setAgentId(agentId);
                report.setAgentName(agentName);
                report.setOrderId(order.getOrderId());
                report.setOrderAmount(order.getOrderAmount());

                // Only status 9 carries a remark; other statuses leave it unset.
                if (dispatchType == 9) {

                report.setRemark(holder.binding.secondSpinner.getSelectedItem().toString());
            }
                report.setOrderDateValue(orderDate);
                report.setDistributorId(order.getDistributorId());
                report.setDistributorName(order.getDistributorName());
                report.setLatitude(latitude);
                report.setLongitude(longitude);
                report.setOutletId(order.getOutletId());
                report.setOutletName(order.getOutletName());
                report.setAddress(address);
                report.setAppVersion("1.0.6");
                report.setReportDateValue(orderDate);
                // Status is the dispatch code, while the report type set below is 2 for every
                // report built here.
                report.setStatus(dispatchType);

                // Dispatched amount by status, e.g. for a 500.0 order: status 1 gives 500.0,
                // status 9 gives 0.0, status 2 with 350 typed gives 350.0.
                if (dispatchType == 1) {
                    report.setdDAmount(order.getOrderAmount());
                } else if (dispatchType == 9) {
                    report.setdDAmount(0.0);
                } else if (dispatchType == 2) {
                    report.setdDAmount(doubleFirstInput);
                }
                report.setReportType(2);
                report.setRetailerReportId(order.getReportId());

                submittedReports.add(report);
                // The same list instance is passed each time, so a listener that keeps it will see
                // later additions.
                listener.onReportsSubmitted(submittedReports);

                holder.binding.firstInput.setText("");
                holder.binding.secondInput.setText("");
                // position is the holder's click-time position, so it still matches the order that
                // was read from orders.
                removeOrder(position);
            }
        }
    }

    private void removeOrder(int position) {
        orders.remove(position);
        // Notify the removal and refresh the positions after it
        notifyItemRemoved(position);
        // Rebinding from the removed position onward refreshes each later row's bind-time
        // position; the count passed is the new size, which covers every row after it.
        notifyItemRangeChanged(position, orders.size());
    }

    private void animateItem(View itemView, int position) {
        // Only positions past the furthest one animated get the bounce, so scrolling back or
        // rebinding after a removal does not animate again; e.g. after 0 to 5 are shown, rebinding
        // 3 is skipped.
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.bounce);
            itemView.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }



    @Override
    public int getItemCount() {
        return orders.size();
    }

    public class DispatchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public FormSpinnerBinding binding;

        public DispatchViewHolder(FormSpinnerBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        @Override
        public void onClick(View v) {
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they change as orders are removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as view type means a holder is only reused for its own position,
        // so onCreateViewHolder runs for each newly shown position.
        return position;
    }
}
