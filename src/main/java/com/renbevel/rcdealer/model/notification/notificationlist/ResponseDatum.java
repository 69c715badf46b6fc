/*
 * Gson fills the three string fields from matching JSON keys, and a key the server omits leaves
 * its field null.
 */
package com.renbevel.rcdealer.model.notification.notificationlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One notification; is_read is "1" once read.
 */
public class ResponseDatum {
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * The read state is text, not a boolean, so checks must compare strings.
     */
    @SerializedName("is_read")
    @Expose
    private String isRead;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getIsRead() {
        return isRead;
    }
}
