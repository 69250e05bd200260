/*
 * Turns a data-binding layout id into the binding object for a view. The static lookup table
 * converts the app-wide layout id into a local id. getDataBinder reads the view's tag once and
 * sends the local id to one of nine helpers by blocks of 50, and each helper checks the tag string
 * before constructing the matching binding class. A layout unknown here yields null, so the
 * library can try the mappers returned by collectDependencies. The table is static and the class
 * has no instance fields, so every instance answers the same way.
 */
package com.selrerel.abt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;
import databinding.SurveyTasksListItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps an app-wide layout resource id to a local id from 1 to 449, which the dispatch below
   * uses. The initial capacity of 449 equals the number of local ids handled here. Any id not put
   * into this array reads back as 0 and is treated as unknown.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(449);

  /**
   * Builds the binding for local ids 401 to 449. Each case accepts only the tag with the "_0"
   * suffix for its layout. Any other tag, including a tag for a different layout, throws
   * IllegalArgumentException, because the view does not match the layout the id claims. An id
   * outside 401..449 returns null, though the dispatcher routes only that range here.
   */
  private final ViewDataBinding getBinding401To449(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The case order and the numbers must match the entries in INTERNAL_LAYOUT_ID_LOOKUP. If a
    // layout is renumbered in only one of the two places, the wrong binding class is chosen, or a
    // valid tag is rejected.
    switch(localizedLayoutId) {
      // Local id 426 reaches this helper because (426 - 1) / 50 is 8, the bucket that
      // getDataBinder sends here.
      case 426: {
        if ("layout/survey_tasks_list_item_0".equals(tag)) {
          return new SurveyTasksListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for survey_tasks_list_item is invalid. Received: " + tag);
      }
      // Reached only if the dispatch bucket and this switch disagree about which ids belong here.
      default:
        return null;
    }
  }

  /**
   * Lists the mappers from other modules that are consulted for layouts this one does not know.
   * Here that is only the base adapters mapper from the data binding library, so the list is sized
   * for exactly one entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<>(1);
    // The mapper is created fresh on every call, so each caller gets its own list and its own
    // instance.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns the binding for a single root view. It returns null when the layout id is not one of
   * this module's ids, and it throws when the view has no tag or a tag that does not fit the
   * layout.
   */
  @Override
  public ViewDataBinding getDataBinder(final DataBindingComponent component, final View view,
          final int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, so a layout id this module does
    // not know yields 0. Positive local ids start at 1, which is why the test below is "> 0" and
    // not ">= 0".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A zero result means the layout belongs to no binding in this module. The method then returns
    // null rather than throwing, so the caller can try the dependency mappers instead.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down, so every helper sees the same value. The
      // helpers compare the tag with a literal string using equals on the literal, which does not
      // throw when the tag is some other type.
      final Object tag = view.getTag();
      // A bound view carries a tag that names its layout. An untagged view cannot be matched to
      // any binding class, so this fails loudly rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles one block of 50 layout ids.
      switch((localizedLayoutId - 1) / 50) {
        // Worked buckets: local id 1 gives 0 / 50 = 0, and id 50 gives 49 / 50 = 0, while id 51
        // gives 50 / 50 = 1. Each helper therefore covers ids 50k + 1 to 50k + 50.
        case 0:
          return getBinding1To50(component, view, localizedLayoutId, tag);
        case 1:
          return getBinding51To100(component, view, localizedLayoutId, tag);
        case 2:
          return getBinding101To150(component, view, localizedLayoutId, tag);
        case 3:
          return getBinding151To200(component, view, localizedLayoutId, tag);
        case 4:
          return getBinding201To250(component, view, localizedLayoutId, tag);
        case 5:
          return getBinding251To300(component, view, localizedLayoutId, tag);
        case 6:
          return getBinding301To350(component, view, localizedLayoutId, tag);
        case 7:
          return getBinding351To400(component, view, localizedLayoutId, tag);
        case 8:
          // Bucket 8 also receives local id 450, which that helper's switch sends to its null
          // default.
          return getBinding401To449(component, view, localizedLayoutId, tag);
        // A local id of 451 or more gives bucket 9 or higher and ends here, returning null like an
        // unknown layout.
        default:
          break;
      }
    }
    // Reached both for an unknown layout id and after the default break above, so the two cases
    // give the same null.
    return null;
  }

  /**
   * Variant for layouts whose root is several views, such as a merge layout. It returns null for
   * an empty or null array and for unknown layout ids. It throws only when the first view has no
   * tag. It checks that tag and then returns null for every known id, since no multi-root layout
   * is matched here.
   */
  @Override
  public ViewDataBinding getDataBinder(final DataBindingComponent component,
      final View[] view, final int layoutId) {
    if(view == null || view.length == 0) {
      return null;
    }
    // The same "zero means unknown" rule as in the single-view variant applies here.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    // Only the first view's tag is checked. The other views in the array are not read.
    final Object tagOne = view[0].getTag();
    if(tagOne == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }
}
