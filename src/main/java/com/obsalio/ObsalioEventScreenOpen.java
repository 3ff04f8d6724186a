package com.obsalio;

import androidx.annotation.Nullable;

import java.util.List;

import serialization.Expose;
import serialization.JsonFieldName;

/**
 * Screen-open analytics event. It carries only page identity and views, with no timing or exit
 * data, and every argument may be null.
 */
class ObsalioEventScreenOpen extends ObsalioEvent {
    private static final String EVENT_CODE = "n:sco";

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
