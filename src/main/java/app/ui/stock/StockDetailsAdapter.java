/*
 * Binds a list of stock rows into a RecyclerView. Each row shows the product name and gets a text
 * watcher on its entry field. Edits are written into a map keyed by product id. The caller passes
 * that map in and the adapter changes it directly. The typed text is also forwarded to a
 * StockTextListener. Each bind replaces the holder's previous watcher, so a recycled view reports
 * only for the row it currently shows.
 */
package app.ui.stock;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import util.AppUtils;

import databinding.StockListItemTemp26Binding;

import com.selrerel.abt.fragments.template_26.model.StockDetailsModel;
import com.selrerel.abt.fragments.template_26.model.StockUpdateDetailEntity;

import in.newtel.abt.onthego.R;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public class StockDetailsAdapter extends RecyclerView.Adapter<StockDetailsAdapter.StockViewHolder> {

    private static final String TAG = "a";
    private Context context;
    private List<StockDetailsModel> stocks;
    /**
     * Keyed by StockDetailsModel.getId(). The caller's map is stored as is, so entries added by
     * the watchers are visible to whoever created the adapter.
     */
    private Map<Integer, StockUpdateDetailEntity> updates;
    private StockTextListener listener;

    public StockDetailsAdapter(Context context, List<StockDetailsModel> stocks,
                               Map<Integer, StockUpdateDetailEntity> updatesList, StockTextListener listener) {
        this.context = context;
        this.stocks = stocks;
        this.updates = updatesList;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull final StockViewHolder holder, int position) {
        final StockDetailsModel currentStock = stocks.get(position);

        holder.binding.secondInput.setText(currentStock.getProductName());
        // Taken at bind time, so an entry created by a later edit carries the time the row was
        // bound, not the time it was typed.
        String timeStamp = AppUtils.getCurrentTimestamp();

        // A recycled holder still has the watcher from its previous row. Without removing it,
        // edits would also be written under that other row's id.
        holder.binding.firstInput.removeTextChangedListener(holder.watcher);
        holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable text) {
                StockUpdateDetailEntity details = updates.get(stocks.get(position).getId());
                String closingStockValue = Objects.requireNonNull(holder.binding.firstInput.getText()).toString();

                // With no entry yet, a new one is stored with stock 0D and the row's price. The
                // row's id fills both id arguments. Empty text never creates an entry.
                if (details == null && !closingStockValue.isEmpty()) {
                    details = new StockUpdateDetailEntity(stocks.get(position).getId(),
                            stocks.get(position).getId(), 0D,
                            stocks.get(position).getPrice(), timeStamp);
                    updates.put(stocks.get(position).getId(), details);

                } else if (details != null && !closingStockValue.isEmpty()) {
                    // Double.valueOf parses the field. For example "12.5" gives 12.5, while text
                    // that is not a number throws NumberFormatException.
                    details.setStock(Double.valueOf(closingStockValue));
                    updates.put(stocks.get(position).getId(), details);
                }

                // Runs on every edit after the map update, including when the field is empty and
                // the map was left unchanged.
                listener.onStockValueChanged(Objects.requireNonNull(holder.binding.firstInput.getText()).toString());
            }
        };
        holder.binding.firstInput.addTextChangedListener(holder.watcher);
    }

    @NonNull
    @Override
    public StockViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        StockListItemTemp26Binding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.stock_list_item_temp26, viewGroup, false);
        return new StockViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return stocks.size();
    }

    public class StockViewHolder extends RecyclerView.ViewHolder {
        public StockListItemTemp26Binding binding;
        /**
         * Kept on the holder so the next bind can detach it before installing a new one.
         */
        public TextWatcher watcher;

        public StockViewHolder(StockListItemTemp26Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface StockTextListener {
        void onStockValueChanged(String stockPress);
    }
}
