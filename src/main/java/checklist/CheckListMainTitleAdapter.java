/*
 * Lists report models as tappable cards, each showing its model's reportName. The constructor
 * copies the given list. onBindViewHolder sets the text and a click handler that passes the bound
 * model to the OnTitleClickListener; a tap does nothing when that listener is null.
 */
package checklist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardWithTextBinding;

import com.selrerel.abt.fragments.checklist_report.model.GetCheckListDataModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

public class CheckListMainTitleAdapter extends RecyclerView.Adapter<CheckListMainTitleAdapter.TitleViewHolder> {


    private Context context;
    private List<GetCheckListDataModel> models;
    private OnTitleClickListener listener;

    public CheckListMainTitleAdapter(Context context, List<GetCheckListDataModel> models, OnTitleClickListener onTitleClickListener) {
        this.context = context;
        // Copied, so changes to the caller's list after construction do not affect binding or
        // getItemCount.
        this.models = new ArrayList<>(models);
        this.listener = onTitleClickListener;
    }

    @Override
    public CheckListMainTitleAdapter.TitleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CardWithTextBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.check_list_main_title_item, parent, false);
        return new CheckListMainTitleAdapter.TitleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CheckListMainTitleAdapter.TitleViewHolder holder, int position) {
        final GetCheckListDataModel model = models.get(position);
        holder.binding.textView.setText(model.reportName);

        // The handler captures the model bound now; a recycled card gets a new handler on every
        // bind and so always reports the model it shows.
        holder.binding.rootCard.setOnClickListener((view) -> CheckListMainTitleAdapter.this.onModelClicked(model, view));

    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    private void onModelClicked(GetCheckListDataModel model, View view) {
        if (listener != null) {
            listener.onItemClick(model);
        }
    }

    public interface OnTitleClickListener {
        void onItemClick(GetCheckListDataModel item);
    }

    /**
     * Holds the data binding so onBindViewHolder can reach textView and rootCard directly.
     */
    public static class TitleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public CardWithTextBinding binding;

        public TitleViewHolder(CardWithTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onClick(View v) {

        }
    }

}
