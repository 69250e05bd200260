/*
 * Gson envelope for a route planner reply: a message, a Boolean status and a list of
 * RoutePlannerModel entries under data.
 */
package com.selrerel.abt.fragments.template_13.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RoutePlannerBaseResponse {
@Expose
@SerializedName("message")
private String message;
@Expose
@SerializedName("status")
private Boolean status;
/**
 * Stays null, not an empty list, when the reply has no data key or holds JSON null, so callers
 * must check before iterating. An empty JSON array gives an empty list instead.
 */
@Expose
@SerializedName("data")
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
