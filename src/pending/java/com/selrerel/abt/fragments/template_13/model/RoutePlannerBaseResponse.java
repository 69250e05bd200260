package com.selrerel.abt.fragments.template_13.model;

import java.util.List;

import y9.a_2;
import y9.c_2;

/**
 * Wraps a list of route planner entries together with a message and a status.
 */
public class RoutePlannerBaseResponse {
@a_2
@c_2("message")
private String message;
@a_2
@c_2("status")
private Boolean status;
/**
 * The list starts as null, not empty. Callers must check for null before iterating over it.
 */
@a_2
@c_2("data")
private List<RoutePlannerModel> data = null;

public List<RoutePlannerModel> getData() {
        return data;
        }

public void setData(List<RoutePlannerModel> data) {
        this.data = data;
        }

public String getMessage() {
        return message;
        }

public void setMessage(String message) {
        this.message = message;
        }

public Boolean getStatus() {
        return status;
        }

public void setStatus(Boolean status) {
        this.status = status;
        }

        }
