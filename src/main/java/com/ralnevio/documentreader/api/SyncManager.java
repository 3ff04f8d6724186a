package com.ralnevio.documentreader.api;

import com.ralnevio.common.http.RequestResponseData;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

/**
 * Pairs each request from the core (by its hash) with the reply being built for it and the latch
 * its sender waits on.
 */
class SyncManager {
    private static final SyncManager INSTANCE = new SyncManager();

    private final Map<String, RequestResponseData> responses = new ConcurrentHashMap<>();
    private final Map<String, CountDownLatch> latches = new ConcurrentHashMap<>();

    static SyncManager getInstance() {
        return INSTANCE;
    }

    /** Registers the latch of a new request and an empty reply for it. */
    void addResponseCountDownLatch(CountDownLatch latch, String hash) {
        latches.put(hash, latch);
        responses.put(hash, new RequestResponseData());
    }

    CountDownLatch getCountDownLatch(String hash) {
        return latches.get(hash);
    }

    RequestResponseData getResponseData(String hash) {
        return responses.get(hash);
    }

    void removeResponseData(String hash) {
        responses.remove(hash);
    }

    void removeResponseCountDownLatch(String hash) {
        latches.remove(hash);
    }

    /** Drops every pending request, releasing the threads that wait on them. */
    void clearData() {
        for (CountDownLatch latch : latches.values()) latch.countDown();
        latches.clear();
        responses.clear();
    }
}
