/*
 * Shows sales report images in a RecyclerView, loading each one from its path into the row's
 * ImageView with Glide. The constructor copies the given list, so later changes to the caller's
 * list do not reach the adapter. No method replaces the list after construction.
 */
package app.adapters.selection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.fragments.template_21.model.SalesReportImagesEntityModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;

public class SalesImageAdapter extends RecyclerView.Adapter<SalesImageAdapter.ImageViewHolder>{

    /**
     * The adapter's own copy, read by position in onBindViewHolder and getItemCount.
     */
    private List<SalesReportImagesEntityModel> images;

    public class ImageViewHolder extends RecyclerView.ViewHolder{

        ImageView imageView;

        public ImageViewHolder(View itemView){
            super(itemView);
            imageView = itemView.findViewById(R.id.image_view);
        }
    }
    /**
     * Handed to Glide.with, which ties image loads to this context.
     */
    private Context context;

    public SalesImageAdapter(Context context, List<SalesReportImagesEntityModel> Images){
        this.images = new ArrayList<>(Images);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, final int position){
        SalesReportImagesEntityModel image = images.get(position);
        // On a recycled holder, a new into call on the same ImageView takes the place of the
        // earlier load, so an old image does not land in a reused row.
        Glide.with(context).load(image.getPath()).into(holder.imageView);

        // Setting even an empty listener makes the image clickable, so it takes the tap.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on an image are ignored.
            }
        });
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_image_listitem, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }
}
