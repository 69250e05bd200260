/*
 * Wraps a list of TaskDynamicReportFeildsData; with no annotations, Gson maps it under the Java
 * field name listItem.
 */
package com.selrerel.abt.schedule_tasks.model;

import java.util.List;

public class TaskDynamicReportFeildDataType {
    public List<TaskDynamicReportFeildsData> listItem;


    public List<TaskDynamicReportFeildsData> getListItem() {
        return listItem;
    }

    public void setListItem(List<TaskDynamicReportFeildsData> listItem) {
        this.listItem = listItem;
    }
}
