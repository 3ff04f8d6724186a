/*
 * Base for session modules that reach Android system services and the current activity through the
 * shared application and session. Display lookups go from a string id to an int id to the display
 * service.
 */
package io.quarara;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

abstract class SessionContextModule {
  @NonNull
  final Application application;

  @NonNull
  final Session session;

  SessionContextModule(
      @NonNull Application application,
      @NonNull Session session
  ) {
    this.application = application;
    this.session = session;
  }

  @Nullable
  Activity getActivity() {
    return ActivityWatcher.foregroundActivity();
  }

  @NonNull
  DisplayManager getDisplayManager() {
    return (DisplayManager) getApplication().getSystemService(Context.DISPLAY_SERVICE);
  }

  @NonNull
  WindowManager getWindowManager() {
    return (WindowManager) getApplication().getSystemService(Context.WINDOW_SERVICE);
  }

  /**
   * Ids that are null or not numeric, such as "main", give null; a numeric string like "0" is
   * parsed and looked up as display 0.
   */
  @Nullable
  Display getDisplay(@Nullable String displayId) {
    if (displayId == null) {
      return null;
    }

    try {
      return getDisplay(Integer.parseInt(displayId));
    } catch (Exception ignored) {}
    return null;
  }

  @Nullable
  Display getDisplay(int displayId) {
    return getDisplayManager().getDisplay(displayId);
  }

  @NonNull
  Application getApplication() {
    return this.application;
  }
}
