/*
 * Shows product images in a RecyclerView, one product_image_list_item row per image, with each row
 * stretched to the full size of the list. The constructor copies the given list, and each bind has
 * Glide load the model's getImage() value into the row's ImageView.
 */
package app.adapter3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.retailer.model.RetailerProductImagesModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;

public class ProductImageAdapter extends RecyclerView.Adapter<ProductImageAdapter.ProductImageViewHolder> {

    private List<RetailerProductImagesModel> images;
    private Context context;

    public ProductImageAdapter(Context context, List<RetailerProductImagesModel> items) {
        // Copies the list, so later changes to the caller's list are not shown; a null list throws
        // here.
        this.images = new ArrayList<>(items);
        this.context = context;
    }

    // notice this is the actual view manipulator
    @Override
    public void onBindViewHolder(ProductImageViewHolder viewHolder, int position) {
        RetailerProductImagesModel image = images.get(position);
        Glide.with(context)
                .load(image.getImage())
                .into(viewHolder.imageView);
    }

    @NonNull
    @Override
    public ProductImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.product_image_list_item, parent, false);
        // Replaces the params from inflation so the row matches the parent in both width and
        // height.
        view.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        return new ProductImageViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return images.size();

    }

    public class ProductImageViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ProductImageViewHolder(View itemView) {
            super(itemView);
            // The row layout must hold an ImageView with id imageView for this cast to succeed.
            imageView = (ImageView) itemView.findViewById(R.id.imageView);

        }
    }
}
