/*
 * Shows bill images as a read-only RecyclerView strip. Each row loads its model's bill path with
 * Glide and hides the cancel icon. Tapping an image opens FullImageActivity with that image's bill
 * path under the "Image_key" extra. The adapter works on its own copy of the list, which
 * clearImages empties.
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
import com.selrerel.abt.expenses.model.RembersementExpenseBillImagesModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;

public class BillImageAdapter extends RecyclerView.Adapter<BillImageAdapter.BillImageViewHolder> {

  private List<RembersementExpenseBillImagesModel> images;

  private Context context;

  public class BillImageViewHolder extends RecyclerView.ViewHolder {

    ImageView image;
    ImageView cancelView;

    public BillImageViewHolder(View itemView) {
      super(itemView);
      image = (ImageView) itemView.findViewById(R.id.image_view);
      cancelView = (ImageView) itemView.findViewById(R.id.imageCancel);
    }
  }

  public BillImageAdapter(Context context, List<RembersementExpenseBillImagesModel> images) {
    this.images = new ArrayList<>(images);
    this.context = context;
  }

  @Override public BillImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.layout_image_listitem, parent, false);

    return new BillImageViewHolder(view);
  }

  /**
   * Clears all images
   */
  public void clearImages() {
    // No notify call follows, so the RecyclerView keeps its old item count until the caller
    // notifies it.
    images.clear();
  }

  @Override public void onBindViewHolder(final BillImageViewHolder holder, int position) {
    final RembersementExpenseBillImagesModel image = images.get(position);

    Glide.with(context).load(image.getBillPath()).into(holder.image);
    // The layout carries a cancel icon, and this adapter always hides it.
    holder.cancelView.setVisibility(View.GONE);

    holder.image.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // The position is read at tap time, so the image opened is the one currently in that row
        // even if rows moved after binding.
        Intent intent = new Intent(getAdapterContext(BillImageAdapter.this), FullImageActivity.class);
        intent.putExtra("Image_key",((RembersementExpenseBillImagesModel) getImages(BillImageAdapter.this).get(holder.getAdapterPosition())).billPath);
        getAdapterContext(BillImageAdapter.this).startActivity(intent);
      }
    });
  }

  /**
   * Static accessors through which the click listener reaches the adapter's context and list.
   */
  static Context getAdapterContext(BillImageAdapter adapter) {
    return adapter.context;
  }

  /**
   * Returns a raw List, hence the cast to RembersementExpenseBillImagesModel in the click handler.
   */
  static List getImages(BillImageAdapter adapter){return adapter.images;}

  @Override public int getItemCount() {
    return images.size();
  }
}
