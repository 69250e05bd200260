/*
 * Lists one row of totals per user, and a tap expands or collapses a nested list of that user's
 * per-date summaries. onBindViewHolder fills the total fields and resets the nested RecyclerView
 * to hidden with no adapter, so a recycled row never keeps another user's expanded list. The tap
 * handler builds a DateWiseSummaryAdapter from the user's per-date list and user id and attaches
 * it. That adapter resolves a NavController from the context, so the context given here must be
 * the navigation-hosting Activity.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.performance.model.UserSalesSummaryResponse;

import in.newtel.abt.onthego.R;

import java.text.DecimalFormat;
import java.util.List;

public class UsersSalesSummaryAdapter extends RecyclerView.Adapter<UsersSalesSummaryAdapter.ViewHolder> {

    private final List<UserSalesSummaryResponse.Datum> summaries;
    private Context context;

    /**
     * Holds only the adapter created by the most recent tap in any row; each tap replaces it.
     */
    private DateWiseSummaryAdapter dateWiseAdapter;

    public UsersSalesSummaryAdapter(Context context, List<UserSalesSummaryResponse.Datum> summaries) {
        this.context      = context;
        this.summaries    = summaries;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.users_sales_summary_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * A new nested adapter is built on every tap, including a tap that collapses the list. With a
     * non-empty list the visibility flips: a hidden list becomes visible on the first tap and
     * hidden again on the second, and the adapter is set both times. An empty list always leaves
     * the nested view hidden.
     */
    private void showDateWiseSummary(int position, UsersSalesSummaryAdapter.ViewHolder holder, View v) {
        dateWiseAdapter = new DateWiseSummaryAdapter(context, summaries.get(position).getDateWiseSummaryList(), summaries.get(position).getUserId());
        if (summaries.get(position).getDateWiseSummaryList().size() > 0) {
            holder.dateWiseSummaryList.setVisibility(holder.dateWiseSummaryList.getVisibility() == View.VISIBLE ?
                    View.GONE : View.VISIBLE);
            holder.dateWiseSummaryList.setAdapter(dateWiseAdapter);
        } else {
            holder.dateWiseSummaryList.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindViewHolder(UsersSalesSummaryAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Uses the same rounding as the per-date rows: at most two decimals with trailing zeros
        // dropped, so 100.0 shows as 100 and 7.125 as 7.12.
        DecimalFormat df = new DecimalFormat("#.##");
        holder.userNameText.setText(String.valueOf(summaries.get(position).getUserName()));
        holder.callPlanText.setText(String.valueOf(summaries.get(position).getTotalCallPlan()));
        holder.callMadeText.setText(String.valueOf(summaries.get(position).getTotalCallMade()));
        holder.callProductiveText.setText(String.valueOf(summaries.get(position).getTotalCallProductive()));
        holder.productivePerText.setText(String.valueOf(summaries.get(position).getTotalProductivePer()));
        // The (int) cast drops any fractional part before display, so a total of 12.9 is shown as
        // "12 Pcs".
        holder.orderQtyText.setText((int)summaries.get(position).getTotalOrderQty() + " " + "Pcs");
        holder.orderAmountText.setText(String.valueOf(df.format(summaries.get(position).getTotalOrderAmt())));
        holder.totalRuText.setText(String.valueOf(summaries.get(position).getTotalRu()));
        holder.hgIdText.setText(String.valueOf(summaries.get(position).getHgId()));

        holder.caseQtyText.setText(summaries.get(position).totalCaseQuantity + " " + "Case(s)");
        holder.pieceQtyText.setText(summaries.get(position).totalPieceQuantity + " " + "Pcs");
        // Runs on every bind, so a row reused after scrolling starts collapsed even if it was
        // expanded for a different user.
        holder.dateWiseSummaryList.setVisibility(View.GONE);
        holder.dateWiseSummaryList.setAdapter(null);

        holder.itemView.setOnClickListener(v -> showDateWiseSummary(position, holder, v));
    }

    @Override
    public int getItemCount() {
        return summaries.size();
    }

    /**
     * Declared as an inner class because it needs the adapter's context to build its layout
     * manager.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView userNameText;
        TextView callPlanText;
        TextView callMadeText;
        TextView callProductiveText;
        TextView productivePerText;
        TextView orderQtyText;
        TextView orderAmountText;
        TextView totalRuText;
        TextView hgIdText;
        TextView caseQtyText;
        TextView pieceQtyText;
        RecyclerView dateWiseSummaryList;
        LinearLayoutManager layoutManager;

        public ViewHolder(View itemView) {
            super(itemView);
            userNameText = itemView.findViewById(R.id.tvUserName);
            callPlanText = itemView.findViewById(R.id.CallPlantv);
            callMadeText = itemView.findViewById(R.id.CallMadetv);
            callProductiveText = itemView.findViewById(R.id.CallProductivetv);
            productivePerText = itemView.findViewById(R.id.ProductivePertv);
            orderQtyText = itemView.findViewById(R.id.Quantitytv);
            orderAmountText = itemView.findViewById(R.id.OrderAmounttv);
            totalRuText = itemView.findViewById(R.id.TotalRUtv);
            hgIdText = itemView.findViewById(R.id.HgIdtv);
            caseQtyText = itemView.findViewById(R.id.tvTotalCaseQty);
            pieceQtyText = itemView.findViewById(R.id.tvTotalPeaceQty);

            // Each row gets its own LinearLayoutManager, since a layout manager can be attached to
            // only one RecyclerView at a time.
            layoutManager = new LinearLayoutManager(context);
            dateWiseSummaryList = itemView.findViewById(R.id.rvUsrSalesDateWiseSummary);
            dateWiseSummaryList.setLayoutManager(layoutManager);
        }
    }
}
