/*
 * Shows a list of order files as images in a RecyclerView, inflating one layout_image_listitem row
 * per entry. The constructor copies the given list, and getItemCount and onBindViewHolder both
 * read that copy, so later changes to the caller's list are not shown. Each bind has Glide load
 * the entry's filePath into the row's ImageView.
 */
package app.adapter3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.retailer.model.OrderFilesModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;

public class ImageListAdapter extends RecyclerView.Adapter<ImageListAdapter.FileImageViewHolder> {

    private List<OrderFilesModel> files;
    private Context context;

    public ImageListAdapter(Context context, List<OrderFilesModel> files) {
        // A null list throws NullPointerException here; an empty one gives an adapter with no
        // rows.
        this.files = new ArrayList<>(files);
        this.context = context;
    }

    // notice this is the actual view manipulator
    @Override
    public void onBindViewHolder(FileImageViewHolder viewHolder, int position) {
        final OrderFilesModel file = files.get(position);
        // Glide ties the request to the given context, and loading into a reused view replaces the
        // request started for its previous item.
        Glide.with(context).load(file.filePath).into(viewHolder.imageView);
        viewHolder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @NonNull
    @Override
    public FileImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.layout_image_listitem, parent, false);
        return new FileImageViewHolder(view);
    }

    public class FileImageViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public FileImageViewHolder(View itemView) {
            super(itemView);
            // The row layout must hold an ImageView with id image_view, or this cast fails or
            // leaves imageView null.
            imageView = (ImageView) itemView.findViewById(R.id.image_view);
        }
    }

    @Override
    public int getItemCount() {

        return files.size();
    }
}
