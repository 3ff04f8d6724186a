/*
 * Removes a child view by posting the removal to the child's queue, so it runs later.
 */
package io.quarara;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

final class Views {

  private Views() {
  }

  public static void removeFromParent(@NonNull final ViewGroup parent, @NonNull final View child) {
    child.post(() -> parent.removeView(child));
  }
}
