/*
 * Snapshots the visible Android views of each activity root on the first display into a flat list
 * of node maps, plus nodes supplied by external redaction sources. The public collect builds a
 * synthetic root node, appends each activity root's nodes and then each external source's nodes,
 * and lists their top-level ids as the root's children. The per-root collect filters out unusable
 * roots, the recursive collect walks visible views depth-first, and nodeAsMap turns each view into
 * a map with fractional geometry and attributes. Both redactionPredicate and externalRedactions
 * must be set before collect, or it throws.
 */
package io.quarara;

import static java.util.Objects.isNull;

import android.app.Activity;
import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

class ViewHierarchy {
  @NonNull
  private final DisplayManager displayManager;

  @Nullable
  private Collection<RedactionExternal> externalRedactions;

  @Nullable
  private Predicate<View> redactionPredicate;

  ViewHierarchy(@NonNull final DisplayManager displayManager) {
    this.displayManager = displayManager;
  }

  /**
   * Called once per visited view by nodeAsMap; throws instead of defaulting when no predicate was
   * set.
   */
  private boolean isRedacted(@NonNull final View view) {
    if (isNull(redactionPredicate)) {
      throw new RuntimeException("'redactionPredicate()' must be set first");
    }
    assert redactionPredicate != null;
    return redactionPredicate.test(view);
  }

  @NonNull
  private Collection<RedactionExternal> externalRedactions() {
    if (isNull(externalRedactions)) {
      throw new RuntimeException("'externalRedactions()' must be set first");
    }
    assert externalRedactions != null;
    return externalRedactions;
  }

  @NonNull
  Pair<String, List<Map<String, Object>>> collect(@NonNull final Collection<View> searchRoots) {
    @Nullable final Display[] displays = displayManager.getDisplays();
    // With no display there is no reference size, so an empty id and an empty node list are
    // returned.
    if (displays.length == 0) {
      return new Pair<>("", new ArrayList<>());
    }

    // The first display is the reference: roots shown on other displays are dropped, and all sizes
    // and positions are divided by its pixel dimensions.
    final Display defaultDisplay = displays[0];

    // Synthetic root covering the whole display, at 0,0 with size 1 in fractional units; its
    // childNodes are added at the end, once all top-level ids are known.
    Map<String, Object> defaultRoot = new HashMap<String, Object>() {
      {
        put("id", "defaultDisplay");
        put("tagName", "");
        put("attributes", new HashMap<String, String>(0));
        put("x", "0");
        put("y", "0");
        put("width", "1");
        put("height", "1");
      }
    };

    final ArrayList<String> topLevelIds = new ArrayList<>();
    final List<Map<String, Object>> allNodes = new ArrayList<>();
    allNodes.add(defaultRoot);

    // Merge activity roots
    for (@NonNull final View searchRoot : searchRoots) {
      final Pair<String, List<Map<String, Object>>> collected = collect(searchRoot, defaultDisplay);
      // Roots rejected by the per-root collect come back as null and add nothing.
      if (isNull(collected)) continue;

      assert collected != null;
      topLevelIds.add(collected.first);
      allNodes.addAll(collected.second);
    }

    // Merge external roots
    for (RedactionExternal redaction : externalRedactions()) {
      // Each external source may contribute several top-level subtrees, and each is merged like an
      // activity root.
      for (Pair<String, List<Map<String, Object>>> collected
          : redaction.collectViewHierarchy(defaultDisplay)) {
        topLevelIds.add(collected.first);
        allNodes.addAll(collected.second);
      }
    }

    defaultRoot.put("childNodes", topLevelIds);
    return new Pair<>("defaultDisplay", allNodes);
  }

  /**
   * Returns null when the root has no content view, its context is not an Activity, the activity
   * is on another display or has no window, or no visible view is found; otherwise returns the
   * root's id with its nodes in depth-first order.
   */
  private Pair<String, List<Map<String, Object>>> collect(@NonNull final View searchRoot,
                                                          @NonNull final Display defaultDisplay) {

    final View contentView = searchRoot.findViewById(android.R.id.content);
    if (isNull(contentView)) return null;

    assert contentView != null;

    final Context context = ContextUtils.getActivityContext(contentView);
    if (!(context instanceof Activity)) return null;

    Activity activity = (Activity) context;

    @Nullable Display searchRootDisplay = null;
    // Activity.getDisplay exists from API 30 (R); older versions ask the window manager for its
    // default display.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      searchRootDisplay = activity.getDisplay();
    } else {
      //noinspection deprecation
      searchRootDisplay =
          ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    }

