/*
 * Pairs a weekday id and name with a mutable selection flag.
 */
package com.selrerel.abt.schedule_tasks.model

data class WeekDayModel(val weekDayId: Int = 0,val weekDayName: String = "",var isSelected: Boolean = false)
