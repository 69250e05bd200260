/*
 * Shows the outlets of a selected route as checkbox rows and lets the user tick them in place.
 * Checkbox clicks write straight into the OutletsInSelectedRouteTemp21Model objects, and
 * getOutlets returns the adapter's own list, so a caller can read which outlets have isSelected
 * set. The list is copied at construction, so later additions or removals in the caller's list do
 * not reach the adapter, but the outlet objects themselves are shared.
 */
package com.selrerel.abt.fragments.template_21.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selrerel.abt.fragments.template_21.model.OutletsInSelectedRouteTemp21Model;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

public class MultiSelectOutletsTemp21Adapter extends RecyclerView.Adapter<MultiSelectOutletsTemp21Adapter.MultiSelectRoutesTemp21ViewHolder> {

    private List<OutletsInSelectedRouteTemp21Model> outlets;
    private Context context;

    public MultiSelectOutletsTemp21Adapter(Context context,List<OutletsInSelectedRouteTemp21Model> outlets) {
        this.context=context;
        // Copies only the list; each outlet object is shared with the caller, so selection changes
        // are visible through either list.
        this.outlets = new ArrayList<>(outlets);
    }

    public List<OutletsInSelectedRouteTemp21Model> getOutlets() {
        // Returns the internal list rather than a copy, so a caller that changes it needs to
        // notify the adapter.
        return outlets;
    }

    @Override
    public MultiSelectRoutesTemp21ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //LayoutInflater的from(Context context)方法，解析一个布局xml文件，context就是需要加载该布局视图的上下文对象，一般为Activity，从Context中获取了LayoutInflater实例
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.multi_select_route_outlet_list_item, parent, false);//infalte layout
        return new MultiSelectRoutesTemp21ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MultiSelectRoutesTemp21ViewHolder holder, int position) {
        //1.First Get item's model at Current Position
        final OutletsInSelectedRouteTemp21Model outlet = outlets.get(position);

        // 2.Define Click listener
        holder.chkSelected.setChecked(outlet.isSelected());

        // The tag is the same object as outlet, so the two setSelected calls in the listener
        // update one model.
        holder.chkSelected.setTag(outlet);

        // A new listener is set on every bind and replaces the old one, so a reused holder never
        // writes to the outlet it showed before.
        holder.chkSelected.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckBox cb = (CheckBox) v;
                OutletsInSelectedRouteTemp21Model mModel = (OutletsInSelectedRouteTemp21Model) cb.getTag();
                mModel.setSelected(cb.isChecked());

                outlet.setSelected(cb.isChecked());

            }
        });


        //3. Next Set Model data for each view
        holder.tvRouteOutletName.setText(outlet.getOutletName());

    }

    @Override
    public int getItemCount() {  //get number of items
        return outlets.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they change if the outlet list shifts.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is reused only for the same position.
        return position;
    }



    public class MultiSelectRoutesTemp21ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tvRouteOutletName)
        TextView tvRouteOutletName;

        @BindView(R.id.linearViewOutlet)
        LinearLayout linearLayoutOutlet;

        @BindView(R.id.chkSelected)
        CheckBox chkSelected;


        public MultiSelectRoutesTemp21ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }


        @Override
        public void onClick(View view) {

        }
    }

}
