/*
 * Binding for one row of a declaration efficiency list: a card inside a constraint layout with
 * nine text labels, plus a protected field of the response's Data type. A subclass implements
 * setData, which is how a row item is handed to the binding. The static inflate methods create a
 * row from its layout resource, with or without attaching it to a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.selrerel.abt.fragments.model.UserDeclarationEfficiencyBaseResponse;

import in.newtel.abt.onthego.R;

public abstract class DeclarationEfficiencyRowBinding extends ViewDataBinding {
  public final ConstraintLayout constraintLayout;

  public final MaterialCardView cardView;

  public final AppCompatTextView labelA;

  public final AppCompatTextView labelB;

  public final AppCompatTextView labelC;

  public final AppCompatTextView labelD;

  public final AppCompatTextView labelE;

  public final AppCompatTextView labelF;

  public final AppCompatTextView labelG;

  public final AppCompatTextView labelH;

  public final AppCompatTextView labelI;

  /**
   * Holds the bound row item for subclasses. Nothing in this class assigns it, so it stays null
   * until a subclass sets it.
   */
  protected UserDeclarationEfficiencyBaseResponse.Data mData;

  protected DeclarationEfficiencyRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, MaterialCardView cardView,
      AppCompatTextView labelA, AppCompatTextView labelB, AppCompatTextView labelC,
      AppCompatTextView labelD, AppCompatTextView labelE, AppCompatTextView labelF,
      AppCompatTextView labelG, AppCompatTextView labelH, AppCompatTextView labelI) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.cardView = cardView;
    this.labelA = labelA;
    this.labelB = labelB;
    this.labelC = labelC;
    this.labelD = labelD;
    this.labelE = labelE;
    this.labelF = labelF;
    this.labelG = labelG;
    this.labelH = labelH;
    this.labelI = labelI;
  }

  /**
   * Abstract, so the subclass decides how the item reaches the labels. Call it after inflating,
   * and again for each new item the row shows.
   */
  public abstract void setData(UserDeclarationEfficiencyBaseResponse.Data data);

  public static DeclarationEfficiencyRowBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeclarationEfficiencyRowBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.declaration_efficiency_row_layout, root, attachToRoot, component);
  }
}
