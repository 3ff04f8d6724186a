/*
 * Estimates socket round-trip latency by timing one tracked message id at a time, from send to its
 * matching ack, on the monotonic uptime clock. onSent starts timing only when no ack is pending,
 * and onReceived feeds the measured round trip into a one-eighth exponential average. latency()
 * also folds in the wait of a still-unacked message once that wait exceeds the estimate. All
 * methods synchronize on the instance.
 */
package io.quarara;

import android.os.SystemClock;

final class SocketMetrics {
  private long lastMessage;
  private long lastMessageTimestamp;
  private long lastAck;
  private long lastAckTimestamp;
  private float filteredLatency;

  SocketMetrics() {
    filteredLatency = 0;
  }

  synchronized void reset() {
    lastMessage = 0;
    lastMessageTimestamp = 0;
    lastAck = 0;
    lastAckTimestamp = 0;
    filteredLatency = 0;
  }

  synchronized float latency() {
    if (lastMessage == 0) {
      return 0;
    }
    if (filteredLatency > 0 && lastMessage == lastAck) {
      return filteredLatency;
    }
    final float timeSinceLastMessage = (float) (SystemClock.uptimeMillis() - lastMessageTimestamp);
    if (timeSinceLastMessage > filteredLatency) {
      // the pending ack is already later than the current estimate
      return smoothen(timeSinceLastMessage, filteredLatency);
    }
    return filteredLatency;
  }

  synchronized void onSent(long messageId) {
    if (lastAck < lastMessage) {
      // an ack for the tracked message is still pending
      return;
    }
    lastMessage = messageId;
    lastMessageTimestamp = SystemClock.uptimeMillis();
  }

  synchronized void onReceived(long messageId) {
    lastAck = messageId;
    lastAckTimestamp = SystemClock.uptimeMillis();
    float roundTripTime = 0;
    // When nothing was sent, a zero sample is still smoothed, which pulls a nonzero estimate down
    // by one eighth.
    if (lastMessage == 0 || lastAck == 0) {
      // no message sent
    } else if (lastMessage != lastAck) {
      // still waiting for an ack
      return;
    } else {
      roundTripTime = lastAckTimestamp - lastMessageTimestamp;
    }
    filteredLatency = smoothen(roundTripTime, filteredLatency);
  }

  private static float smoothen(float newValue, float previous) {
    if (previous == 0) {
      return newValue;
    }
    final float smoothingFactor = 0.125F;
    // With a previous 100 ms and a new 200 ms, this gives 25 + 87.5 = 112.5 ms.
    return (newValue * smoothingFactor) + (previous * (1 - smoothingFactor));
  }
}
