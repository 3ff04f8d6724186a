/*
 * Notifies a listener when a probe responds and, while a latency supplier is set, once a second
 * from a background timer. Setting a non-null supplier starts that timer and setting null stops
 * it; the lock keeps at most one timer alive. Each timer tick is skipped until there is something
 * to report: either a positive latency or at least one probe response.
 */
package io.quarara;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Supplier;

import java.util.Timer;
import java.util.TimerTask;

final class SessionMetrics {
  @NonNull
  private final Runnable listener;

  @Nullable
  private Supplier<Float> latencySupplier;

  /**
   * Milliseconds of the latest probe response; it stays 0 until one arrives and is never reset
   * here.
   */
  private long lastAlive;

  private final Object metricsTimerLock = new Object();

  @Nullable
  private Timer metricsTimer;

  SessionMetrics(@NonNull Runnable listener) {
    this.listener = listener;
  }

  void setLatencySupplier(@Nullable Supplier<Float> latencySupplier) {
    this.latencySupplier = latencySupplier;
    if (latencySupplier != null) {
      setUpMetricsTimer();
    } else {
      tearDownMetricsTimer();
    }
  }

  void onProbeResponded() {
    this.lastAlive = System.currentTimeMillis();
    this.listener.run();
  }

  private void setUpMetricsTimer() {
    synchronized (this.metricsTimerLock) {
      // A timer already running is kept, so setting a second supplier just swaps the value that
      // ticks read.
      if (this.metricsTimer != null) {
        return;
      }

      this.metricsTimer = new Timer();
      this.metricsTimer.schedule(new TimerTask() {
        @Override
        public void run() {
          if (isEmpty()) {
            return;
          }
          listener.run();
        }
      }, 1000, 1000);
    }
  }

  private void tearDownMetricsTimer() {
    synchronized (this.metricsTimerLock) {
      if (this.metricsTimer == null) {
        return;
      }

      // Cancelling stops later ticks; clearing the field lets the next non-null supplier create a
      // new timer.
      this.metricsTimer.cancel();
      this.metricsTimer.purge();
      this.metricsTimer = null;
    }
  }

  private boolean isEmpty() {
    // Read into a local so a concurrent setLatencySupplier(null) cannot null it between the check
    // and the call.
    Supplier<Float> latencySupplier = this.latencySupplier;
    //noinspection SimplifiableIfStatement
    if (latencySupplier != null && latencySupplier.get() > 0) {
      return false;
    }
    // Without positive latency, for example a reading of 0, any earlier probe response still
    // counts as data.
    return this.lastAlive <= 0;
  }
}
