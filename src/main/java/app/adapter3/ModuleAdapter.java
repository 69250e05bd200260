/*
 * Shows one button per RetailerPurchaseOrderListModel, labelled with the item's module name, and
 * reports a tap on that button to the OnModuleClickListener given to the constructor. The list is
 * copied once at construction, and nothing shown here changes it afterwards.
 */
package app.adapter3;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.retailer.model.RetailerPurchaseOrderListModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.SingleButtonBinding;

public class ModuleAdapter extends RecyclerView.Adapter<ModuleAdapter.ModuleViewHolder> {
    private static final String TAG = "n";
    private Context context;
    private List<RetailerPurchaseOrderListModel> modules;
    private OnModuleClickListener listener;

    public interface OnModuleClickListener {
        void onModuleClick(RetailerPurchaseOrderListModel item);
    }

    public ModuleAdapter(Context context, List<RetailerPurchaseOrderListModel> modules, OnModuleClickListener listener) {
        this.context = context;
        // Copied, so later changes to the caller's list are not seen, even after notify calls.
        this.modules = new ArrayList<>(modules);
        this.listener = listener;
    }

    public static class ModuleViewHolder extends RecyclerView.ViewHolder {
        public SingleButtonBinding binding;

        public ModuleViewHolder(@NonNull SingleButtonBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    @NonNull
    @Override
    public ModuleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SingleButtonBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.outlet_visit_dynamic_reports_list_item, parent, false);
        return new ModuleViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ModuleViewHolder holder, int position) {
        RetailerPurchaseOrderListModel item = modules.get(position);
        holder.binding.actionButton.setText(item.getModuleName());

        // Captures this position's item, so the click reports the model that was bound, not
        // whatever sits at the position later.
        holder.binding.actionButton.setOnClickListener(view -> handleItemClick(item, view));
    }

    @Override
    public int getItemCount() {
        return modules.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // A distinct view type per position means a holder is only reused for the position it was
        // created for.
        return position;
    }

    /**
     * The view argument is unused. The listener is called without a null check, so the
     * constructor's listener must be non-null before any button is tapped.
     */
    private void handleItemClick(RetailerPurchaseOrderListModel item, View view) {
        Log.w(TAG, "onBindViewHolder: " + item.getModuleName());
        listener.onModuleClick(item);
    }
}
