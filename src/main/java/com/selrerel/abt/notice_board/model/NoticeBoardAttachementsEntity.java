/*
 * Plain holder for one notice-board attachment: a file path, an integer type code, an attachment
 * id and an update time kept as a long. It is the element type of the attachment list in
 * NoticeBoardListInfo and has no logic beyond its accessors.
 */
package com.selrerel.abt.notice_board.model;

public class NoticeBoardAttachementsEntity {

    private String filePath;

    private int fileType;

    private int msgAttachmentId;

    private long updatedDate;

    public String getFilePath() {
        return filePath;
    }

    public int getFileType() {
        return fileType;
    }

    public int getMsgAttachmentId() {
        return msgAttachmentId;
    }

    public long getUpdatedDate() {
        return updatedDate;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public void setMsgAttachmentId(int msgAttachmentId) {
        this.msgAttachmentId = msgAttachmentId;
    }

    public void setUpdatedDate(long updatedDate) {
        this.updatedDate = updatedDate;
    }
}
