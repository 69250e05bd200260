/*
 * Shows ClientAgreementDocumentsModel images in a RecyclerView, with Glide loading each imagePath
 * into the ImageView of a layout_image_listitem row.
 */
package app.adapter5;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.client_outlet.model.ClientAgreementDocumentsModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;

public class DocumentImageAdapter extends RecyclerView.Adapter<DocumentImageAdapter.ImageViewHolder> {
    private List<ClientAgreementDocumentsModel>documents;
    private Context context;

    public DocumentImageAdapter(Context context, List<ClientAgreementDocumentsModel> documents) {
        // The list is copied, so later changes to the caller's list never reach the adapter. A
        // null list throws here.
        this.documents = new ArrayList<>(documents);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        ClientAgreementDocumentsModel document = documents.get(position);
        // Glide is tied to the stored context's lifecycle, and loading into a recycled ImageView
        // replaces any earlier request for that view.
        Glide.with(context).load(document.imagePath).into(holder.imageView);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks on the image are consumed without any action
            }
        });
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_image_listitem,parent,false);
        return new ImageViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return documents.size();
    }

    /**
     * Looks up image_view once per inflate. Because this is an inner, non-static class, each
     * holder keeps a reference to its adapter.
     */
    public class ImageViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_view);
        }
    }
}
