/*
 * Plain holder for one booking-card message: values go in through setters and come out through
 * getters, with no checks or defaults, so any unset field stays null. toString prints all eleven
 * fields.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

/**
 * JSON of a booking card sent over IM; businessID picks the card type
 * (text_book, bus_text_book, bus_text_tip).
 */
public class CustomUpdateMessage {
    private String businessID;
    /**
     * The field is public as well as wrapped by getText and setText, so code can assign it
     * directly. Both routes write the same field.
     */
    public String text;
    private String title;
    private String date;
    private String topicId;
    private String bookMsgType;
    private String customerImId;
    /**
     * Ids are kept as strings exactly as set; nothing here parses or validates them.
     */
    private String bookId;
    private String coachId;
    private String imId;
    private String message;

    public void setBusinessID(String businessID) {
        this.businessID = businessID;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getBookMsgType() {
        return bookMsgType;
    }

    public void setBookMsgType(String bookMsgType) {
        this.bookMsgType = bookMsgType;
    }

    public String getCustomerImId() {
        return customerImId;
    }

    public void setCustomerImId(String customerImId) {
        this.customerImId = customerImId;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getCoachId() {
        return coachId;
    }

    public void setCoachId(String coachId) {
        this.coachId = coachId;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so a null field prints as 'null' with the quotes
        // around it.
        return "CustomUpdateMessage{" +
                "businessID='" + businessID + '\'' +
                ", text='" + text + '\'' +
                ", title='" + title + '\'' +
                ", date='" + date + '\'' +
                ", topicId='" + topicId + '\'' +
                ", bookMsgType='" + bookMsgType + '\'' +
                ", customerImId='" + customerImId + '\'' +
                ", bookId='" + bookId + '\'' +
                ", coachId='" + coachId + '\'' +
                ", imId='" + imId + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
