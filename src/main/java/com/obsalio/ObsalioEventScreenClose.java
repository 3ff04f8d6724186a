package com.obsalio;

import androidx.annotation.Nullable;

import java.util.List;

import serialization.Expose;
import serialization.JsonFieldName;

/**
 * Screen-close analytics event. Every field may be null; the JSON keys "ee" to "eh" match the
 * screen-open event, so both events describe the same page under the same keys.
 */
class ObsalioEventScreenClose extends ObsalioEvent {
    private static final String EVENT_CODE = "n:scc";

    @Expose
    @JsonFieldName("ee")
    private final String pageId;
    @Expose
    @JsonFieldName("ef")
    private final String prevPageId;
    @Expose
    @JsonFieldName("eg")
    private final List<String> viewList;
    @Expose
    @JsonFieldName("eh")
    private final List<String> prevViewList;
    /**
     * Time spent on the page as a Double, so an unknown duration can be sent as null instead of 0.
     */
    @Expose
    @JsonFieldName("el")
    private final Double timeInPage;
    @Expose
    @JsonFieldName("ea")
    private final String inputs;
    @Expose
    @JsonFieldName("fg")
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
