/*
 * Shows request images as thumbnails with a visible cancel icon. Pressing the icon first tells the
 * listener the row's position and image path, then removes that image from the adapter's own copy
 * of the list. Glide loads each image from its model's path. Removal pairs list.remove with
 * notifyItemRemoved, so the RecyclerView and the list keep the same positions.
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

public class RemovableImageAdapter extends RecyclerView.Adapter<RemovableImageAdapter.RemovableImageViewHolder> {

    private List<RequestImageEntityModel> images;
    private Context context;
    private OnImageSelectedListener listener;

    public RemovableImageAdapter(Context context, final List<RequestImageEntityModel> dataSet, OnImageSelectedListener listener) {
        // The data set is copied, so the caller's list keeps every image even after rows are
        // removed here. The listener callback is how the caller learns of each removal.
        images = new ArrayList<>(dataSet);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RemovableImageViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_image_listitem,parent,false);
        RemovableImageViewHolder viewHolder = new RemovableImageViewHolder(itemView);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RemovableImageViewHolder holder, final int position) {

        final RequestImageEntityModel image = images.get(position);

        Glide.with(context)
                .load(image.path)
                .into(holder.image);

        holder.image.setOnClickListener(RemovableImageAdapter::onImageClick);
        // The cancel icon is set visible on every bind, so a recycled row always shows it.
        holder.cancelButton.setVisibility(View.VISIBLE);
        // The lambda captures both the holder and the model. The holder supplies the current
        // adapter position at click time, and the model is used to find the entry to remove.
        holder.cancelButton.setOnClickListener(view -> onCancelClicked(holder, image, view));
    }

    private static void onImageClick(final View view) {
        // No action on image click
    }

    private void onCancelClicked(final RemovableImageViewHolder holder,
                                 final RequestImageEntityModel image,
                                 final View view) {
        // The listener is called before removal, so getAdapterPosition still gives the row's place
        // in the list. For example, cancel on the third row passes 2 and that image's path, then
        // the rows after it move up by one. No null check is made here, so a listener must be
        // supplied.
        listener.onItemClick(holder.getAdapterPosition(), image.path);
        removeImage(image);
    }

    public void removeImage(final RequestImageEntityModel entityModel) {
        int pos = images.indexOf(entityModel);
        // If the item is not in the list, indexOf gives -1 and nothing is removed.
        if (pos < 0) {
            return;
        }
        images.remove(pos);
        // The index found before removal is the one passed to notifyItemRemoved, so the
        // RecyclerView drops exactly the row that left the list.
        notifyItemRemoved(pos);
        new StringBuilder()
                .append("removeProduct: size ")
                .append(images.size());

    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public class RemovableImageViewHolder extends RecyclerView.ViewHolder {

        ImageView image, cancelButton;

        public RemovableImageViewHolder(View itemView) {
            super(itemView);

            image = (ImageView) itemView.findViewById(R.id.image_view);
            cancelButton = (ImageView) itemView.findViewById(R.id.imageCancel);
        }
    }

    public interface OnImageSelectedListener {
        void onItemClick(final int position, final String path);
    }
}
