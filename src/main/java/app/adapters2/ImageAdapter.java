/*
 * Lists request images as thumbnails, each with a cancel icon that removes that image from the
 * list. Glide loads each image from its model's path. The adapter works on its own copy of the
 * models, and removal updates both that copy and the RecyclerView through notifyItemRemoved, so
 * positions stay in step.
 */
package app.adapters2;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.request_portal.model.RequestImageEntityModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageViewHolder> {

    private List<RequestImageEntityModel> images;
    private Context context;

    public ImageAdapter(Context context, final List<RequestImageEntityModel> dataSet) {
        // Because the data set is copied, removals here do not touch the caller's list, and later
        // changes to the caller's list are not seen.
        images = new ArrayList<>(dataSet);
        this.context = context;
    }

    @Override
    public ImageViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // The row is inflated with the parent's context, while Glide below uses the context passed
        // to the constructor.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_image_listitem,parent,false);
        ImageViewHolder viewHolder = new ImageViewHolder(itemView);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ImageViewHolder holder, final int position) {
        final RequestImageEntityModel image = images.get(position);

        Glide.with(context).load(image.path).into(holder.image);
        // The image gets a click handler that does nothing; only the cancel icon acts.
        holder.image.setOnClickListener(ImageAdapter::onImageClick);
        // The lambda captures the model, not the position. After earlier rows are removed, the
        // click still finds the right entry through indexOf in removeImage.
        holder.cancelButton.setOnClickListener(view -> onCancelClicked(image, view));
    }

    private static void onImageClick(final View view) {
        // No action on image click
    }

    private void onCancelClicked(final RequestImageEntityModel image, final View view) {
        removeImage(image);
    }

    /**
     * Removes the first entry equal to the model; a model not in the list gives -1 and nothing is
     * removed.
     */
    public void removeImage(final RequestImageEntityModel entityModel) {
        int pos = images.indexOf(entityModel);
        if (pos < 0) {
            return;
        }
        images.remove(pos);
        // Removing from the list and notifying with the same index keeps the RecyclerView's rows
        // matched to the list. Only that one row is animated out, rather than every row being
        // rebound.
        notifyItemRemoved(pos);
        new StringBuilder()
                .append("removeProduct: size ")
                .append(images.size());

    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {

        ImageView image, cancelButton;

        public ImageViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.image_view);
            cancelButton = (ImageView) itemView.findViewById(R.id.imageCancel);
        }
    }
}
