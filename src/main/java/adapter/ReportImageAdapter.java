/*
 * Shows bill images, loading each model's bill path with Glide. A tap on an image starts
 * FullImageActivity and passes that path as the extra "Image_key". The constructor copies the
 * list, and the stored context is used both for Glide and to start the activity.
 */
package adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.expenses.FullImageActivity;
import com.selrerel.abt.expenses.model.ReimbursementExpenseReportImagesModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;

public  class     ReportImageAdapter extends RecyclerView.Adapter<ReportImageAdapter.ImageViewHolder> {
    private Context context;
    private List<ReimbursementExpenseReportImagesModel> images;

    public ReportImageAdapter(Context context, List<ReimbursementExpenseReportImagesModel> images) {
        this.images = new ArrayList<>(images);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        ReimbursementExpenseReportImagesModel image = images.get(position);
        // Glide loads the path asynchronously and ties the request to the given context's
        // lifecycle.
        Glide.with(context).load(image.getBillPath()).into(holder.imageView);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The receiving activity must read the path under the same key, "Image_key".
                Intent intent = new Intent(context, FullImageActivity.class);
                intent.putExtra("Image_key", image.getBillPath());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_image_listitem , parent , false);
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
            // The ImageView is looked up once per holder and reused on every bind.
            imageView = itemView.findViewById(R.id.image_view);
        }

    }

}
