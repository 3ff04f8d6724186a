/*
 * Builds a drawn overlay event from a decoded key/value map, on top of what the AgentEvent base
 * reads. It turns raw image bytes into a Bitmap and pairs x and y into a position. It also reads
 * size, timing, id and agent fields. Callers use isEmpty to skip drawings that lack an image or a
 * position.
 */
package io.quarara;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayInputStream;
import java.util.Map;

final class Drawing extends AgentEvent {
    String agent;
    @Nullable
    Integer disappearsIn;
    @Nullable
    Integer fadeDuration;
    @Nullable
    String id;
    @Nullable
    Bitmap image;
    @Nullable
    byte[] imageData;
    @Nullable
    PointF position;
    float height;
    float width;


    Drawing(@NonNull Map<String, Object> values) throws SerializationError {
        super(values);
        // The bytes are kept alongside the decoded Bitmap. BitmapFactory returns null for data it
        // cannot decode, so image can stay null even when the key is present.
        if (values.containsKey("image")) {
            imageData = TypeUtils.check(values.get("image"), byte[].class);
            image = BitmapFactory.decodeStream(new ByteArrayInputStream(this.imageData));
        }
        Double x = TypeUtils.check(values.get("x"), Double.class);
        Double y = TypeUtils.check(values.get("y"), Double.class);
        // A position is set only when both coordinates are present; a lone x or y leaves it null.
        if (x != null && y != null) {
            position = new PointF(x.floatValue(), y.floatValue());
        }
        height = TypeUtils.check(values.get("height"), 0.0f);
        width = TypeUtils.check(values.get("width"), 0.0f);
        disappearsIn = TypeUtils.check(values.get("disappears_in"), Integer.class);
        fadeDuration = TypeUtils.check(values.get("fade_duration"), Integer.class);
        id = TypeUtils.check(values.get("id"), String.class);
        agent = TypeUtils.check(values.get("agent"), String.class);
    }

    /**
     * Reports true when either the image or the position is missing, including when the image
     * bytes failed to decode.
     */
    public boolean isEmpty() {
        return image == null || position == null;
    }
}
