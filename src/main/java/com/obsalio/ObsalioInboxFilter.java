package com.obsalio;

/**
 * Which inbox messages to fetch, and how many per page.
 */
public class ObsalioInboxFilter {
    static final int DEFAULT_PAGE_SIZE = 20;

    private final int pageSize;
    private final int status;

    private ObsalioInboxFilter(Builder builder) {
        this.pageSize = builder.pageSize;
        this.status = builder.status;
    }

    int getPageSize() {
        return pageSize;
    }

    int getStatus() {
        return status;
    }

    public static class Builder {
        private int pageSize = DEFAULT_PAGE_SIZE;
        private int status;

        /**
         * A size of 0 or less keeps the default.
         */
        public Builder pageSize(int pageSize) {
            if (pageSize > 0) {
                this.pageSize = pageSize;
            }
            return this;
        }

        /**
         * 0 lists every status but deleted.
         */
        public Builder status(int status) {
            this.status = status;
            return this;
        }

        public ObsalioInboxFilter build() {
            return new ObsalioInboxFilter(this);
        }
    }
}
