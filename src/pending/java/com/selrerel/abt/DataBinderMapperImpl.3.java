package com.selrerel.abt;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import databinding.DeclarationEfficiencyRowLayoutBindingImpl;
import databinding.DemandAndSaleReportRowLayoutBindingImpl;
import databinding.DemandReportRowLayoutBindingImpl;
import databinding.DistributorDispatchSubmitReportTemplate12BindingImpl;
import databinding.DocumentsViewListItemBindingImpl;
import databinding.DynamicFormReportViewListItemBindingImpl;
import databinding.DynamicLayoutAddAudioBindingImpl;
import databinding.DynamicLayoutAddCameraImageBindingImpl;
import databinding.DynamicLayoutAddCameraMultiImageBindingImpl;
import databinding.DynamicLayoutAddGalleryImageBindingImpl;
import databinding.DynamicLayoutAddGalleryMultiImageBindingImpl;
import databinding.DynamicLayoutAddSignBindingImpl;
import databinding.DynamicLayoutAddVideoBindingImpl;
import databinding.DynamicLayoutGalleryVideoBindingImpl;
import databinding.DynamicOutletReportBindingImpl;
import databinding.DynamicOutletReportItemBindingImpl;
import databinding.DynamicReportsChipRowBindingImpl;
import databinding.EmployeeSummaryMainRowBindingImpl;
import databinding.ForgotpasswordBindingImpl;
import databinding.FragmentAddClientBindingImpl;
import databinding.FragmentAddNewTaskScheduleBindingImpl;
import databinding.FragmentAddOutletBindingImpl;

/**
 * Maps numeric layout ids to generated binding classes, checking each view's layout tag before
 * building anything, so a view is never bound by a class built for a different layout. Each case
 * pairs one id with one tag string and one binding class. Changing any of the three alone breaks
 * that pairing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for layout ids 51..100 after checking the view's layout tag.
    private final ViewDataBinding getViewDataBindingForLayout(DataBindingComponent component, View view, int layoutId, Object tag) {
        // The ids handled here run 51 to 100 with no gaps. Any id outside that range reaches the
        // default branch and yields null rather than an exception. A caller must therefore treat
        // null as "not handled here" and not as a failed tag check.
        switch (layoutId) {
            case 53:
                if (!"layout/declaration_efficiency_row_layout_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for declaration_efficiency_row_layout is invalid. Received: "
                            + tag);
                }
                return new DeclarationEfficiencyRowLayoutBindingImpl(component, view);
            case 55:
                if (!"layout/demand_and_sale_report_row_layout_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for demand_and_sale_report_row_layout is invalid. Received: "
                            + tag);
                }
                return new DemandAndSaleReportRowLayoutBindingImpl(component, view);
            case 56:
                if (!"layout/demand_report_row_layout_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for demand_report_row_layout is invalid. Received: " + tag);
                }
                return new DemandReportRowLayoutBindingImpl(component, view);
            // Case 60 and case 57 differ only by kbp in their tags. Swapping either tag or class
            // between them would bind the wrong class without any compile error. Only the runtime
            // tag check would catch it.
            case 60:
                if (!"layout/distributor_dispatch_submit_report_template12_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for distributor_dispatch_submit_report_template12 is invalid. Received: "
                            + tag);
                }
                return new DistributorDispatchSubmitReportTemplate12BindingImpl(component, view);
            case 61:
                if (!"layout/documents_view_list_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for documents_view_list_item is invalid. Received: " + tag);
                }
                return new DocumentsViewListItemBindingImpl(component, view);
            case 62:
                if (!"layout/dynamic_form_report_view_list_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dynamic_form_report_view_list_item is invalid. Received: "
                            + tag);
                }
                return new DynamicFormReportViewListItemBindingImpl(component, view);
            case 63:
                if (!"layout/dynamic_layout_add_audio_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dynamic_layout_add_audio is invalid. Received: " + tag);
                }
                return new DynamicLayoutAddAudioBindingImpl(component, view);
            case 64:
                if (!"layout/dynamic_layout_add_camera_image_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dynamic_layout_add_camera_image is invalid. Received: "
                            + tag);
                }
                return new DynamicLayoutAddCameraImageBindingImpl(component, view);
            case 65:
                if (!"layout/dynamic_layout_add_camera_multi_image_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dynamic_layout_add_camera_multi_image is invalid. Received: "
                            + tag);
                }
                return new DynamicLayoutAddCameraMultiImageBindingImpl(component, view);
            case 66:
                if (!"layout/dynamic_layout_add_gallery_image_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dynamic_layout_add_gallery_image is invalid. Received: "
                            + tag);
                }
                return new DynamicLayoutAddGalleryImageBindingImpl(component, view);
            case 67:
                if (!"layout/dynamic_layout_add_gallery_multi_image_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dynamic_layout_add_gallery_multi_image is invalid. Received: "
                            + tag);
                }
                return new DynamicLayoutAddGalleryMultiImageBindingImpl(component, view);
            case 68:
                if (!"layout/dynamic_layout_add_sign_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dynamic_layout_add_sign is invalid. Received: " + tag);
                }
                return new DynamicLayoutAddSignBindingImpl(component, view);
            case 69:
                if (!"layout/dynamic_layout_add_video_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dynamic_layout_add_video is invalid. Received: " + tag);
                }
                return new DynamicLayoutAddVideoBindingImpl(component, view);
            case 70:
                if (!"layout/dynamic_layout_gallery_video_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dynamic_layout_gallery_video is invalid. Received: "
                            + tag);
                }
                return new DynamicLayoutGalleryVideoBindingImpl(component, view);
            case 71:
                if (!"layout/dynamic_outlet_report_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dynamic_outlet_report is invalid. Received: " + tag);
                }
                return new DynamicOutletReportBindingImpl(component, view);
            case 72:
                if (!"layout/dynamic_outlet_report_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dynamic_outlet_report_item is invalid. Received: "
                            + tag);
                }
                return new DynamicOutletReportItemBindingImpl(component, view);
            case 73:
                if (!"layout/dynamic_reports_chip_row_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for dynamic_reports_chip_row is invalid. Received: " + tag);
                }
                return new DynamicReportsChipRowBindingImpl(component, view);
            case 74:
                if (!"layout/employee_summary_main_row_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for employee_summary_main_row is invalid. Received: "
                            + tag);
                }
                return new EmployeeSummaryMainRowBindingImpl(component, view);
            case 87:
                // Unlike most cases here, this tag has no fragment_ or item naming pattern. Its
                // binding class name is still derived from the same text, so forgotpassword maps
                // to ForgotpasswordBindingImpl.
                if (!"layout/forgotpassword_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for forgotpassword is invalid. Received: " + tag);
                }
                return new ForgotpasswordBindingImpl(component, view);
            case 88:
                if (!"layout/fragment_add_client_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_add_client is invalid. Received: " + tag);
                }
                return new FragmentAddClientBindingImpl(component, view);
            case 92:
                if (!"layout/fragment_add_new_task_schedule_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_add_new_task_schedule is invalid. Received: "
                            + tag);
                }
                return new FragmentAddNewTaskScheduleBindingImpl(component, view);
            case 93:
                if (!"layout/fragment_add_outlet_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_add_outlet is invalid. Received: " + tag);
                }
                return new FragmentAddOutletBindingImpl(component, view);
            // Returning null here, rather than throwing, leaves ids outside 51 to 100 for other
            // lookups to handle. A null result does not mean the tag was wrong.
            default:
                return null;
        }
    }
}
