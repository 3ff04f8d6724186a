package com.obsalio;

import java.util.List;

/**
 * An object that the persistence adapter keeps as one row; -1 marks one that has no row yet.
 */
abstract class StorageObject {
    private transient long storageId = -1;

    long getStorageId() {
        return storageId;
    }

    void setStorageId(long storageId) {
        this.storageId = storageId;
    }

    /**
     * Row ids of stored objects that this one replaces; they are deleted when it is saved.
     */
    List<Long> getContainedIds() {
        return null;
    }
}
