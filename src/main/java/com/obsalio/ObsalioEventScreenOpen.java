/*
 * Carries a screen-open event under the code n:sco, with the opened and previous page IDs and
 * their view lists, each nullable and stored as passed. It shares its four serialized keys with
 * the close event, which adds time, inputs and an exit flag.
 */
package com.obsalio;

import androidx.annotation.Nullable;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

class ObsalioEventScreenOpen extends ObsalioEvent {
    private static final String EVENT_CODE = "n:sco";

    @Expose
    @SerializedName("ee")
    private final String pageId;
    @Expose
    @SerializedName("ef")
    private final String prevPageId;
    @Expose
    @SerializedName("eg")
    private final List<String> viewList;
    @Expose
    @SerializedName("eh")
    private final List<String> prevViewList;

    ObsalioEventScreenOpen(@Nullable String pageId,
                   @Nullable String prevPageId,
                   @Nullable List<String> viewList,
                   @Nullable List<String> prevViewList) {
        this.pageId = pageId;
        this.prevPageId = prevPageId;
        this.viewList = viewList;
        this.prevViewList = prevViewList;
    }

    @Override
    protected String eventCode() {
        return EVENT_CODE;
    }
}
