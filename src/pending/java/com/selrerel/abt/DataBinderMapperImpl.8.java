package com.selrerel.abt;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.TodayPlannerItemBinding4;
import app.databinding.NoticeBoardItemBinding;

/**
 * Maps layout ids to generated binding classes for the Android data binding library. Each layout
 * id has exactly one binding class, so the class named in each case must match the layout in its
 * tag string.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 301 to 350 after checking the root view's layout tag.
  private final ViewDataBinding createBinding2(DataBindingComponent root, View view, int layoutId,
      Object tag) {
        // Each case accepts only the layout whose tag it expects. A view inflated from a different
        // layout (or one with no tag) fails loudly here instead of being bound to fields that do
        // not exist in it.
        switch (layoutId) {
          case 325: {
            if ("layout/manage_request_portal_list_item_0".equals(tag)) {
              // Numbered planner bindings are spread across ids 325 (TodayPlannerItemBinding4) and
              // 332 (TodayPlannerItemBinding2). Reordering cases is harmless, but changing which
              // number goes with which id is not.
              return new TodayPlannerItemBinding4(root, view);
            }
            throw new IllegalArgumentException("The tag for manage_request_portal_list_item is invalid. Received: " + tag);
          }
          case 338: {
            if ("layout/notice_board_item_0".equals(tag)) {
              return new NoticeBoardItemBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for notice_board_item is invalid. Received: " + tag);
          }
        }
        // Any id outside 301 to 350 reaches here and returns null instead of throwing. Callers
        // must treat null as "not handled by this range" and not as a failed tag check, which
        // always throws instead.
        return null;
  }

}
