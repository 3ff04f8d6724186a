/*
 * Tracks a set of capability names, each switched on or off, and reports the ones switched on. The
 * constructor or fill sets the known names, toggle changes only names already known, and the
 * static helpers check names against an allowed list without touching any instance state.
 */
package io.quarara;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

class SessionCapabilities {
  @NonNull
  private final Map<String, Boolean> capabilities = new HashMap<>();

  SessionCapabilities(@NonNull String[] capabilities) {
    fill(capabilities);
  }

  /**
   * Replaces every earlier entry, so a name left out of the new array is dropped rather than kept
   * as off.
   */
  void fill(@NonNull String[] capabilities) {
    this.capabilities.clear();
    for (String s : capabilities) {
      this.capabilities.put(s, true);
    }
  }

  @NonNull
  String[] toArray() {
    Set<String> result = new HashSet<>();

    for (String key : capabilities.keySet()) {
      if (Boolean.TRUE.equals(capabilities.get(key))) {
        result.add(key);
      }
    }

    // The names come from a HashSet, so their order is unspecified and callers should not rely on
    // it.
    return result.toArray(new String[0]);
  }

  /**
   * Names never passed to fill are ignored, so toggle cannot add a new capability.
   */
  void toggle(@NonNull String key, boolean value) {
    if (this.capabilities.containsKey(key)) {
      this.capabilities.put(key, value);
    }
  }

  void toggle(@NonNull String[] keys, boolean value) {
    for (String key : keys) {
      toggle(key, value);
    }
  }

  static boolean isForbidden(@NonNull String[] allowedCapabilities, @NonNull String key) {
    return !Arrays.asList(allowedCapabilities).contains(key);
  }

  /**
   * True only when every key is missing from the allowed list; one allowed key gives false, and an
   * empty keys array gives true.
   */
  static boolean isForbidden(@NonNull String[] allowedCapabilities, @NonNull String[] keys) {
    for (String key : keys) {
      if (!isForbidden(allowedCapabilities, key)) {
        return false;
      }
    }
    return true;
  }
}
