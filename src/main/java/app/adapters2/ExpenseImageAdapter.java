/*
 * Shows expense images in a list, loading each model's path into an image view with Glide. The
 * constructor copies the given list, and no method changes it afterward.
 */
package app.adapters2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.beans.ExpenseDetailsImageModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;

public class ExpenseImageAdapter extends RecyclerView.Adapter<ExpenseImageAdapter.ExpenseImageViewHolder> {

    private List<ExpenseDetailsImageModel> items;
    private Context context;

    public ExpenseImageAdapter(Context context, List<ExpenseDetailsImageModel> items) {
        // A copy, so later changes to the caller's list do not reach this adapter.
        this.items = new ArrayList<>(items);
        this.context = context;
    }

    @Override
    public ExpenseImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_image_listitem, parent, false);
        return new ExpenseImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ExpenseImageViewHolder holder, final int position) {
        ExpenseDetailsImageModel image = items.get(position);
        // Glide is tied to the constructor's context and loads asynchronously into the view,
        // replacing whatever a reused holder last showed.
        Glide.with(context).load(image.getPath()).into(holder.imageView);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the single image view from layout_image_listitem.
     */
    public class ExpenseImageViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ExpenseImageViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_view);
        }
    }
}
