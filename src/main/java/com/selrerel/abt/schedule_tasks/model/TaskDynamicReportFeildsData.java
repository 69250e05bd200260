/*
 * Holds the list of TaskDynamicReportFeildDataTypeItem entries for one report field; the
 * unannotated field is mapped under its Java name.
 */
package com.selrerel.abt.schedule_tasks.model;

import java.util.List;

public class TaskDynamicReportFeildsData {
    public List<TaskDynamicReportFeildDataTypeItem> dataType;


    public List<TaskDynamicReportFeildDataTypeItem> getDataType() {
        return dataType;
    }

    public void setDataType(List<TaskDynamicReportFeildDataTypeItem> dataType) {
        this.dataType = dataType;
    }


}
