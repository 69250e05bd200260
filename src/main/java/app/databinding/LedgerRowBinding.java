/*
 * Binds one ledger row: a card inside a ConstraintLayout with five TextViews, plus a
 * GetLedgerBaseResponse.Data value held for the row. Callers get an instance through inflate,
 * which inflates the ledger_row_layout resource and returns it typed as this class. They then hand
 * the row its data through setData.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.selrerel.abt.schedule_tasks.model.GetLedgerBaseResponse;

import in.newtel.abt.onthego.R;

public abstract class LedgerRowBinding extends ViewDataBinding {

  /**
   * This field holds the row's data; this class never writes it and offers no getter, so it starts
   * as null.
   */
  protected GetLedgerBaseResponse.Data mData;

  public final ConstraintLayout rootLayout;

  public final MaterialCardView cardView;

  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  public final TextView textView5;

  protected LedgerRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, MaterialCardView cardView, TextView textView1,
      TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.cardView = cardView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  public static LedgerRowBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as type Object. Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  public static LedgerRowBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // attachToRoot decides whether the inflated view is added to root or whether root only
    // supplies layout parameters.
    return ViewDataBinding.<LedgerRowBinding>inflateInternal(inflater, R.layout.ledger_row_layout, root,
        attachToRoot, component);
  }

  public abstract void setData(GetLedgerBaseResponse.Data data);
}
