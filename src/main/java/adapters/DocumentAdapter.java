/*
 * Binds a fixed list of document records to image rows, one per record, where each row's ImageView
 * is filled by Glide from the record's document path, using the context given at construction.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selrerel.abt.beans.DocumentTypePathModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the documents uploaded for a report, one image per row, loaded from each document's path
 * through Glide (as ImageAdapter shows images).
 */
public class DocumentAdapter extends RecyclerView.Adapter<DocumentAdapter.DocumentViewHolder> {

    private final List<DocumentTypePathModel> documents;
    private final Context context;

    public DocumentAdapter(Context context, List<DocumentTypePathModel> documents) {
        // The list is copied, so later changes to the caller's list neither alter the rows nor put
        // getItemCount out of step with what was bound.
        this.documents = new ArrayList<>(documents);
        this.context = context;
    }

    @Override
    public DocumentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, because RecyclerView adds the row view
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_image_listitem, parent, false);
        return new DocumentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DocumentViewHolder holder, int position) {
        // Every bind starts a new Glide load into the row's view, so a recycled row shows the
        // image for its new position.
        Glide.with(context).load(documents.get(position).getDocumentPath()).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return documents.size();
    }

    static class DocumentViewHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;

        DocumentViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_view);
        }
    }
}
