/*
 * Shows the expense entries of a tour report as cards with a type label, an amount and, for travel
 * entries, the travel plan. Tapping a card's title removes the entry locally through
 * removeFromCart, which shows a Snackbar whose UNDO puts it back at the same index. Tapping the
 * subtitle, visible only when showActions is true, hands the entry and its current position to
 * OnExpenseRemoveListener and leaves the list alone. items is a private copy after construction
 * but becomes the caller's own list after setExpenseList, so removals and undos then edit the
 * caller's list too.
 */
package adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.selrerel.abt.expenses.model.RembresementExpenseReportDetailModel;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.CardDetailBinding2;

public class TourExpenseCategoryAdapter
    extends RecyclerView.Adapter<TourExpenseCategoryAdapter.TourExpenseViewHolder> {

  private List<RembresementExpenseReportDetailModel> items;
  private Context context;

  /**
   * Fixed at construction; it controls whether the subtitle, which acts as the delete control, is
   * visible.
   */
  boolean showActions = false;

  /**
   * Must be non-null whenever showActions is true, since onDeleteClicked calls it with no null
   * check.
   */
  OnExpenseRemoveListener listener;

  public interface OnExpenseRemoveListener {
    void onRemove(RembresementExpenseReportDetailModel item, int pos);
  }

  public class TourExpenseViewHolder extends RecyclerView.ViewHolder {

    public CardDetailBinding2 binding;

    public TourExpenseViewHolder(CardDetailBinding2 binding) {
      super(binding.getRoot());

      this.binding = binding;
    }
  }

  public TourExpenseCategoryAdapter(Context context,
      List<RembresementExpenseReportDetailModel> items, boolean showActions,
      OnExpenseRemoveListener listener) {
    this.context = context;
    this.items = new ArrayList<>(items);
    this.listener = listener;
    this.showActions = showActions;
  }

  /**
   * The removal stays inside the adapter; the listener is not told.
   */
  private void onRemoveClicked(RembresementExpenseReportDetailModel item, int pos, View view) {
    removeFromCart(view, item, pos);
  }

  private void onDeleteClicked(RembresementExpenseReportDetailModel item, int pos, View view) {
    listener.onRemove(item, pos);
  }

  public void setExpenseList(List<RembresementExpenseReportDetailModel> items) {
    // Keeps the caller's list rather than a copy, so removeFromCart and restoreItem then change
    // that list directly.
    this.items = items;
    notifyDataSetChanged();
  }

  @NonNull @Override
  public TourExpenseCategoryAdapter.TourExpenseViewHolder onCreateViewHolder(
      @NonNull ViewGroup parent, int viewType) {
    CardDetailBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
        R.layout.tour_expenses_category_list_item, parent, false);

    return new TourExpenseViewHolder(binding);
  }

  @Override public void onBindViewHolder(@NonNull TourExpenseViewHolder holder, int position) {
    final RembresementExpenseReportDetailModel model = items.get(position);
    final Integer expType = model.getExpType();

    // Set in both branches, so visibility never depends on what the holder showed before.
    if (showActions) {
      holder.binding.subtitleText.setVisibility(View.VISIBLE);
    } else {
      holder.binding.subtitleText.setVisibility(View.GONE);
    }

    // Codes 1 to 5 get labels and others leave countText unchanged; expType is unboxed in these
    // comparisons, so it must not be null.
    if (expType == 1){
      holder.binding.countText.setText("Travel");

    } else if(expType==2){
      holder.binding.countText.setText("Accommodation");

    }else if (expType == 3){
      holder.binding.countText.setText("Ta/Da");

    }else if (expType == 4){
      holder.binding.countText.setText("Miscellaneous");

    }else if (expType==5){
      holder.binding.countText.setText("Cab");
    }

    // The travel plan box shows only for type 1 with non-empty text. Every other row hides it, so
    // a reused card never keeps an old plan.
    if (expType == 1 &&
        model.getTravelplan() !=null &&
        !model.getTravelplan().isEmpty()) {
      holder.binding.infoContainer.setVisibility(View.VISIBLE);
      holder.binding.travelPlanText.setText(model.getTravelplan());
    } else {
      holder.binding.infoContainer.setVisibility(View.GONE);
    }

    holder.binding.valueText.setText(String.valueOf(model.getExpAmount()));

    // The position is read at click time, since a captured one can go stale after removals
    // shift rows.
    holder.binding.titleText.setOnClickListener(v -> {
      int pos = holder.getAdapterPosition();
      if (pos != RecyclerView.NO_POSITION) {
        onRemoveClicked(model, pos, v);
      }
    });
    holder.binding.subtitleText.setOnClickListener(v -> {
      int pos = holder.getAdapterPosition();
      if (pos != RecyclerView.NO_POSITION) {
        onDeleteClicked(model, pos, v);
      }
    });
  }

  @Override public int getItemCount() {
    return items.size();
  }

  @Override public long getItemId(int position) {
    return position;
  }

  @Override public int getItemViewType(int position) {
    return position;
  }

  /**
   * position must lie within items. Example: with five entries, removing index 2 moves entries 3
   * and 4 down to 2 and 3. UNDO then reinserts the same item at 2, restoring the old order if
   * nothing else was added or removed in between.
   */
  public void removeFromCart(View view, RembresementExpenseReportDetailModel item, int position) {
    items.remove(position);
    notifyItemRemoved(position);

    // The message is the amount followed by a fixed phrase, so an amount of 450.0 reads "450.0
    // removed from cart!".
    Snackbar snackbar = Snackbar.make(view, item.getExpAmount() + " removed from cart!", Snackbar.LENGTH_LONG);
    snackbar.setAction("UNDO", new View.OnClickListener() {
      @Override public void onClick(View view) {
        restoreItem(item, position);
      }
    });
    snackbar.setActionTextColor(Color.YELLOW);
    snackbar.show();
  }

  public void restoreItem(RembresementExpenseReportDetailModel item, int position) {
    // Inserts before the entry now at position, so the restored item gets back its old index;
    // position must not exceed the current size.
    items.add(position, item);
    // notify item added by position
    notifyItemInserted(position);
  }
}
