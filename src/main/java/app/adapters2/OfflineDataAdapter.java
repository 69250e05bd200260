/*
 * Lists offline saved entries by report name, each row having an upload area and a delete area.
 * Each holder listens for clicks on both areas. It tells them apart by the clicked view's id and
 * calls the DrabeVanListener's upload or delete method with the row's adapter position. The
 * caller's list is kept without copying, and the actual upload or delete is left to the listener.
 */
package app.adapters2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.dynamic_form.model.OfflineDataModel;

import in.newtel.abt.onthego.R;

import java.util.List;

public class OfflineDataAdapter extends RecyclerView.Adapter<OfflineDataAdapter.DrabeVanViewHolder> {
    /**
     * Called on every upload or delete tap without a null check, so a null listener throws
     * NullPointerException on the first tap.
     */
    DrabeVanListener reportListener;
    /**
     * Each holder constructor reassigns these, so they refer to the layouts of the most recently
     * created row.
     */
    LinearLayout uploadLayout;
    LinearLayout deleteLayout;
    private List<OfflineDataModel> items;

    public interface DrabeVanListener {
        void onUploadClicked(int position,View v);
        void onDeleteClicked(int position,View v);
    }

    public OfflineDataAdapter(Context context, List<OfflineDataModel> list, DrabeVanListener r) {
        reportListener = r;
        // Not copied; whoever changes this list must notify the adapter afterward.
        this.items = list;
    }

    @Override
    public DrabeVanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dynamic_offline_item, parent, false);
        return new DrabeVanViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DrabeVanViewHolder holder, int position) {
        OfflineDataModel item = this.items.get(position);
        holder.reportNameView.setText(this.items.get(position).getReportName());
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public class DrabeVanViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView reportNameView;

        public DrabeVanViewHolder(View view) {
            super(view);
            this.reportNameView = view.findViewById(R.id.tv_mDrabeVanText);
            uploadLayout =  itemView.findViewById(R.id.ll_mUpload);
            deleteLayout =  itemView.findViewById(R.id.ll_mDelete);
            uploadLayout.setOnClickListener(this);
            deleteLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Both areas share this listener, so the view id decides which callback runs.
            int id = v.getId();
            if (id == R.id.ll_mDelete) {
                // getAdapterPosition can return RecyclerView.NO_POSITION, which is -1, and that
                // value is passed on as is.
                reportListener.onDeleteClicked(getAdapterPosition(), v);
            } else if (id == R.id.ll_mUpload) {
                reportListener.onUploadClicked(getAdapterPosition(), v);
            }
        }
    }
}
