/*
 * Binds the fragment_sales_leader_board layout: a round avatar image, three TextViews and a
 * RecyclerView under a ConstraintLayout root. The static inflate methods create it. The shorter
 * one supplies DataBindingUtil's default component to the deprecated one, which inflates that
 * layout through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.newtel.abt.onthego.R;

public abstract class SalesLeaderBoardBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  /**
   * A CircleImageView from the hdodenhof library, typed as such so callers can use its border
   * setters without a cast.
   */
  public final CircleImageView avatarImage;

  public final RecyclerView recyclerView;

  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  /**
   * Stores each view argument in the same-named final field after the super call; the fields
   * cannot change afterwards.
   */
  protected SalesLeaderBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, CircleImageView avatarImage, RecyclerView recyclerView,
      TextView textView1, TextView textView2, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.recyclerView = recyclerView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  public static SalesLeaderBoardBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as type Object. Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  public static SalesLeaderBoardBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Every call inflates a new view tree and returns a new binding for it.
    return ViewDataBinding.<SalesLeaderBoardBinding>inflateInternal(inflater, R.layout.fragment_sales_leader_board, root,
        attachToRoot, component);
  }
}
