/*
 * Binds a summary screen made of a root ConstraintLayout, five LinearLayouts and ten TextViews.
 * The TextViews are named as count and title pairs for missed punches, missed visits, pending
 * visits, today's follow-ups and today's new leads. After ViewDataBinding records the component,
 * root and local field count, the constructor stores all sixteen views, each parameter going to
 * the field of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryRowsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout linearViewMissedPunch;

  @NonNull
  public final LinearLayout linearViewMissedVisitCount;

  @NonNull
  public final LinearLayout linearViewPendingVisitCount;

  @NonNull
  public final LinearLayout linearViewTodayFollowups;

  @NonNull
  public final LinearLayout linearViewTodayNewLead;

  /**
   * The TextView declarations do not follow the rows: the follow-ups count comes first and its
   * title comes last. Match a count to its title by name, not by position.
   */
  @NonNull
  public final TextView textTodayFollowupsCount;

  @NonNull
  public final TextView textMissedVisitCount;

  @NonNull
  public final TextView textMissedVisitTitle;

  @NonNull
  public final TextView textTodayNewLeadCount;

  @NonNull
  public final TextView textTodayNewLeadTitle;

  @NonNull
  public final TextView textPendingVisitCount;

  @NonNull
  public final TextView textPendingVisitTitle;

  @NonNull
  public final TextView textMissedPunchCount;

  @NonNull
  public final TextView textMissedPunchTitle;

  @NonNull
  public final TextView textTodayFollowupsTitle;

  /**
   * The parameters follow the same order as the fields. All ten text views share a type, so an
   * argument swapped by a subclass compiles and shows a count where a title belongs.
   */
  protected SummaryRowsBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ConstraintLayout rootLayout, @NonNull LinearLayout linearViewMissedPunch,
      @NonNull LinearLayout linearViewMissedVisitCount, @NonNull LinearLayout linearViewPendingVisitCount,
      @NonNull LinearLayout linearViewTodayFollowups, @NonNull LinearLayout linearViewTodayNewLead,
      @NonNull TextView textTodayFollowupsCount, @NonNull TextView textMissedVisitCount, @NonNull TextView textMissedVisitTitle,
      @NonNull TextView textTodayNewLeadCount, @NonNull TextView textTodayNewLeadTitle, @NonNull TextView textPendingVisitCount,
      @NonNull TextView textPendingVisitTitle, @NonNull TextView textMissedPunchCount, @NonNull TextView textMissedPunchTitle,
      @NonNull TextView textTodayFollowupsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.linearViewMissedPunch = linearViewMissedPunch;
    this.linearViewMissedVisitCount = linearViewMissedVisitCount;
    this.linearViewPendingVisitCount = linearViewPendingVisitCount;
    this.linearViewTodayFollowups = linearViewTodayFollowups;
    this.linearViewTodayNewLead = linearViewTodayNewLead;
    // Callers set these counts as text. setText with an int is read as a string resource id, so
    // numbers must be converted to a String first.
    this.textTodayFollowupsCount = textTodayFollowupsCount;
    this.textMissedVisitCount = textMissedVisitCount;
    this.textMissedVisitTitle = textMissedVisitTitle;
    this.textTodayNewLeadCount = textTodayNewLeadCount;
    this.textTodayNewLeadTitle = textTodayNewLeadTitle;
    this.textPendingVisitCount = textPendingVisitCount;
    this.textPendingVisitTitle = textPendingVisitTitle;
    this.textMissedPunchCount = textMissedPunchCount;
    this.textMissedPunchTitle = textMissedPunchTitle;
    this.textTodayFollowupsTitle = textTodayFollowupsTitle;
  }
}
