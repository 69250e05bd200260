/*
 * Gson response wrapper with public fields: a status flag, a message and a list of
 * LastFourMonthsTargetModel entries under the data key.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TargetAndPerformanceBaseResponse {

    @Expose
    @SerializedName("status")
    public Boolean status;

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("data")
    public List<LastFourMonthsTargetModel> data =null;
}
