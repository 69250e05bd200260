/*
 * Abstract binding for a section with a header row, a RecyclerView and an action button. A
 * concrete subclass supplies all three through the protected constructor, and callers read them
 * from public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListSectionBinding extends ViewDataBinding {
  public final LinearLayout headerLayout;
  public final RecyclerView itemList;
  public final Button actionButton;

  protected ListSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerLayout, RecyclerView itemList, Button actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.itemList = itemList;
    this.actionButton = actionButton;
  }
}
