/*
 * Inflates one layout per request, looks up its four text views once in the holder and fills them
 * on each bind. A tap reports the row's model through OnRequestClickListener. The list is held by
 * reference, so the caller must notify the adapter after changing it.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.manager.model.RequestPortalByStatusManagerDataModel;

import in.newtel.abt.onthego.R;

import java.util.List;

import util.AppUtils;

/**
 * The manager's request portal list: one row per request (customer, category, description, date);
 * tapping a row hands its request to the listener.
 */
public class RequestPortalAdapter extends RecyclerView.Adapter<RequestPortalAdapter.RequestViewHolder> {

    public interface OnRequestClickListener {
        void onRequestClick(RequestPortalByStatusManagerDataModel model);
    }

    private final Context context;
    private final List<RequestPortalByStatusManagerDataModel> requests;
    private final OnRequestClickListener listener;

    public RequestPortalAdapter(Context context, List<RequestPortalByStatusManagerDataModel> requests, OnRequestClickListener listener) {
        this.context = context;
        this.requests = requests;
        this.listener = listener;
    }

    @Override
    public RequestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates from the adapter's stored context, not the parent's.
        return new RequestViewHolder(LayoutInflater.from(context).inflate(R.layout.manage_request_portal_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RequestViewHolder holder, int position) {
        RequestPortalByStatusManagerDataModel model = requests.get(position);
        holder.customerName.setText(model.getCustomerName());
        holder.category.setText(model.getCategoryName());
        holder.description.setText(model.getRequestDesc());
        // A null request date shows empty text; setting it in both cases keeps a recycled row from
        // showing the previous request's date.
        holder.date.setText(model.getRequestDt() != null ? AppUtils.formatDateTimeFull(model.getRequestDt()) : "");
        // Rebound each time so the tap reports the request now at this position.
        holder.itemView.setOnClickListener(v -> listener.onRequestClick(model));
    }

    @Override
    public int getItemCount() {
        return requests.size();
    }

    /**
     * The four lookups happen once per holder, not on every bind.
     */
    static class RequestViewHolder extends RecyclerView.ViewHolder {
        final TextView customerName;
        final TextView category;
        final TextView description;
        final TextView date;

        RequestViewHolder(View view) {
            super(view);
            customerName = view.findViewById(R.id.tvRequestCustomerName);
            category = view.findViewById(R.id.tvRequestCategory);
            description = view.findViewById(R.id.tvRequestDescription);
            date = view.findViewById(R.id.tvRequestDate);
        }
    }
}
