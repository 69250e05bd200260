/*
 * Shows one row per stock item with its name, system stock and an editable closing stock, and
 * records each edit in a map shared with the caller. onBindViewHolder fills a row and attaches a
 * text watcher, which creates or updates the map entry keyed by the item's SKU id and then reports
 * the field's text through ClosingStockListener. The map is passed in and changed in place, so the
 * caller reads the collected closing stocks through its own reference. The watcher finds its item
 * by the position it was bound at.
 */
package telritec;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.selrerel.abt.fragments.template_18.model.TelriTecUpdateClosingStockEntity;
import com.selrerel.abt.fragments.template_18.model.PhysicalStoreStockModel;

import in.newtel.abt.onthego.R;

import java.util.List;
import java.util.Map;

public class TelriTecAdapter extends
        RecyclerView.Adapter<TelriTecAdapter.StockRowHolder> {

    private static final String TAG = "a";
    private List<PhysicalStoreStockModel> stockModels;
    private Context context;

    private ClosingStockListener closingStockListener;
    private Map<Integer, TelriTecUpdateClosingStockEntity> closingStockEntities;

    /**
     * Constructor.
     *
     * @param c     context
     * @param stockModels{@link List}
     */
    public TelriTecAdapter(Context c,
                                List<PhysicalStoreStockModel> stockModels,
                                Map<Integer, TelriTecUpdateClosingStockEntity> closingStockEntities,
                                ClosingStockListener closingStockListener) {
        this.context = c;
        this.stockModels = stockModels;
        this.closingStockEntities = closingStockEntities;
        this.closingStockListener = closingStockListener;
    }

    @Override
    public void onBindViewHolder(final StockRowHolder holder, final int position) {
        PhysicalStoreStockModel model = stockModels.get(position);
        Log.i(TAG, "onBindViewHolder: " + model.getSkuName());

        holder.skuNameView.setText(model.getSkuName());
        holder.stockQuantityView.setText(String.valueOf(model.getStock()));
        // The closing stock field starts from the system stock. The holder's watcher from its
        // previous bind is removed first and this bind's watcher is attached after the text is
        // set, so no watcher runs for this value.
        holder.closingStockInput.removeTextChangedListener(holder.closingStockWatcher);
        // The stock value only prefills the field, so an untouched row has no map entry even
        // though its field shows a number.
        holder.closingStockInput.setText(String.valueOf(model.getStock()));
        // The holder keeps this watcher so that its next bind removes it.
        holder.closingStockInput.addTextChangedListener(holder.closingStockWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The entry is looked up by the SKU id of the item at the bound position.
                TelriTecUpdateClosingStockEntity entity = closingStockEntities.get(stockModels.get(position).getSkuId());
                String strClosingStock = holder.closingStockInput.getText().toString();
                Log.d(TAG, "afterTextChanged: ClosingStockValue " + strClosingStock);
                // Empty text leaves the map untouched, so clearing the field keeps any earlier
                // value. Other text is parsed with Double.valueOf: "12" becomes 12.0, and text
                // that isn't a number makes it throw NumberFormatException.
                if (entity == null) {
                    if (strClosingStock.isEmpty()) {
                        // do nothing
                    } else {
                        // A new entry copies the item's system stock, brand id, SKU id and name,
                        // together with the typed closing stock.
                        entity = new TelriTecUpdateClosingStockEntity(
                                stockModels.get(position).getStock(),
                                stockModels.get(position).getBrandId(),
                                stockModels.get(position).getSkuId(),
                                stockModels.get(position).getSkuName(),
                                Double.valueOf(strClosingStock));

                        // A new entry is stored under the SKU id, the key it is looked up by.
                        closingStockEntities.put(stockModels.get(position).getSkuId(), entity);
                    }
                } else {
                    if (strClosingStock.isEmpty()) {
                        // do nothing
                    } else {
                        entity.setClosingStock(Double.valueOf(strClosingStock));
                        closingStockEntities.put(stockModels.get(position).getSkuId(), entity);
                    }
                }

                // The listener runs after every change, including one that empties the field, and
                // gets the raw text rather than the parsed number.
                closingStockListener.onClosingStockChanged(holder.closingStockInput.getText().toString());
            }
        });
    }


    @Override
    public StockRowHolder onCreateViewHolder(final ViewGroup parent,
                                             int viewType) {
        View row;
        row = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.physical_stock_update_list_row, parent, false);
        return new StockRowHolder(row);
    }


    @Override
    public int getItemCount() {
        return stockModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position == stockModels.size() ? 1 : 0;
    }

    /**
     * Holder class.
     */
    public class StockRowHolder extends RecyclerView.ViewHolder {
        public TextView skuNameView;
        public TextInputEditText stockQuantityView;
        public TextInputEditText closingStockInput;
        public TextWatcher closingStockWatcher;

        /**
         * Constructor.
         *
         * @param v{@link View}
         */
        public StockRowHolder(View v) {
            super(v);
            this.skuNameView = (TextView) v.findViewById(R.id.tvTelriTecSKUName);
            this.stockQuantityView = (TextInputEditText) v.findViewById(R.id.edStockQuantityAsPerSys);
            this.closingStockInput = (TextInputEditText) v.findViewById(R.id.edClosingStockAsOfNow);
        }
    }

    /**
     * Implemented by the caller; it receives the closing stock field's text after each edit, which
     * can be an empty string.
     */
    public interface ClosingStockListener {
        void onClosingStockChanged(String closingStock);
    }

}
