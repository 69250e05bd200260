/*
 * Shows one image per row, loading each entry's path with Glide into the row's image view. The
 * constructor copies the caller's list, and the copy is never changed afterwards, so the row count
 * stays fixed.
 */
package app.adapters;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.fragments.model.MarketingFormReportImagesList;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageViewHolder> {

    private List<MarketingFormReportImagesList> images;
    private Context context;

    public ImageAdapter(Context context, List<MarketingFormReportImagesList> images) {
        this.images = new ArrayList<>(images);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(ImageAdapter.ImageViewHolder holder, int position) {
        MarketingFormReportImagesList image = images.get(position);
        // Glide loads the image in the background. Starting a new load into the same view replaces
        // the earlier request for it, so a recycled holder shows the image for its latest
        // position.
        Glide.with(context).load(image.path).into(holder.imageView);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    @Override
    public ImageAdapter.ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_image_listitem, parent, false);
        return new ImageAdapter.ImageViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;


        public ImageViewHolder(View itemView) {
            super(itemView);
            // Looks up the image view once, when the holder is built, so onBindViewHolder does not
            // search the row's views again.
            imageView = itemView.findViewById(R.id.image_view);
        }
    }
}
