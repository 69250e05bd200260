/*
 * Shows a list of dashboard items as cards, each with a capitalized name and an icon, and reports
 * card taps to a listener supplied by the caller. RecyclerView calls onCreateViewHolder to inflate
 * a card and keep its three views in an ItemViewHolder, then onBindViewHolder to fill them for a
 * position. The item list is shared by binding, the tap handler and getItemCount.
 */
package app.dashboard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.selrerel.abt.beans.DashboardItemNewModel;

import text.StringUtils;

import in.newtel.abt.onthego.R;

import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DashboardItemAdapter extends RecyclerView.Adapter<DashboardItemAdapter.ItemViewHolder> {

  @NotNull
  private List<? extends DashboardItemNewModel> items;
  @NotNull
  private final OnItemClickListener listener;

  public interface OnItemClickListener {
    void onItemClick(@Nullable final DashboardItemNewModel item);
  }

  public DashboardItemAdapter(@NotNull final List<? extends DashboardItemNewModel> items,
      @NotNull final OnItemClickListener listener) {
    this.items = items;
    this.listener = listener;
  }

  @Override
  @NotNull
  public ItemViewHolder onCreateViewHolder(@NotNull final ViewGroup parent, int viewType) {
    final View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.dashboard_item, parent, false);
    return new ItemViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NotNull final ItemViewHolder holder, final int position) {
    // The name is capitalized using the device's default locale, so its displayed case can depend
    // on the language setting.
    holder.getTitleView().setText(
        StringUtils.capitalize(items.get(position).itemName, Locale.getDefault()));
    holder.getIconView().setImageResource(items.get(position).itemDrawableId);

    // The lambda captures the position at bind time, so the list must not change without notifying
    // the adapter, or a tap would report whatever item now sits at that index.
    holder.getCardView()
        .setOnClickListener(view -> onItemClicked(this, position, view));
  }

  /**
   * Reads the item again by position when the tap happens and hands it to the shared listener.
   */
  private static final void onItemClicked(final DashboardItemAdapter adapter, final int position,
      final View view) {
    adapter.listener.onItemClick(adapter.items.get(position));
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  public final class ItemViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    private TextView titleView;
    @NotNull
    private ImageView iconView;
    @NotNull
    private CardView cardView;

    /**
     * Finds the views once per holder so binding does not search the layout again; the layout must
     * contain these three ids with matching view types or the casts fail.
     */
    public ItemViewHolder(@NotNull final View itemView) {
      super(itemView);
      View textView = itemView.findViewById(R.id.textView);
      this.titleView = (TextView) textView;
      View imageView = itemView.findViewById(R.id.imageView);
      this.iconView = (ImageView) imageView;
      View cardView = itemView.findViewById(R.id.cardView);
      this.cardView = (CardView) cardView;
    }

    @NotNull
    public final CardView getCardView() {
      return this.cardView;
    }

    @NotNull
    public final ImageView getIconView() {
      return this.iconView;
    }

    @NotNull
    public final TextView getTitleView() {
      return this.titleView;
    }
  }
}
