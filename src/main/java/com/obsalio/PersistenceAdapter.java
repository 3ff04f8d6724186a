/*
 * Contract for saving, removing and fetching StorageObjects; fetch results arrive through a
 * listener rather than a return value.
 */
package com.obsalio;

import java.util.List;

interface PersistenceAdapter {
    void fetchObjects(OnFetchCompletedListener listener);

    void removeObject(StorageObject object);

    void saveObject(StorageObject object);

    interface OnFetchCompletedListener {
        void onFetchCompleted(List<StorageObject> objects);
    }
}
