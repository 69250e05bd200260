/*
 * Shows bill images that the user can view full size or remove. Each row loads its bill path with
 * Glide. Tapping the image opens FullImageActivity with the path under "Image_key", and tapping
 * the cancel icon reports the row's current adapter position to the OnBillImageCancelListener. The
 * listener call leaves the list untouched; removeImage, given that position, drops the entry from
 * the adapter's own copy and animates the row away.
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

public class ClickableBillImageAdapter
    extends RecyclerView.Adapter<ClickableBillImageAdapter.ClickableBillImageViewHolder> {

  private static final String TAG = "n";
  private List<RembersementExpenseBillImagesModel> images;

  private Context context;

  /**
   * Passed to every holder at creation; when null, cancel taps do nothing.
   */
  private OnBillImageCancelListener listener;

  public interface OnBillImageCancelListener {
    void onCancel(int position);
  }

  public class ClickableBillImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    ImageView image;
    ImageView cancelView;

    OnBillImageCancelListener listener;

    public ClickableBillImageViewHolder(View itemView, OnBillImageCancelListener listener) {
      super(itemView);

      this.listener = listener;

      image = (ImageView) itemView.findViewById(R.id.image_view);
      cancelView = (ImageView) itemView.findViewById(R.id.imageCancel);
      // Set once per holder rather than on each bind, so the handler reads the position at tap
      // time.
      cancelView.setOnClickListener(v -> onCancelClicked(listener, v));
    }

    private void onCancelClicked(OnBillImageCancelListener listener, View view) {
      if (listener != null) {
        // NO_POSITION means the row is being removed or is not laid out yet, and the tap is then
        // dropped.
        int pos = getAdapterPosition();
        if (pos != RecyclerView.NO_POSITION) {
          // Debug message is built but not logged.
          new StringBuilder().append("ViewHolder: pos ").append(pos).append(" size ")
              .append(images.size());
          listener.onCancel(pos);
        }
      }
    }

    @Override public void onClick(View v) {

    }
  }

  private void onImageClicked(ClickableBillImageViewHolder holder, View view) {
    Intent intent = new Intent(context, FullImageActivity.class);
    // The path is looked up in the list at tap time rather than captured at bind, so it follows
    // rows shifted by removeImage.
    intent.putExtra("Image_key", images.get(holder.getAdapterPosition()).billPath);
    context.startActivity(intent);
  }

  public ClickableBillImageAdapter(Context context, List<RembersementExpenseBillImagesModel> images,
      OnBillImageCancelListener listener) {
    // A private copy, so removeImage and clearImages never touch the caller's list.
    this.images = new ArrayList<>(images);
    this.context = context;
    this.listener = listener;
  }

  @Override public ClickableBillImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.layout_image_listitem, parent, false);

    return new ClickableBillImageViewHolder(view, listener);
  }

  /**
   * Clears all images
   */
  public void clearImages() {
    // No notify call follows, so the RecyclerView keeps its old item count until the caller
    // notifies it.
    images.clear();
  }

  @Override public void onBindViewHolder(final ClickableBillImageViewHolder holder, int position) {
    final RembersementExpenseBillImagesModel image = images.get(position);

    Glide.with(context).load(image.getBillPath()).into(holder.image);

    // Rebound each time, so a reused holder opens the image it now shows.
    holder.image.setOnClickListener(v -> onImageClicked(holder, v));
  }

  @Override public int getItemCount() {
    return images.size();
  }

  /**
   * The caller has already taken the entry out of its own list; this takes it out of the adapter's
   * copy and refreshes the row that went.
   */
  public void removeImage(int position) {
    // Example: with four images, removeImage(1) leaves three and moves the former rows 2 and 3 to
    // 1 and 2; notifyItemRemoved lets the RecyclerView animate that shift.
    images.remove(position);
    notifyItemRemoved(position);
  }
}
