/*
 * Shows a list of Image items in a RecyclerView, inflating layout_image_listitem for each row and
 * loading that item's image with Glide. The constructor copies the list it is given, so later
 * changes the caller makes to its own list never reach the rows, and getItemCount reports the
 * copied size.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selrerel.abt.fragments.olive_constructions.model.Image;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageViewHolder> {

    private List<Image> images;
    private Context context;

    public ImageAdapter(Context context, List<Image> images) {
        this.images = new ArrayList<>(images);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        Image image = images.get(position);
        // Loading into the holder's ImageView replaces whatever a recycled row showed for its
        // previous position.
        Glide.with(context).load(image.getImage()).into(holder.imageView);

        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking an image does nothing
            }
        });
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_image_listitem, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ImageViewHolder(View itemView) {
            super(itemView);
            // findViewById returns null if layout_image_listitem has no image_view, and the Glide
            // call in onBindViewHolder would then fail.
            imageView = itemView.findViewById(R.id.image_view);
        }
    }
}
