/*
 * Parses a group of image-quality results for one page, passing each object in the List array to
 * ImageQuality.fromJson and keeping the non-null results in their original order.
 */
package com.ralnevio.documentreader.api.results;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ImageQualityGroup {
    public int count;
    public int result;
    public int pageIndex;
    @NonNull
    public List<ImageQuality> imageQualityList;

    public ImageQualityGroup() {
        this.imageQualityList = new ArrayList<>();
    }

    @Nullable
    public static ImageQualityGroup fromJson(JSONObject jsonObject) {
        if (jsonObject != null) {
            ImageQualityGroup result = new ImageQualityGroup();
            // count is taken as given from Count and is not recomputed from the list, so it can
            // differ from imageQualityList.size() when entries are skipped.
            result.count = jsonObject.optInt("Count");
            result.result = jsonObject.optInt("result");
            result.pageIndex = jsonObject.optInt("page_idx");
            JSONArray array = jsonObject.optJSONArray("List");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.optJSONObject(i);
                    if (object != null) {
                        ImageQuality quality = ImageQuality.fromJson(object);
                        if (quality != null)
                            result.imageQualityList.add(quality);
                    }
                }
            }
            return result;
        } else
            return null;
    }
}
