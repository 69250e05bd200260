/*
 * Lists report clients, with each row showing the client id and client name from
 * BmgfReportDetailModel in the bmgf_client_names_list_item layout. The models are copied at
 * construction, and rows have no click handling.
 */
package app.adapters.reports;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardWithTwoTextsBinding;

import com.selrerel.abt.fragments.template_13.model.BmgfReportDetailModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

public class ClientNamesAdapter extends RecyclerView.Adapter<ClientNamesAdapter.ClientNameViewHolder> {

    private List<BmgfReportDetailModel> clientNames;
    private Context context;

    public ClientNamesAdapter(Context context, List<BmgfReportDetailModel> data){
        this.context = context;
        // Copies the caller's list, so later adds or removes on it don't show here. A null list
        // throws.
        this.clientNames = new ArrayList<BmgfReportDetailModel>(data);
    }

    @Override
    public void onBindViewHolder(ClientNamesAdapter.ClientNameViewHolder holder, int i) {
        BmgfReportDetailModel item = clientNames.get(i);
        new StringBuilder().append("onBindViewHolder: ").append(item.clientName);

        // The name goes in the second text view and the id in the first.
        holder.binding.secondTextView.setText(item.clientName);
        holder.binding.firstTextView.setText(item.clientId);

    }

    @Override
    public ClientNamesAdapter.ClientNameViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        CardWithTwoTextsBinding binding = DataBindingUtil.inflate(inflater, R.layout.bmgf_client_names_list_item, parent, false);
        return new ClientNamesAdapter.ClientNameViewHolder(binding);

    }

    @Override
    public int getItemCount() {
        return clientNames.size();
    }

    @Override
    public long getItemId(int position) {
        // Item ids are just positions.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position reports its own view type, so a holder is reused only for the same
        // position.
        return position;
    }

    public class ClientNameViewHolder extends RecyclerView.ViewHolder {

        public CardWithTwoTextsBinding binding;

        public ClientNameViewHolder(CardWithTwoTextsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }
}
