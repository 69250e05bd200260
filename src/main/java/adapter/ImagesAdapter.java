/*
 * Builds each row in code as a plain ImageView rather than from a layout, and has Glide fill it
 * from the model's path. Every row has the same fixed height, whatever the image size.
 */
package adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selrerel.abt.manager.model.RequestPortalManagerImagesModel;

import java.util.List;

/**
 * The images a customer attached to a request portal request, one under another, loaded from their paths.
 */
public class ImagesAdapter extends RecyclerView.Adapter<ImagesAdapter.ImageViewHolder> {

    private final Context context;
    private final List<RequestPortalManagerImagesModel> images;

    public ImagesAdapter(Context context, List<RequestPortalManagerImagesModel> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(context);
        // Full width and 200 density-independent pixels tall converted to pixels: density 2.0
        // gives 400, density 2.625 gives 525, and the int cast drops any fraction.
        image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (200 * context.getResources().getDisplayMetrics().density)));
        // Fills the fixed box and crops what overflows, so images of any shape keep their aspect
        // ratio.
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageViewHolder(image);
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        // Glide replaces any earlier load into the same view, so a recycled row does not keep
        // showing the previous image.
        Glide.with(context).load(images.get(position).getPath()).into((ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    /**
     * Holds nothing beyond itemView, which onBindViewHolder casts back to ImageView.
     */
    static class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageViewHolder(ImageView image) {
            super(image);
        }
    }
}
