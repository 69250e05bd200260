package com.selrerel.abt;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.databinding.CameraActivityBinding;
import app.databinding.TargetSummaryBindingImpl;
import app.databinding.ClientVisitItemBindingImpl;
import app.databinding.CheckListBindingImpl;
import app.databinding.TaskPlannerBindingImpl;
import app.databinding.ActionTakenBindingImpl;
import app.databinding.OpeningStockItemBindingImpl;
import app.databinding.AddNewOutletBinding;
import app.databinding.DocumentItemBinding;
import app.databinding.PowerCutTimingsBindingImpl;

/**
 * Maps a view's internal layout id and its root tag to the ViewDataBinding subclass for that
 * layout. Each id is checked against exactly one expected tag string of the form "layout/<layout
 * name>_0", and that tag must match before any binding is constructed.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout ids run densely from 1 to 50 with no gaps or repeats, in alphabetical order of
   * layout name. A new layout needs a fresh value here and a matching case below, and changing a
   * value shifts which case every caller's id lands on. Two constants with the same value would
   * also stop the switch from compiling.
   */
  private static final int LAYOUT_ADDNEWOUTLETBOTTOMSHEETDIALOG = 10;

  private static final int LAYOUT_ADDTARGETANDACHIEVEMENTITEM = 22;

  private static final int LAYOUT_ADDTASKPLANNERITEM = 23;

  private static final int LAYOUT_BMGFREPORTDETAILSLISTITEM = 35;

  private static final int LAYOUT_CALLCLOSUREACTIONTAKENITEM = 36;

  private static final int LAYOUT_CALLCLOSUREPOWERCUTDETAILSITEM = 39;

  private static final int LAYOUT_CAMERAXACTIVITY = 42;

  private static final int LAYOUT_CHECKLISTTITLEITEM = 48;

  private static final int LAYOUT_CLOSINGSTOCKROWLAYOUT = 49;

  private static final int LAYOUT_COCHINRETAILERCOLLECTIONLISTITEM = 50;

  // Builds the binding for an internal layout id once the view's tag matches that layout.
  private final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The tag is compared with a string literal as the receiver of equals, so a null tag never
    // throws a NullPointerException here; it fails the match and reaches the
    // IllegalArgumentException of its case instead.
    switch(internalId) {
      // Every case follows one pattern: an exact, case-sensitive match on the full tag string,
      // then construction with the same component and view that were passed in. The binding class
      // names need not resemble the layout names, so each pairing must be kept exactly as written.
      case  LAYOUT_ADDNEWOUTLETBOTTOMSHEETDIALOG: {
        if ("layout/add_new_outlet_bottom_sheet_dialog_0".equals(tag)) {
          return new AddNewOutletBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for add_new_outlet_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDTARGETANDACHIEVEMENTITEM: {
        if ("layout/add_target_and_achievement_item_0".equals(tag)) {
          return new TargetSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_target_and_achievement_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDTASKPLANNERITEM: {
        if ("layout/add_task_planner_item_0".equals(tag)) {
          return new TaskPlannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_task_planner_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BMGFREPORTDETAILSLISTITEM: {
        if ("layout/bmgf_report_details_list_item_0".equals(tag)) {
          return new ClientVisitItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bmgf_report_details_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CALLCLOSUREACTIONTAKENITEM: {
        if ("layout/call_closure_action_taken_item_0".equals(tag)) {
          return new ActionTakenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for call_closure_action_taken_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CALLCLOSUREPOWERCUTDETAILSITEM: {
        if ("layout/call_closure_power_cut_details_item_0".equals(tag)) {
          return new PowerCutTimingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for call_closure_power_cut_details_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CAMERAXACTIVITY: {
        if ("layout/camerax_activity_0".equals(tag)) {
          return new CameraActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for camerax_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKLISTTITLEITEM: {
        if ("layout/check_list_title_item_0".equals(tag)) {
          return new CheckListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for check_list_title_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CLOSINGSTOCKROWLAYOUT: {
        if ("layout/closing_stock_row_layout_0".equals(tag)) {
          return new OpeningStockItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for closing_stock_row_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_COCHINRETAILERCOLLECTIONLISTITEM: {
        if ("layout/cochin_retailer_collection_list_item_0".equals(tag)) {
          return new DocumentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cochin_retailer_collection_list_item is invalid. Received: " + tag);
      }
    }
    // Only an internal id outside the cases above reaches this line, so null means "no layout with
    // this id", while a known id with a wrong tag always throws. Callers must tell these two
    // outcomes apart rather than treat both as null.
    return null;
  }

}
