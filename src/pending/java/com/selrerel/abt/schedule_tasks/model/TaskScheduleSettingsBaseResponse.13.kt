package com.selrerel.abt.schedule_tasks.model

import com.google.gson.annotations.SerializedName as c_2

// The three task entity classes nested in Data. Each entity holds the same four optional
// fields (settings id, task name, task value and admin id), mapped to their JSON names.
class TaskScheduleSettingsBaseResponse {

    /**
     * Data adds no fields of its own; it only groups the three entity classes, which share one
     * shape so any of them maps the same settings JSON object.
     */
    class Data {
        data class TaskCategoryEntity(

            @c_2("settingsId")
            var settingsId: Int? = null,

            @c_2("taskName")
            var taskName: String? = null,

            @c_2("taskValue")
            var taskValue: String? = null,

            @c_2("adminId")
            var adminId: String? = null

        )

        /**
         * Defaults of null let each field stay null when its JSON key is absent; callers must
         * check before use.
         */
        data class TaskTypeEntity(

            @c_2("settingsId")
            var settingsId: Int? = null,

            @c_2("taskName")
            var taskName: String? = null,

            @c_2("taskValue")
            var taskValue: String? = null,

            @c_2("adminId")
            var adminId: String? = null

        )

        data class TaskLocationEntity(

            @c_2("settingsId")
            var settingsId: Int? = null,

            @c_2("taskName")
            var taskName: String? = null,

            @c_2("taskValue")
            var taskValue: String? = null,

            @c_2("adminId")
            var adminId: String? = null

        )

    }

}
