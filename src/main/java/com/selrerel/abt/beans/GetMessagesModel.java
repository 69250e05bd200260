/*
 * Holds one message entry mapped by Gson, with a getter and a setter for each of its eight fields.
 * All fields are boxed types or Strings, so a key missing from the JSON leaves null. msgId and
 * msgRcvId are separate Integer ids kept side by side, and no link between them is enforced.
 */
package com.selrerel.abt.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetMessagesModel {

    @Expose
    @SerializedName("msgId")
    private Integer msgId;

    @Expose
    @SerializedName("subject")
    private String subject;

    @Expose
    @SerializedName("senderId")
    private String senderId;

    /**
     * msgTime is kept as the raw string from the JSON; nothing here parses it into a time.
     */
    @Expose
    @SerializedName("msgTime")
    private String msgTime;

    /**
     * The JSON key is spelled "hasAttachement", exactly like the field. hasAttachement and read
     * are boxed Booleans, so test them with Boolean.TRUE.equals to avoid a NullPointerException
     * when a key is absent.
     */
    @Expose
    @SerializedName("hasAttachement")
    private Boolean hasAttachement;

    @Expose
    @SerializedName("read")
    private Boolean read;

    /**
     * This field holds the entry's own "message" key, which is separate from the "message" key of
     * GetMessagesBaseResponse that wraps the list.
     */
    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("msgRcvId")
    private Integer msgRcvId;

    public Boolean getHasAttachement() {
        return hasAttachement;
    }

    public String getMessage() {
        return message;
    }

    public Integer getMsgId() {
        return msgId;
    }

    public Integer getMsgRcvId() {
        return msgRcvId;
    }

    public String getMsgTime() {
        return msgTime;
    }

    public Boolean getRead() {
        return read;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getSubject() {
        return subject;
    }

    public void setHasAttachement(Boolean hasAttachement) {
        this.hasAttachement = hasAttachement;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMsgId(Integer msgId) {
        this.msgId = msgId;
    }

    public void setMsgRcvId(Integer msgRcvId) {
        this.msgRcvId = msgRcvId;
    }

    public void setMsgTime(String msgTime) {
        this.msgTime = msgTime;
    }

    public void setRead(Boolean read) {
        this.read = read;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
