/*
 * Shows agent documents in a RecyclerView, one two-column row per document with its start and end
 * dates, name and file path. The constructor takes a snapshot of the given list.
 * onCreateViewHolder inflates each row through data binding, and onBindViewHolder fills it and
 * plays a bounce animation the first time a new position appears.
 */
package app.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import util.AppUtils;

import app.databinding.TwoColumnDetailsBinding;

import com.selrerel.abt.fragments.template_23.model.AgentDocumentsModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

public class AgentDocumentsAdapter extends RecyclerView.Adapter<AgentDocumentsAdapter.DocumentViewHolder>
{
    private Context context;
    private List<AgentDocumentsModel> documents;
    /**
     * Highest position animated so far; -1 means none yet, so position 0 qualifies on its first
     * bind.
     */
    private int selectedPosition = -1;

    final private List<AgentDocumentsModel> allDocuments;

    public AgentDocumentsAdapter(Context mContext, List<AgentDocumentsModel> list)
    {
        this.context = mContext;
        // Copies the caller's list, so later changes to that list do not show in this adapter; a
        // null list makes the ArrayList constructor throw NullPointerException.
        this.documents = new ArrayList<>(list);

        allDocuments = new ArrayList<>();
        allDocuments.addAll(list);
    }

    /**
     * Animates only positions beyond every one already animated, so rows animate once while
     * scrolling down: binding 0, 1 and 2 animates each, but rebinding 1 after scrolling back does
     * nothing because 1 is not above 2.
     */
    private void startItemAnimation(View view, int pos)
    {
        if (pos > selectedPosition)
        {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.bounce);
            view.startAnimation(animation);
            selectedPosition = pos;
        }
    }

    @Override
    public void onBindViewHolder(final DocumentViewHolder holder, final int position)
    {
        AgentDocumentsModel documentsModel = documents.get(position);
        // The start date goes into the left value text and the end date into the left title text,
        // both formatted from epoch values by AppUtils.formatDateTimeFull.
        holder.binding.leftValueText.setText(AppUtils.formatDateTimeFull(documentsModel.getStartDate().longValue()));
        holder.binding.leftTitleText.setText(AppUtils.formatDateTimeFull(documentsModel.getEndDate().longValue()));
        holder.binding.rightTitleText.setText(documentsModel.getDocName());
        holder.binding.rightValueText.setText(documentsModel.getFilePath());

        startItemAnimation(holder.itemView, position);
    }

    @Override
    public AgentDocumentsAdapter.DocumentViewHolder onCreateViewHolder(ViewGroup group, int type)
    {
        LayoutInflater layoutInflater = LayoutInflater.from(group.getContext());
        // Inflates documents_view_list_item with attachToRoot false, since RecyclerView attaches
        // the row itself.
        TwoColumnDetailsBinding twoColumnDetailsBinding = DataBindingUtil.inflate(layoutInflater, R.layout.documents_view_list_item, group, false);
        return new DocumentViewHolder(twoColumnDetailsBinding);
    }

    @Override
    public int getItemCount()
    {
        return documents.size();
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public int getItemViewType(int position)
    {
        // Each position is its own view type, so RecyclerView reuses a holder only for the
        // position it was created for.
        return position;
    }

    public class DocumentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        public TwoColumnDetailsBinding binding;

        public DocumentViewHolder(TwoColumnDetailsBinding twoColumnDetailsBinding)
        {
            super(twoColumnDetailsBinding.getRoot());
            this.binding = twoColumnDetailsBinding;
        }


        @Override
        public void onClick(View view)
        {
        }
    }
}
