/*
 * Gson envelope that reads one NewFollowUpReportInfoModel under the key data, together with a
 * message string and a status flag.
 */
package com.selrerel.abt.fragments.template_13.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewFollowUpReportInfoBaseResponse {

@Expose
@SerializedName("data")
private NewFollowUpReportInfoModel data;
@Expose
@SerializedName("message")
private String message;
@Expose
@SerializedName("status")
private Boolean status;

public NewFollowUpReportInfoModel getData() {
        return data;
        }

public void setData(NewFollowUpReportInfoModel data) {
        this.data = data;
        }

public String getMessage() {
        return message;
        }

public void setMessage(String message) {
        this.message = message;
        }

/**
 * Boxed Boolean that returns null when the status key is absent. Unboxing it directly in an if
 * would then throw NullPointerException.
 */
public Boolean getStatus() {
        return status;
        }

public void setStatus(Boolean status) {
        this.status = status;
        }

        }
