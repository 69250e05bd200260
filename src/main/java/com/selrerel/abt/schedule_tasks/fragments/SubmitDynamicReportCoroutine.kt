/*
 * Submits the task's dynamic report through the fragment and returns its result, which may be
 * null.
 */
package com.selrerel.abt.schedule_tasks.fragments

import com.selrerel.abt.dynamic_form.model.DynamicFormListModel
import com.selrerel.abt.dynamic_form.model.SubmitDynamicReportMainModel
import com.selrerel.abt.fragments.template_13.model.UpdateTaskStatusModel

internal suspend fun ActivityDynamicReportsFragment.SubmitDynamicReportCoroutine(
    model: UpdateTaskStatusModel,
    dynamicFormList: ArrayList<DynamicFormListModel>)
   : SubmitDynamicReportMainModel?
{

   // dynamicFormList must not be empty, since only the first entry's reportId is sent.
   return submitDynamicReport(
      model.taskId.toInt(),
      dynamicFormList[0].reportId
   )
}
