/*
 * Shows dashboard sections, each with a capitalized title, an arrow, a show-more label and a
 * nested grid of that section's items. onBindViewHolder gives every section row its own
 * four-column grid and a DashboardItemAdapter that forwards item taps to the listener passed in
 * here. Tapping the arrow or the label calls toggleSection. That call switches the grid between
 * its full height and a fixed 100dp height, using the arrow's rotation as the expanded or
 * collapsed state.
 */
package app.dashboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import util.AppUtils;

import com.selrerel.abt.beans.DashboardItemNewModel;
import com.selrerel.abt.dashboard.model.SectionDashboardModel;

import text.StringUtils;

import in.newtel.abt.onthego.R;

import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SectionAdapter extends RecyclerView.Adapter<SectionAdapter.SectionViewHolder> {

  @NotNull
  private Context context;
  @Nullable
  private DashboardItemAdapter.OnItemClickListener listener;
  @NotNull
  private List<SectionDashboardModel> sections;

  public SectionAdapter(@NotNull final Context context,
      @NotNull final List<SectionDashboardModel> sectionList,
      @Nullable final DashboardItemAdapter.OnItemClickListener listener) {
    this.context = context;
    this.sections = sectionList;
    this.listener = listener;
  }

  @Override
  @NotNull
  public SectionViewHolder onCreateViewHolder(@NotNull final ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.section_row, parent, false);
    return new SectionViewHolder(view);
  }

  /**
   * Picks the direction from the arrow's current rotation: 180 degrees expands and 0 degrees
   * collapses; the label is also compared with "more" and "less". If neither branch matches, for
   * example while the arrow is mid-animation at 90 degrees, nothing changes.
   */
  public final void toggleSection(@NotNull final SectionViewHolder holder) {
    String rotationMessage = "rotation degree: " + holder.getArrowView().getRotation();
    final android.widget.LinearLayout.LayoutParams params;
    if (holder.getArrowView().getRotation() == 180.0f || StringUtils.equalsIgnoreCase(holder.getShowMoreView().getText().toString(), "more",
            true)) {
      // Expanded state: the arrow turns to 0 degrees and the label offers to show less.
      holder.getArrowView().animate().rotation(0.0f).start();
      holder.getShowMoreView().setText("Show less...");
      // Let the child RecyclerView take its full height
      params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.WRAP_CONTENT);
      holder.getChildList()
          .setLayoutParams(params);
    } else if (holder.getArrowView().getRotation() == 0.0f || StringUtils.equalsIgnoreCase(holder.getShowMoreView().getText().toString(), "less",
            true)) {
      // Collapsed state: the arrow turns to 180 degrees and the grid is limited to 100dp converted
      // to pixels for the screen density, so only what fits in that height is visible.
      holder.getArrowView().animate().rotation(180.0f).start();
      holder.getShowMoreView().setText("Show more...");
      // Limit the child RecyclerView to a fixed 100dp height
      params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(100.0f));
      holder.getChildList().setLayoutParams(params);
    }
  }

  private static final void onHeaderClicked(View view) {
  }

  private static final void onArrowClicked(SectionAdapter adapter, SectionViewHolder
      holder, View view) {
    adapter.toggleSection(holder);
  }

  private static final void onShowMoreClicked(SectionAdapter adapter,
      SectionViewHolder holder, View view) {
    adapter.toggleSection(holder);
  }


  @Override
  public void onBindViewHolder(@NotNull final SectionViewHolder holder, int position) {

    final SectionDashboardModel section = this.sections.get(position);
    String sectionName = section.getSectionName();
    final List<DashboardItemNewModel> sectionItems = section.getSectionItems();

    holder.getTitleView().setText(StringUtils.capitalize(sectionName, Locale.getDefault()));
    // Four spans laid out vertically; a new layout manager is created on each bind and replaces
    // the one the recycled row held.
    final StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(4, 1);

    holder.getChildList()
        .setLayoutManager(staggeredGridLayoutManager);
    holder.getTitleView().setOnClickListener(view -> onHeaderClicked(view));
    // The arrow and the label both call toggleSection with this holder, so either control flips
    // the same row.
    holder.getArrowView().setOnClickListener(view -> onArrowClicked(this, holder, view));
    holder.getShowMoreView().setOnClickListener(view -> onShowMoreClicked(this, holder, view));

    // Without a listener the child grid gets no adapter and shows no items.
    final DashboardItemAdapter dashboardItemAdapter =
        this.listener == null ? null : new DashboardItemAdapter(sectionItems, listener);
    holder.getChildList().setAdapter(dashboardItemAdapter);
  }

  @Override
  public int getItemCount() {
    return this.sections.size();

  }

  public final class SectionViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    private TextView titleView;
    @NotNull
    private ImageView arrowView;
    @NotNull
    private TextView showMoreView;
    @NotNull
    private RecyclerView childList;

    /**
     * The section_row layout must contain these four ids with the matching view types, or the
     * casts fail.
     */
    public SectionViewHolder(@NotNull final View itemView) {
      super(itemView);
      View sectionNameView = itemView.findViewById(R.id.sectionNameTextView);
      this.titleView = (TextView) sectionNameView;
      View arrowImage = itemView.findViewById(R.id.arrowImage);
      this.arrowView = (ImageView) arrowImage;
      View childRecyclerView = itemView.findViewById(R.id.childRecyclerView);
      this.childList = (RecyclerView) childRecyclerView;
      View showMoreText = itemView.findViewById(R.id.showmore_text);
      this.showMoreView = (TextView) showMoreText;

    }

    @NotNull
    public final ImageView getArrowView() {
      return this.arrowView;
    }

    @NotNull
    public final RecyclerView getChildList() {
      return this.childList;
    }

    @NotNull
    public final TextView getTitleView() {
      return this.titleView;
    }

    @NotNull
    public final TextView getShowMoreView() {
      return this.showMoreView;
    }


  }


}
