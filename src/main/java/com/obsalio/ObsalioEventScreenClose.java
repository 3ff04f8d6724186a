/*
 * Carries a screen-close event under the code n:scc. It holds the closed and previous page IDs,
 * their view lists, the time spent on the page, an inputs string and an exit flag. The constructor
 * stores each argument as given, and any of them may be null. eventCode tells the ObsalioEvent
 * base which kind of event this is.
 */
package com.obsalio;

import androidx.annotation.Nullable;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

class ObsalioEventScreenClose extends ObsalioEvent {
    private static final String EVENT_CODE = "n:scc";

    /**
     * Gson writes each field under the short key in its SerializedName annotation. ee, ef, eg and
     * eh are the same keys the screen-open event uses for the same four fields.
     */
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
    @Expose
    @SerializedName("el")
    private final Double timeInPage;
    @Expose
    @SerializedName("ea")
    private final String inputs;
    @Expose
    @SerializedName("fg")
    private final Boolean exitFlag;

    ObsalioEventScreenClose(@Nullable String pageId,
                                   @Nullable String prevPageId,
                                   @Nullable List<String> viewList,
                                   @Nullable List<String> prevViewList,
                                   @Nullable Double timeInPage,
                                   @Nullable String inputs,
                                   @Nullable Boolean exitFlag) {
        this.pageId = pageId;
        this.prevPageId = prevPageId;
        this.viewList = viewList;
        this.prevViewList = prevViewList;
        this.timeInPage = timeInPage;
        this.inputs = inputs;
        this.exitFlag = exitFlag;
    }

    @Override
    protected String eventCode() {
        return EVENT_CODE;
    }
}
