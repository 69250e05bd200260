/*
 * Shows a list of strings as buttons and calls a listener with the text of the tapped button. The
 * constructor copies the given strings. onCreateViewHolder inflates one binding per holder, and
 * onBindViewHolder uses that binding to set each button's text and click handler.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TargetsMonthsListItemBinding;

import java.util.ArrayList;
import java.util.List;

public class StringListAdapter
        extends RecyclerView.Adapter<StringListAdapter.StringViewHolder> {
    private Context context;
    private List<String> items;
    private OnStringClickListener listener;

    public StringListAdapter(Context context, List<String> items, OnStringClickListener listener) {
        this.context = context;
        // The copy keeps later changes to the caller's list out of the adapter; passing a null
        // list throws here.
        this.items = new ArrayList<>(items);
        this.listener = listener;


    }


    @Override
    public void onBindViewHolder(@NonNull StringViewHolder holder, int position) {
        final String item = items.get(position);
        holder.binding.monthButton.setText(item);
        holder.binding.monthButton.setOnClickListener(view -> {
            // A null listener is allowed, and taps then do nothing.
            if (listener != null) {
                listener.onItemClick(item);
            }
        });
    }

    @NonNull
    @Override
    public StringViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TargetsMonthsListItemBinding binding = TargetsMonthsListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new StringViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * RecyclerView consults item ids only when stable ids are enabled; the id here is simply the
     * position.
     */
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position counts as its own view type, so a holder is reused only for the same position
     * and a new one is inflated for every other position.
     */
    public int getItemViewType(int position) {
        return position;
    }

    public interface OnStringClickListener {
        void onItemClick(String item);
    }



    public class StringViewHolder extends RecyclerView.ViewHolder{
        public TargetsMonthsListItemBinding binding;
        public StringViewHolder(@NonNull TargetsMonthsListItemBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }

    }
}