    if (isNull(searchRootDisplay)
        || searchRootDisplay.getDisplayId() != defaultDisplay.getDisplayId()) return null;

    if (isNull(activity.getWindow())) return null;

    // Pixel size of the reference display, used to turn view sizes and positions into fractions.
    final DisplayMetrics defaultDisplayMetrics = DisplayScaling.getMetrics(defaultDisplay);
    final float defaultWidth = defaultDisplayMetrics.widthPixels;
    final float defaultHeight = defaultDisplayMetrics.heightPixels;

    final ArrayList<Map<String, Object>> nodes = new ArrayList<>();
    collect(searchRoot, defaultWidth, defaultHeight, nodes);

    // An invisible root yields no nodes.
    if (nodes.isEmpty()) return null;

    return new Pair<>(idFor(searchRoot), nodes);
  }

  private void collect(@NonNull final View view,
                       final float defaultWidth,
                       final float defaultHeight,
                       @NonNull final ArrayList<Map<String, Object>> nodes) {
    // A view that is not VISIBLE is skipped along with its whole subtree, even if some descendants
    // are visible.
    if (view.getVisibility() != View.VISIBLE) return;

    nodes.add(nodeAsMap(view, defaultWidth, defaultHeight));
    if (view instanceof ViewGroup) {
      final ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        collect(group.getChildAt(i), defaultWidth, defaultHeight, nodes);
      }
    }
  }

  private Map<String, Object> nodeAsMap(@NonNull final View view,
                                        final float defaultWidth,
                                        final float defaultHeight) {
    // A redacted view keeps only its id attribute; every other requested attribute is left out.
    final boolean isRedacted = isRedacted(view);
    final Set<String> desiredAttributes = new HashSet<String>() {
      {
        add("id");
        if (!isRedacted) {
          add("contentDescription");
          add("tag");
          add("text");
          add("hint");
          add("enabled");
          add("checked");
          add("clickable");
          add("inputType");
          add("error");
        }
      }
    };

    final Map<String, Object> nodeMap = new HashMap<String, Object>() {
      {
        put("id", idFor(view));
        put("tagName", Objects.toString(Selector.ViewProperties.tagFor(view), ""));
        put("attributes", Selector.ViewProperties.attributesFor(view, desiredAttributes));
        // Fractions of the display size: a 540-pixel-wide view on a 1080-pixel display gives 0.5.
        put("width", view.getWidth() / defaultWidth);
        put("height", view.getHeight() / defaultHeight);
      }
    };

    final int[] screenCoords = new int[2];
    // Position comes from on-screen coordinates, so x and y are absolute fractions of the display,
    // not offsets within the parent.
    view.getLocationOnScreen(screenCoords);
    final int screenCoordinateX = screenCoords[0];
    final int screenCoordinateY = screenCoords[1];
    nodeMap.put("x", screenCoordinateX / defaultWidth);
    nodeMap.put("y", screenCoordinateY / defaultHeight);

    if (view instanceof ViewGroup) {
      final ViewGroup group = (ViewGroup) view;
      final ArrayList<String> childIds = new ArrayList<>();
      for (int i = 0; i < group.getChildCount(); i++) {
        final View child = group.getChildAt(i);
        // Only VISIBLE children are listed, matching the traversal, so each child id refers to a
        // node that is present in the list.
        if (child.getVisibility() == View.VISIBLE) {
          childIds.add(idFor(child));
        }
      }
      nodeMap.put("childNodes", childIds);
    }
    return nodeMap;
  }

  @NonNull
  private String idFor(@NonNull final View view) {
    // The id joins the simple class name and the hash code, such as TextView_12345, so it is only
    // as distinct as the views' hash codes.
    return String.format(Locale.US, "%s_%d", view.getClass().getSimpleName(), view.hashCode());
  }

  @NonNull
  ViewHierarchy externalRedactions(
      @NonNull final Collection<RedactionExternal> externalRedactions) {
    // Stored as given; collect reads it only after walking the activity roots.
    this.externalRedactions = externalRedactions;
    return this;
  }

  @NonNull
  ViewHierarchy redactionPredicate(@NonNull final Predicate<View> redactView) {
    this.redactionPredicate = redactView;
    return this;
  }
}
