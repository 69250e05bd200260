package com.selrerel.abt.manager.model

/** The name the new timeline's day model (DataModel) uses for a point of the agent's day. */
typealias TaskLocationPoints = com.selrerel.abt.leave_request.model.TaskLocationPointsModel
