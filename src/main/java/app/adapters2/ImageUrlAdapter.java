/*
 * Shows images from a list of URL or path strings, loading them with Glide, and lets the caller
 * add to or clear that list. The adapter works on its own copy, made in the constructor.
 * getImageUrls hands back that copy itself, so changes made through it also change what the
 * adapter shows.
 */
package app.adapters2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import com.bumptech.glide.Glide;

public class ImageUrlAdapter extends RecyclerView.Adapter<ImageUrlAdapter.ImageUrlViewHolder> {

    private List<String> imageUrls;
    private Context context;

    public ImageUrlAdapter(Context context, List<String> imageUrls) {
        this.imageUrls = new ArrayList<>(imageUrls);
        this.context = context;
    }

    @Override
    public ImageUrlViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_image_listitem, parent, false);
        return new ImageUrlViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ImageUrlViewHolder holder, final int position) {
        // Logs a debug line through Timber on every bind.
        Timber.d("onBindViewHolder: called.");
        // Reads the position from the holder rather than from the position argument.
        Glide.with(context).load(imageUrls.get(holder.getAdapterPosition())).into(holder.imageView);
        holder.imageView.setOnClickListener(v -> onImageClicked(v));
    }

    private static void onImageClicked(View v) {
    }

    @Override
    public int getItemCount() {
        return imageUrls.size();
    }

    /**
     * Changes only the list; the caller must call a notify method before RecyclerView shows the
     * new image.
     */
    public void addImage(String path) {
        imageUrls.add(path);
    }

    /**
     * Like addImage, this does not notify the adapter.
     */
    public void clearImages() {
        imageUrls.clear();
    }

    /**
     * Returns the internal list itself, not a copy.
     */
    public List<String> getImageUrls() {
        return imageUrls;
    }

    public class ImageUrlViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ImageUrlViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_view);
        }
    }
}
