/*
 * Registers eleven more layout resources in a static SparseIntArray, under internal indices 50,
 * 63, 70, 73, 93, 141, 263, 368, 394, 397 and 426, none of which the main source set's table puts.
 */
package com.selrerel.abt;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;

import in.newtel.abt.onthego.R;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps each data-bound layout resource to its internal index.
  private static final SparseIntArray layoutIds = new SparseIntArray(449);

  static {
    // As in the main table, no entry uses index 0, because SparseIntArray.get reports a missing
    // key as 0.
    layoutIds.put(R.layout.cochin_retailer_collection_list_item, 50);
    layoutIds.put(R.layout.dynamic_layout_add_audio, 63);
    layoutIds.put(R.layout.dynamic_layout_gallery_video, 70);
    layoutIds.put(R.layout.dynamic_reports_chip_row, 73);
    layoutIds.put(R.layout.fragment_add_outlet, 93);
    layoutIds.put(R.layout.fragment_dynamic_form_expense_bottom_sheet_dialog, 141);
    layoutIds.put(R.layout.fragment_stock_out3, 263);
    layoutIds.put(R.layout.pretailer_retailer_categories_list_item, 368);
    layoutIds.put(R.layout.retailer_flow_cart_list_item, 394);
    layoutIds.put(R.layout.retailer_intended_place_order_dialog, 397);
    layoutIds.put(R.layout.survey_tasks_list_item, 426);
  }
}
