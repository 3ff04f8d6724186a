package com.cylatec.samobilecapture.activity;

/** Whether one page of the viewed PDF has been shown yet. */
class PageState {
    private final int page;
    private boolean rendered;

    PageState(int page, boolean rendered) {
        this.page = page;
        this.rendered = rendered;
    }

    boolean isRendered() {
        return rendered;
    }

    void setRendered(boolean rendered) {
        this.rendered = rendered;
    }
}
