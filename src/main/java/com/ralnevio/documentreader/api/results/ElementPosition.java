/*
 * Holds the geometry of a located element on a page, namely its format code, size, angle, flags,
 * area, status, page index, dpi and up to five points, and converts it to and from org.json
 * objects. toJsonObject and fromJson use the same key for each field, including the lower-case
 * docFormat and page_idx keys, so the two methods stay symmetric. The point fields are serialized
 * and parsed by Coordinate's own toJsonObject and fromJson. The constructor creates the four
 * corner points, while center starts null until fromJson sets it.
 */
package com.ralnevio.documentreader.api.results;

import androidx.annotation.Nullable;

import com.ralnevio.documentreader.api.internal.utils.JsonUtil;

import org.json.JSONObject;

public class ElementPosition {
    public int docFormat;
    public int width;
    public int height;
    public double angle;
    public int inverse;
    public int perspectiveTr;
    public int objArea;
    public int objIntAngleDev;
    public int resultStatus;
    public int pageIndex;
    public int dpi;
    @Nullable
    public Coordinate center;
    @Nullable
    public Coordinate leftTop;
    @Nullable
    public Coordinate leftBottom;
    @Nullable
    public Coordinate rightTop;
    @Nullable
    public Coordinate rightBottom;

    /**
     * Only the four corners are pre-created and center stays null, so a fresh instance serializes
     * without a Center key while all four corners are written.
     */
    public ElementPosition() {
        leftBottom = new Coordinate();
        leftTop = new Coordinate();
        rightBottom = new Coordinate();
        rightTop = new Coordinate();
    }

    /**
     * Every scalar field is written unconditionally, so zeros are emitted rather than omitted.
     * Each point is added only when it is non-null, which keeps a null center from reaching
     * toJsonObject.
     */
    public JSONObject toJsonObject() {
        JSONObject obj = new JSONObject();
        JsonUtil.safePutObjectValue(obj, "docFormat", docFormat);
        JsonUtil.safePutObjectValue(obj, "Width", width);
        JsonUtil.safePutObjectValue(obj, "Height", height);
        JsonUtil.safePutObjectValue(obj, "Angle", angle);
        JsonUtil.safePutObjectValue(obj, "Inverse", inverse);
        JsonUtil.safePutObjectValue(obj, "PerspectiveTr", perspectiveTr);
        JsonUtil.safePutObjectValue(obj, "ObjArea", objArea);
        JsonUtil.safePutObjectValue(obj, "ObjIntAngleDev", objIntAngleDev);
        JsonUtil.safePutObjectValue(obj, "ResultStatus", resultStatus);
        JsonUtil.safePutObjectValue(obj, "page_idx", pageIndex);
        JsonUtil.safePutObjectValue(obj, "Dpi", dpi);
        if (center != null)
            JsonUtil.safePutObjectValue(obj, "Center", center.toJsonObject());
        if (leftTop != null)
            JsonUtil.safePutObjectValue(obj, "LeftTop", leftTop.toJsonObject());
        if (leftBottom != null)
            JsonUtil.safePutObjectValue(obj, "LeftBottom", leftBottom.toJsonObject());
        if (rightTop != null)
            JsonUtil.safePutObjectValue(obj, "RightTop", rightTop.toJsonObject());
        if (rightBottom != null)
            JsonUtil.safePutObjectValue(obj, "RightBottom", rightBottom.toJsonObject());

        return obj;
    }

    /**
     * Returns null for a null argument. Missing numeric keys become 0 through optInt, but a
     * missing Angle becomes NaN through optDouble rather than 0.
     */
    public static ElementPosition fromJson(JSONObject jsonObject) {
        if (jsonObject != null) {
            ElementPosition container = new ElementPosition();
            container.docFormat = jsonObject.optInt("docFormat");
            container.width = jsonObject.optInt("Width");
            container.height = jsonObject.optInt("Height");
            container.angle = jsonObject.optDouble("Angle");
            container.inverse = jsonObject.optInt("Inverse");
            container.perspectiveTr = jsonObject.optInt("PerspectiveTr");
            container.objArea = jsonObject.optInt("ObjArea");
            container.objIntAngleDev = jsonObject.optInt("ObjIntAngleDev");
            container.resultStatus = jsonObject.optInt("ResultStatus");
            container.dpi = jsonObject.optInt("Dpi");
            // These assignments replace the corner instances made by the constructor with whatever
            // Coordinate.fromJson returns. optJSONObject passes null when a key is absent or is
            // not an object.
            container.center = Coordinate.fromJson(jsonObject.optJSONObject("Center"));
            container.leftTop = Coordinate.fromJson(jsonObject.optJSONObject("LeftTop"));
            container.leftBottom = Coordinate.fromJson(jsonObject.optJSONObject("LeftBottom"));
            container.rightTop = Coordinate.fromJson(jsonObject.optJSONObject("RightTop"));
            container.rightBottom = Coordinate.fromJson(jsonObject.optJSONObject("RightBottom"));
            container.pageIndex = jsonObject.optInt("page_idx");
            return container;
        } else
            return null;
    }
}
