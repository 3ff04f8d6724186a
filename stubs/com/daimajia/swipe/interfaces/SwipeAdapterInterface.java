/*
 * Stand-in for AndroidSwipeLayout's SwipeAdapterInterface (com.daimajia.swipe, not on Maven
 * Central): an adapter names the SwipeLayout id of each row.
 */
package com.daimajia.swipe.interfaces;

public interface SwipeAdapterInterface {
    int getSwipeLayoutResourceId(int position);

    void notifyDatasetChanged();
}
