/*
 * Shows retailers or distributors as a checkbox list whose selection state is stored on the
 * models. Binds copy each model's flag into its checkbox, and clicks write it back through
 * onCheckboxToggled. getSelectedRetailers returns the whole list, and setRetailers swaps in a new
 * list and redraws every row.
 */
package app.adapters.reports;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.retailer.model.RetailerDistributorListModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.CheckBoxRowBinding;

public class RetailerCheckboxAdapter extends RecyclerView.Adapter<RetailerCheckboxAdapter.CheckboxViewHolder> {

    private List<RetailerDistributorListModel> retailers;
    private Context context;

    public RetailerCheckboxAdapter(Context context, List<RetailerDistributorListModel> data){
        this.context = context;
        // The list is copied, but the model objects are shared with the caller, so selection flags
        // set here also appear on the caller's objects.
        this.retailers = new ArrayList<RetailerDistributorListModel>(data);
    }

    private void onCheckboxToggled(int position, View view) {
        var box = (CheckBox) view;
        ((RetailerDistributorListModel) box.getTag()).setSelected(box.isChecked());
        retailers.get(position).setSelected(box.isChecked());
    }

    public List<RetailerDistributorListModel> getSelectedRetailers(){
        // Returns every retailer, ticked or not; callers filter on isSelected.
        return retailers;
    }

    @Override
    public void onBindViewHolder(RetailerCheckboxAdapter.CheckboxViewHolder holder, final int i) {
        RetailerDistributorListModel item = retailers.get(i);

        holder.binding.labelText.setText(item.getName());
        holder.binding.checkBox.setTag(retailers.get(i));
        // The checked state is set in code, which fires no click, so binding leaves the models
        // alone.
        holder.binding.checkBox.setChecked(item.isSelected());
        holder.binding.checkBox.setOnClickListener(view -> onCheckboxToggled(i, view));

    }

    @Override
    public RetailerCheckboxAdapter.CheckboxViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        CheckBoxRowBinding binding = DataBindingUtil.inflate(inflater, R.layout.manager_agents_checkbox_list_item, parent, false);
        return new RetailerCheckboxAdapter.CheckboxViewHolder(binding);

    }

    public void setRetailers(List<RetailerDistributorListModel> retailers) {
        // Unlike the constructor, this keeps the caller's list itself, so later edits to it reach
        // the adapter. notifyDataSetChanged makes every visible row rebind.
        this.retailers = retailers;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return retailers.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position reports its own view type, so a holder is reused only for the same
        // position.
        return position;
    }

    public class CheckboxViewHolder extends RecyclerView.ViewHolder {

        public CheckBoxRowBinding binding;

        public CheckboxViewHolder(CheckBoxRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }
}
