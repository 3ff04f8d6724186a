package io.quarara;

import android.content.res.Resources;
import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A redaction rule in a small CSS-like form: compound parts "Tag[attr=value][attr]" joined by
 * spaces, each part after the first matching a descendant of the one before ("*" or no tag
 * matches any tag). "LinearLayout EditText[id=card_number]" matches an EditText with that id
 * anywhere below a LinearLayout.
 */
final class Selector {
    private static final Pattern PART = Pattern.compile("([A-Za-z0-9_.*]*)((?:\\[[^\\]]+\\])*)");
    private static final Pattern ATTRIBUTE = Pattern.compile("\\[([^=\\]]+)(?:=\"?([^\"\\]]*)\"?)?\\]");

    @NonNull
    final String source;
    @NonNull
    private final List<Part> parts;

    private Selector(@NonNull String source, @NonNull List<Part> parts) {
        this.source = source;
        this.parts = parts;
    }

    /**
     * Null when the text is no selector.
     */
    @Nullable
    static Selector parse(@NonNull String text) {
        List<Part> parts = new ArrayList<>();
        for (String token : text.trim().split("\\s+(?![^\\[]*\\])")) {
            if (token.isEmpty()) continue;
            Matcher m = PART.matcher(token);
            if (!m.matches()) return null;
            String tag = m.group(1).isEmpty() || m.group(1).equals("*") ? null : m.group(1);
            Map<String, String> attributes = new LinkedHashMap<>();
            Matcher a = ATTRIBUTE.matcher(m.group(2));
            while (a.find()) {
                attributes.put(a.group(1).trim(), a.group(2));
            }
            parts.add(new Part(tag, attributes));
        }
        return parts.isEmpty() ? null : new Selector(text, parts);
    }

    /**
     * Tag of the last part, the one the view itself must match; null for any tag.
     */
    @Nullable
    String targetTag() {
        return parts.get(parts.size() - 1).tag;
    }

    /**
     * Parents run from the root down to the view's nearest parent.
     */
    boolean matches(@NonNull ViewProperties properties, @NonNull List<ViewProperties> parents) {
        if (!parts.get(parts.size() - 1).matches(properties)) {
            return false;
        }
        int p = parts.size() - 2;
        for (int i = parents.size() - 1; i >= 0 && p >= 0; i--) {
            if (parts.get(p).matches(parents.get(i))) {
                p--;
            }
        }
        return p < 0;
    }

    private static final class Part {
        @Nullable
        final String tag;
        @NonNull
        final Map<String, String> attributes;

        Part(@Nullable String tag, @NonNull Map<String, String> attributes) {
            this.tag = tag;
            this.attributes = attributes;
        }

        boolean matches(@NonNull ViewProperties properties) {
            if (tag != null && !tag.equals(properties.tag)) {
                return false;
            }
            for (Map.Entry<String, String> entry : attributes.entrySet()) {
                String actual = properties.attributes == null ? null : properties.attributes.get(entry.getKey());
                if (actual == null || (entry.getValue() != null && !entry.getValue().equals(actual))) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * What a selector can test of one view or Compose node: its tag and attributes.
     */
    static final class ViewProperties {
        static final ViewProperties EMPTY = new ViewProperties(null, null);

        @Nullable
        final String tag;
        @Nullable
        final Map<String, String> attributes;

        ViewProperties(@Nullable String tag, @Nullable Map<String, String> attributes) {
            this.tag = tag;
            this.attributes = attributes;
        }

        @NonNull
        static ViewProperties of(@NonNull View view, @NonNull Set<String> desiredAttributes) {
            return new ViewProperties(tagFor(view), attributesFor(view, desiredAttributes));
        }

        @Nullable
        static String tagFor(@NonNull View view) {
            return view.getClass().getSimpleName();
        }

        /**
         * The wanted attributes that the view has, as text: its id's resource name, content
         * description, tag, and for text fields text, hint, input type and error, plus
         * enabled, checked and clickable.
         */
        @NonNull
        static Map<String, String> attributesFor(@NonNull View view, @NonNull Set<String> desired) {
            Map<String, String> result = new HashMap<>();
            if (desired.contains("id") && view.getId() != View.NO_ID) {
                try {
                    result.put("id", view.getResources().getResourceEntryName(view.getId()));
                } catch (Resources.NotFoundException e) {
                    result.put("id", String.valueOf(view.getId()));
                }
            }
            put(result, desired, "contentDescription", view.getContentDescription());
            if (view.getTag() instanceof CharSequence) {
                put(result, desired, "tag", view.getTag());
            }
            put(result, desired, "enabled", view.isEnabled());
            put(result, desired, "clickable", view.isClickable());
            if (view instanceof Checkable) {
                put(result, desired, "checked", ((Checkable) view).isChecked());
            }
            if (view instanceof TextView) {
                TextView text = (TextView) view;
                put(result, desired, "text", text.getText());
                put(result, desired, "hint", text.getHint());
                put(result, desired, "inputType", text.getInputType());
                put(result, desired, "error", text.getError());
            }
            return result;
        }

        private static void put(Map<String, String> result, Set<String> desired, String key, @Nullable Object value) {
            if (value != null && desired.contains(key)) {
                result.put(key, value.toString());
            }
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof ViewProperties)) return false;
            ViewProperties other = (ViewProperties) o;
            return Objects.equals(tag, other.tag) && Objects.equals(attributes, other.attributes);
        }

        @Override
        public int hashCode() {
            return Objects.hash(tag, attributes);
        }
    }

    static List<Selector> parseAll(@Nullable List<String> texts) {
        if (texts == null) return Collections.emptyList();
        List<Selector> result = new ArrayList<>();
        for (String text : texts) {
            Selector selector = parse(text);
            if (selector != null) result.add(selector);
        }
        return result;
    }
}
