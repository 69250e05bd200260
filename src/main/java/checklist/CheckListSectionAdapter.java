/*
 * Shows main sections as rows, each holding a nested RecyclerView of its sections. Each bind
 * creates a new CheckListItemAdapter over that row's sections and passes it the listener held
 * here. Every card's image taps and saves therefore go to that one listener.
 */
package checklist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RecyclerListBinding6;

import com.selrerel.abt.fragments.checklist_report.model.GetCheckListDataMainSectionsModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

public class CheckListSectionAdapter extends RecyclerView.Adapter<CheckListSectionAdapter.SectionViewHolder> {


    private List<GetCheckListDataMainSectionsModel> sections;
    private Context context;
    /**
     * Given to each CheckListItemAdapter at bind time. setActionListener must be called before
     * rows are bound, because rows already bound keep the listener their adapter was created with.
     */
    private CheckListItemAdapter.OnSectionActionListener actionListener;
    /**
     * Refers only to the adapter created by the latest bind; earlier rows keep their own adapters.
     */
    private CheckListItemAdapter sectionAdapter;

    public CheckListSectionAdapter(Context context, List<GetCheckListDataMainSectionsModel> sections) {
        this.context = context;
        // Copied, so later changes to the caller's list do not change the rows or getItemCount.
        this.sections = new ArrayList<>(sections);
    }

    public void setActionListener(CheckListItemAdapter.OnSectionActionListener onSectionActionListener) {
        actionListener = onSectionActionListener;
    }

    @Override
    public SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerListBinding6 view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.check_list_title_item, parent, false);
        return new SectionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SectionViewHolder holder, int position) {
        GetCheckListDataMainSectionsModel section = sections.get(position);
        holder.binding.emptyText.setText(section.mainSectionName);

        // With no sections the nested list is cleared, so a recycled row shows no stale items.
        if (!section.sections.isEmpty()) {
            sectionAdapter = new CheckListItemAdapter(context, section.sections, actionListener);
            holder.binding.recyclerView.setAdapter(sectionAdapter);
        } else {
            holder.binding.recyclerView.setAdapter(null);
        }
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    public static class SectionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public RecyclerListBinding6 binding;

        public SectionViewHolder(RecyclerListBinding6 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onClick(View v) {

        }
    }
}
