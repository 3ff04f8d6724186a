/*
 * Verbose-only performance logging, gated by a static enabled flag, for single timings, rolling
 * averages over a fixed sample count, and tick rates over a time window. Averages and rates live
 * in static maps keyed by message text, so calls sharing a msg share one accumulator whatever
 * their tag. The logging and sampling methods return early when disabled, so nothing is allocated
 * or logged.
 */
package io.quarara;

import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

/**
 * Performance logging helper
 */
final class CBLog {

    @NonNull
    static HashMap<String, AverageTimeSample> averageTimeSamples = new HashMap<>();

    @NonNull
    static HashMap<String, HertzSample> hertzSamples = new HashMap<>();

    static boolean enabled = false;

    static void enable(boolean enabled) {
        CBLog.enabled = enabled;
        // Logged after the flag is set, so the message appears only when enabling; disabling logs
        // nothing.
        CBLog.v("QuararaIO", "Verbose logging enabled.");
    }

    static int v(@Nullable String tag, @NonNull String msg) {
        if (!enabled) { return 0; }
        return Log.v(tag, msg);
    }

    @Nullable
    static TimeSample startTimeSample(@Nullable String tag, @NonNull String msg) {
        if (!enabled) { return null; }
        return new TimeSample(tag, msg);
    }

    static void endTimeSample(@Nullable TimeSample sample) {
        if (!enabled) { return; }
        if (sample == null) { return; }
        sample.end();
        String logMsg = String.format(sample.msg + ": %.2fms", sample.ms());
        CBLog.v(sample.tag, logMsg);
    }

    static void averageTimeSample(@Nullable String tag, @NonNull String msg, @Nullable TimeSample sample, int n) {
        if (!enabled) { return; }
        if (sample == null) { return; }
        // The accumulator is looked up by msg only, so the tag passed on the first call for a msg
        // is the one kept for later logs.
        AverageTimeSample averageSample = averageTimeSamples.get(msg);
        if (averageSample == null) {
            averageSample = new AverageTimeSample(tag, msg);
            averageTimeSamples.put(msg, averageSample);
        }
        // n is read on every call rather than stored, so the threshold can change between calls.
        averageSample.collect(sample.ms(), n);
    }

    static void hertzSample(@Nullable String tag, @NonNull String msg, int seconds) {
        if (!enabled) { return; }
        HertzSample hertzSample = hertzSamples.get(msg);
        if (hertzSample == null) {
            hertzSample = new HertzSample(tag, msg);
            hertzSamples.put(msg, hertzSample);
        }
        hertzSample.tick(seconds);
    }

    final static class TimeSample {
        @Nullable String tag;
        @NonNull String msg;
        final long start =  System.nanoTime();
        long end = start;

        TimeSample(@Nullable String tag, @NonNull String msg) {
            this.tag = tag;
            this.msg = msg;
        }

        void end() {
            end = System.nanoTime();
        }

        double ms() {
            // Converts the nanosecond difference to milliseconds, e.g. 1500000 ns gives 1.5, which
            // the callers log as "msg: 1.50ms".
            return (end - start) / 1000000.0;
        }
    }

    final static class AverageTimeSample {
        @Nullable String tag;
        @NonNull String msg;
        int collectedSamples = 0;
        double duration = 0.0;

        AverageTimeSample(@Nullable String tag, @NonNull String msg) {
            this.tag = tag;
            this.msg = msg;
        }

        void collect(double ms, int sampleSize) {
            collectedSamples += 1;
            duration += ms;

            // With sampleSize 3 and samples of 2, 4 and 6 ms, the third call logs 4.00ms and
            // resets; a sampleSize of 0 or 1 logs every sample.
            if (collectedSamples >= sampleSize) {
                String logMsg = String.format(msg + ": %.2fms", duration / collectedSamples);
                CBLog.v(tag, logMsg);
                collectedSamples = 0;
                duration = 0.0;
            }
        }
    }

    final static class HertzSample {
        @Nullable String tag;
        @NonNull String msg;

        long start = 0L;
        int ticks = 0;

        HertzSample(@Nullable String tag, @NonNull String msg) {
            this.tag = tag;
            this.msg = msg;

            start = SystemClock.elapsedRealtimeNanos();
        }

        void tick(long measureWindowSeconds) {
            ticks += 1;

            // elapsedRealtimeNanos keeps counting through deep sleep, unlike the nanoTime used by
            // TimeSample.
            long now = SystemClock.elapsedRealtimeNanos();
            if (now - start >= 1000000000L * measureWindowSeconds) {
                // Integer division truncates, so 95 ticks over a 2-second window logs 47.
                long rate = ticks / measureWindowSeconds;
                String logMsg = msg + ": " + rate;
                CBLog.v(tag, logMsg);
                ticks = 0;
                start = now;
            }
        }
    }
}
