/*
 * Parses one image-quality result, with its feature, result and type codes and the rectangles it
 * flags, from an org.json object.
 */
package com.ralnevio.documentreader.api.results;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ImageQuality {
    public int featureType;
    public int result;
    public int type;
    @NonNull
    public List<DocReaderFieldRect> boundRects;

    /**
     * The list is created here so boundRects is never null, even when the JSON has no areas.
     */
    public ImageQuality() {
        boundRects = new ArrayList<>();
    }

    @Nullable
    public static ImageQuality fromJson(JSONObject jsonObject) {
        if (jsonObject != null) {
            ImageQuality quality = new ImageQuality();
            quality.featureType = jsonObject.optInt("featureType");
            quality.result = jsonObject.optInt("result");
            quality.type = jsonObject.optInt("type");
            // The rectangles sit one level down, in areas.List. If either level is missing or of
            // the wrong type the list stays empty, and entries that are not objects or that parse
            // to a null rectangle are skipped.
            JSONObject areas = jsonObject.optJSONObject("areas");
            if (areas != null) {
                JSONArray areaList = areas.optJSONArray("List");
                if (areaList != null) {
                    for (int i = 0; i < areaList.length(); i++) {
                        JSONObject object = areaList.optJSONObject(i);
                        if (object != null) {
                            DocReaderFieldRect rect = DocReaderFieldRect.fromJson(object);
                            if (rect != null)
                                quality.boundRects.add(rect);
                        }
                    }
                }
            }
            return quality;
        } else
            return null;
    }
}
