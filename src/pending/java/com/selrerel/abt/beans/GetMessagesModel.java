package com.selrerel.abt.beans;

import serialization.Expose;
import serialization.JsonKeyName;

/**
 * A single message. msgId and msgRcvId are separate Integer ids; keep them apart when acting on a
 * message.
 */
public class GetMessagesModel {

    @Expose
    @JsonKeyName("msgId")
    private Integer msgId;

    @Expose
    @JsonKeyName("subject")
    private String subject;

    @Expose
    @JsonKeyName("senderId")
    private String senderId;

    @Expose
    @JsonKeyName("msgTime")
    private String msgTime;

    /**
     * The key is spelled "hasAttachement" and must match the payload.
     */
    @Expose
    @JsonKeyName("hasAttachement")
    private Boolean hasAttachement;

    /**
     * read is a Boolean and can be null, so unboxing it without a check can throw.
     */
    @Expose
    @JsonKeyName("read")
    private Boolean read;

    @Expose
    @JsonKeyName("message")
    private String message;

    @Expose
    @JsonKeyName("msgRcvId")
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
