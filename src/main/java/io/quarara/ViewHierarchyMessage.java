/*
 * Wraps a collected view hierarchy in a viewhierarchy stream message whose payload holds the type,
 * the build time, the root id as document_id and the node list as patch.
 */
package io.quarara;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

class ViewHierarchyMessage extends StreamMessage {

  public ViewHierarchyMessage(@NonNull final Pair<String, List<Map<String, Object>>> serialized) {
    super("viewhierarchy", build(serialized.first, serialized.second));
  }

  private static Map<String, Object> build(@NonNull final String documentId,
                                           @NonNull final List<Map<String, Object>> patch) {
    return new HashMap<String, Object>() {
      {
        put("type", "ViewHierarchy");
        put("timestamp", getISODateString());
        put("document_id", documentId);
        put("patch", patch);
      }
    };
  }

  @NonNull
  private static String getISODateString() {
    // A new formatter is built on each call, so no formatter state is shared; output is UTC to the
    // second, with no milliseconds.
    final SimpleDateFormat dateFormat =
        new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
    dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    return dateFormat.format(new Date());
  }
}
