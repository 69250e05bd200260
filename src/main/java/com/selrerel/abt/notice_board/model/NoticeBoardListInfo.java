/*
 * Notice-board message record that can be passed between Android components as a Parcelable. It
 * holds sender ids, subject, body, group and message ids, a time, and lists of receivers and
 * attachments. The Parcel constructor and writeToParcel work as a pair: the constructor reads
 * fields back in exactly the order writeToParcel writes them, and the platform reaches that
 * constructor through CREATOR.
 */
package com.selrerel.abt.notice_board.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class NoticeBoardListInfo implements Parcelable {

    private String senderId;

    private int hasAttachment;

    private String subject;

    private int groupId;

    private int msgId;

    private long msgTime;

    private String realSenderId;

    private String message;

    private List<NoticeBoardReceiverEntity> noticeBoardReceiverEntity;

    private List<NoticeBoardAttachementsEntity> noticeBoardAttachementsEntity;

    /**
     * Reads string, int, string, int, int, long, string, string. Any change to the order or types
     * in writeToParcel must be mirrored here, or later values are read from the wrong positions.
     * The receiver and attachment lists are not read, so a copy built here has them null.
     */
    protected NoticeBoardListInfo(Parcel in) {
        senderId = in.readString();
        hasAttachment = in.readInt();
        subject = in.readString();
        groupId = in.readInt();
        msgId = in.readInt();
        msgTime = in.readLong();
        realSenderId = in.readString();
        message = in.readString();
    }

    /**
     * Required by Parcelable. createFromParcel delegates to the protected constructor, which is
     * the only constructor, so code outside the package and its subclasses obtains instances only
     * this way.
     */
    public static final Creator<NoticeBoardListInfo> CREATOR = new Creator<NoticeBoardListInfo>() {
        @Override
        public NoticeBoardListInfo createFromParcel(Parcel in) {
            return new NoticeBoardListInfo(in);
        }

        @Override
        public NoticeBoardListInfo[] newArray(int size) {
            return new NoticeBoardListInfo[size];
        }
    };

    public int getGroupId() {
        return groupId;
    }

    public int getHasAttachment() {
        return hasAttachment;
    }

    public String getMessage() {
        return message;
    }

    public int getMsgId() {
        return msgId;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public List<NoticeBoardAttachementsEntity> getNoticeBoardAttachementsEntity() {
        return noticeBoardAttachementsEntity;
    }

    public List<NoticeBoardReceiverEntity> getNoticeBoardReceiverEntity() {
        return noticeBoardReceiverEntity;
    }

    public String getRealSenderId() {
        return realSenderId;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getSubject() {
        return subject;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setHasAttachment(int hasAttachment) {
        this.hasAttachment = hasAttachment;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public void setNoticeBoardAttachementsEntity(List<NoticeBoardAttachementsEntity> noticeBoardAttachementsEntity) {
        this.noticeBoardAttachementsEntity = noticeBoardAttachementsEntity;
    }

    public void setNoticeBoardReceiverEntity(List<NoticeBoardReceiverEntity> noticeBoardReceiverEntity) {
        this.noticeBoardReceiverEntity = noticeBoardReceiverEntity;
    }

    public void setRealSenderId(String realSenderId) {
        this.realSenderId = realSenderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Only the eight scalar fields are written, in the same order the Parcel constructor reads
        // them.
        parcel.writeString(senderId);
        parcel.writeInt(hasAttachment);
        parcel.writeString(subject);
        parcel.writeInt(groupId);
        parcel.writeInt(msgId);
        parcel.writeLong(msgTime);
        parcel.writeString(realSenderId);
        parcel.writeString(message);
    }
}
