/*
 * Plain holder for one recipient of a notice-board message: a receipt id, the receiver's id and
 * name, and an integer isRead value. It is the element type of NoticeBoardListInfo's receiver list
 * and has only accessors.
 */
package com.selrerel.abt.notice_board.model;

public class NoticeBoardReceiverEntity {

    private int isRead;

    private int msgRcvId;

    private String receiverId;

    private String receiverName;

    public int getIsRead() {
        return isRead;
    }

    public int getMsgRcvId() {
        return msgRcvId;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setMsgRcvId(int msgRcvId) {
        this.msgRcvId = msgRcvId;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }
}
