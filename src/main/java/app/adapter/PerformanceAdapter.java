/*
 * Lists order summary records, one row per record showing its date, quantity and amount. Each
 * holder looks up its three text views once when created. onBindViewHolder then fills them from
 * the record at that position. The date goes through TimeUtils.formatDateDmy, and the quantity and
 * amount are shown with String.valueOf.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.geo.TimeUtils;

import com.selrerel.abt.performance.OrderSummaryResponse;

import in.newtel.abt.onthego.R;

import java.util.List;

public class PerformanceAdapter extends RecyclerView.Adapter<PerformanceAdapter.PerformanceViewHolder> {


    public class PerformanceViewHolder extends RecyclerView.ViewHolder {

        /**
         * Cached at creation so binding does not repeat findViewById for every row.
         */
        TextView dateView, quantityView, amountView;

        public PerformanceViewHolder(View itemView) {
            super(itemView);

            dateView = itemView.findViewById(R.id.tvOrderDate);
            quantityView = itemView.findViewById(R.id.tvOrderQty);
            amountView = itemView.findViewById(R.id.tvOrderAmt);
        }
    }

    private Context context;
    private final List<OrderSummaryResponse.OrderRecord> items;

    public PerformanceAdapter(Context context, List<OrderSummaryResponse.OrderRecord> items) {
        this.context = context;
        this.items = items;
    }


    @Override
    public void onBindViewHolder(PerformanceViewHolder holder, int position) {

        // The order date is a boxed number turned into a long before formatting; a null date would
        // throw a NullPointerException here.
        holder.dateView.setText(TimeUtils.formatDateDmy(items.get(position).getOrderDate().longValue()));
        holder.quantityView.setText(String.valueOf(items.get(position).getOrderQty()));
        holder.amountView.setText(String.valueOf(items.get(position).getOrderAmt()));

    }

    @Override
    public PerformanceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToParent is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.day_retailer_category_item, parent, false);
        return new PerformanceViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
