/*
 * Fills one list row per dated sales summary record. When a row is tapped, it opens a timeline
 * screen through the navigation graph and passes that record and the user id in a Bundle. The
 * NavController is looked up once, when the adapter is built, and reused for every tap, so the
 * adapter must be created from an Activity that already hosts the navigation fragment.
 * onCreateViewHolder inflates a row whose ViewHolder caches its TextViews, and onBindViewHolder
 * copies the record at the given position into them.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.performance.model.UserSalesSummaryResponse;

import in.newtel.abt.onthego.R;

import java.text.DecimalFormat;
import java.util.List;

public class DateWiseSummaryAdapter extends RecyclerView.Adapter<DateWiseSummaryAdapter.ViewHolder> {

    Context context;
    List<UserSalesSummaryResponse.DateWiseSummary> summaries;

    private final String userId;
    private final NavController navController;

    public DateWiseSummaryAdapter(Context context, List<UserSalesSummaryResponse.DateWiseSummary> summaries,
                                  String userId) {
        this.context   = context;
        this.summaries = summaries;
        this.userId    = userId;
        // The cast needs the context to be an Activity, and the lookup needs a navigation host
        // with this id in that Activity's layout. If either is missing, construction fails before
        // any row is shown.
        this.navController = Navigation.findNavController((Activity) context, R.id.my_nav_host_fragment);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.users_sales_summary_date_wise_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The timeline destination reads these exact keys, so renaming any of them breaks that screen.
     * The day's record travels as a Parcelable rather than as an index, so the destination does
     * not need this adapter's list.
     */
    private void openTimeline(int position, View v) {
        Bundle bundle = new Bundle();
        bundle.putString("titleName", "Timeline");
        bundle.putString("fromScreen", "userSalesSummary");
        bundle.putString("userID", userId);
        bundle.putParcelable("userSalesSummaryData", summaries.get(position));
        navController.navigate(R.id.action_userSalesSummaryFragment_to_timeLineFragment, bundle);
    }

    @Override
    public void onBindViewHolder(DateWiseSummaryAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // "#.##" keeps at most two decimals and drops trailing zeros, so an amount of 3.456 shows
        // as 3.46 and 12.0 shows as 12.
        DecimalFormat df = new DecimalFormat("#.##");
        holder.reportDateText.setText(summaries.get(position).getReportDate());
        holder.plannedBeatText.setText(summaries.get(position).getPlannedBeat());
        holder.visitedBeatText.setText(summaries.get(position).getVisitedBeats());
        // String.valueOf matters for numeric getters, because an int passed straight to setText
        // would pick the overload that treats it as a string resource id.
        holder.callPlanText.setText(String.valueOf(summaries.get(position).getCallPlan()));
        holder.callMadeText.setText(String.valueOf(summaries.get(position).getCallMade()));
        holder.orderQtyText.setText(summaries.get(position).getOrderQty() + " Pcs");
        holder.orderAmountText.setText(df.format(summaries.get(position).getOrderAmt()));
        holder.callProductiveText.setText(String.valueOf(summaries.get(position).getCallProductive()));
        holder.productivePerText.setText(String.valueOf(summaries.get(position).getProductivePer()));
        holder.workingHrsText.setText(summaries.get(position).getWorkingHrs());
        holder.atdStatusText.setText(summaries.get(position).getAtdStatus());

        // Case and piece counts are read as fields rather than through getters, and get a unit
        // suffix, so 3 cases shows as "3 Case(s)".
        holder.caseQtyText.setText(summaries.get(position).caseQuantity + " " + "Case(s)");
        holder.pieceQtyText.setText(summaries.get(position).pieceQuantity + " " + "Pcs");

        // The listener keeps the position from this bind. It points at the right record only as
        // long as rows are rebound whenever the list changes.
        holder.itemView.setOnClickListener(v -> openTimeline(position, v));
    }

    @Override
    public int getItemCount() {
        return summaries.size();
    }

    /**
     * Looks each TextView up once when a row is inflated, so rebinding a recycled row only sets
     * text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView reportDateText;
        TextView plannedBeatText;
        TextView visitedBeatText;
        TextView callPlanText;
        TextView callMadeText;
        TextView orderQtyText;
        TextView orderAmountText;
        TextView callProductiveText;
        TextView productivePerText;
        TextView workingHrsText;
        TextView atdStatusText;
        TextView caseQtyText;
        TextView pieceQtyText;

        public ViewHolder(View itemView) {
            super(itemView);
            reportDateText = itemView.findViewById(R.id.tvReportDate);
            plannedBeatText = itemView.findViewById(R.id.tvPlannedBeat);
            visitedBeatText = itemView.findViewById(R.id.tvVisitedBeat);
            callPlanText = itemView.findViewById(R.id.tvCallPlan);
            callMadeText = itemView.findViewById(R.id.tvCallMade);
            orderQtyText = itemView.findViewById(R.id.tvQuantity);
            orderAmountText = itemView.findViewById(R.id.tvOrderAmount);
            callProductiveText = itemView.findViewById(R.id.tvCallProductive);
            productivePerText = itemView.findViewById(R.id.tvProductivePer);
            workingHrsText = itemView.findViewById(R.id.tvWorkingHours);
            atdStatusText = itemView.findViewById(R.id.tvAtdStatus);
            caseQtyText = itemView.findViewById(R.id.tvCaseQty);
            pieceQtyText = itemView.findViewById(R.id.tvPeaceQty);
        }
    }
}
