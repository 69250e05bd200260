/*
 * Gson fills the three fields and only getters are offered, so the app reads the reply without
 * changing it.
 */
package com.selrerel.abt.notice_board.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Server envelope: data (List<NoticeBoardListInfo>), message and status as the JSON gives them; data is null when the key is absent.
 */
public class NoticeBoardListResponse {

    @Expose
    @SerializedName("data")
    private List<NoticeBoardListInfo> data;

    @Expose
    @SerializedName("message")
    private String message;

    /**
     * Boxed, so a missing status is null; unboxing getStatus() straight into a boolean would then
     * throw NullPointerException.
     */
    @Expose
    @SerializedName("status")
    private Boolean status;

    public List<NoticeBoardListInfo> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }
}
