/*
 * Holds face-service request settings with defaults and converts them to and from JSON. fromJson
 * starts from a new instance, so missing keys keep the defaults for url, mode, threshold and
 * serviceTimeout. The nested search and create objects stay null unless present. toJsonObject
 * writes the keys that fromJson reads, including the snake-case proxy_userpwd and proxy_type. The
 * nested Search class converts its limit, threshold and group ids the same way, mutating an
 * existing instance instead of returning a new one.
 */
package com.ralnevio.documentreader.api.params;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnevio.documentreader.api.internal.utils.JsonUtil;
import com.ralnevio.documentreader.api.params.face.FaceCreate;

import org.json.JSONObject;

@Keep
public class FaceApiParams {
    private String url = "https://face-service.example";
    private @NonNull String mode = "match";
    private @Nullable Search search;
    private @Nullable FaceCreate faceCreate;
    /**
     * Integer threshold for the service, separate from the float threshold in Search, which
     * defaults to 1.
     */
    private int threshold = 75;
    private int serviceTimeout = 3000;
    private @Nullable String proxy;
    private @Nullable String proxyUserPwd;
    private @Nullable Integer proxyType;

    @NonNull
    public JSONObject toJsonObject() {
        JSONObject obj = new JSONObject();

        JsonUtil.safePutObjectValue(obj, "url", url);
        JsonUtil.safePutObjectValue(obj, "mode", mode);
        // Nested search and create objects are written only when set, each converted by its own
        // class.
        if (search != null)
            JsonUtil.safePutObjectValue(obj, "search", search.toJsonObject());
        JsonUtil.safePutObjectValue(obj, "threshold", threshold);
        JsonUtil.safePutObjectValue(obj, "serviceTimeout", serviceTimeout);
        JsonUtil.safePutObjectValue(obj, "proxy", proxy);
        JsonUtil.safePutObjectValue(obj, "proxy_userpwd", proxyUserPwd);
        JsonUtil.safePutObjectValue(obj, "proxy_type", proxyType);
        if (faceCreate != null)
            JsonUtil.safePutObjectValue(obj, "create", faceCreate.toJson());

        return obj;
    }

    @Nullable
    public static FaceApiParams fromJson(@Nullable JSONObject object) {
        if (object == null)
            return null;

        FaceApiParams params = new FaceApiParams();
        params.url = object.optString("url", params.url);
        params.mode = object.optString("mode", params.mode);
        JSONObject searchObject = object.optJSONObject("search");
        if (searchObject != null) {
            Search search = new Search();
            // The new Search keeps limit 100 and threshold 1 for any key missing from
            // searchObject.
            search.fromJson(searchObject);
            params.search = search;
        }
        JSONObject create = object.optJSONObject("create");
        if (create != null)
            params.faceCreate = FaceCreate.fromJson(create);

        // A value that cannot be read as an int also falls back to the default here.
        params.threshold = object.optInt("threshold", params.threshold);
        params.serviceTimeout = object.optInt("serviceTimeout", params.serviceTimeout);

        // The proxy fields have no defaults and are taken from JsonUtil helpers, so they hold
        // whatever those helpers return for missing keys.
        params.proxy = JsonUtil.optString(object, "proxy");
        params.proxyUserPwd = JsonUtil.optString(object, "proxy_userpwd");
        params.proxyType = JsonUtil.optInteger(object, "proxy_type");
        return params;
    }

    @Nullable
    public FaceCreate getFaceCreate() {
        return faceCreate;
    }

    @NonNull
    public String getMode() {
        return mode;
    }

    @Nullable
    public String getProxy() {
        return proxy;
    }

    @Nullable
    public Integer getProxyType() {
        return proxyType;
    }

    @Nullable
    public String getProxyUserPwd() {
        return proxyUserPwd;
    }

    @Nullable
    public Search getSearch() {
        return search;
    }

    public int getServiceTimeout() {
        return serviceTimeout;
    }

    public int getThreshold() {
        return threshold;
    }

    @NonNull
    public String getUrl() {
        return url;
    }

    public void setFaceCreate(@Nullable FaceCreate faceCreate) {
        this.faceCreate = faceCreate;
    }

    public void setMode(@NonNull String mode) {
        this.mode = mode;
    }

    public void setProxy(@Nullable String proxy) {
        this.proxy = proxy;
    }

    public void setProxyType(@Nullable Integer proxyType) {
        this.proxyType = proxyType;
    }

    public void setProxyUserPwd(@Nullable String proxyUserPwd) {
        this.proxyUserPwd = proxyUserPwd;
    }

    public void setSearch(@Nullable Search search) {
        this.search = search;
    }

    public void setServiceTimeout(int serviceTimeout) {
        this.serviceTimeout = serviceTimeout;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    public void setUrl(@NonNull String url) {
        this.url = url;
    }

    public static class Search {
        /**
         * Null until set by fromJson; serialised under group_ids.
         */
        private String[] groupIds;
        private int limit = 100;
        private float threshold = 1.f;

        @NonNull
        public JSONObject toJsonObject() {
            JSONObject obj = new JSONObject();

            JsonUtil.safePutObjectValue(obj, "limit", limit);
            JsonUtil.safePutObjectValue(obj, "threshold", threshold);
            JsonUtil.safePutObjectArrayValue(obj, "group_ids", groupIds);

            return obj;
        }

        public void fromJson(@NonNull JSONObject obj) {
            // Checked despite the NonNull annotation, which does not stop null at runtime.
            if (obj == null)
                return;

            limit = obj.optInt("limit", limit);
            // Read as double and cast down, with the current float widened as the default, so a
            // missing key keeps 1.
            threshold = (float) obj.optDouble("threshold", threshold);
            // Unlike limit and threshold, groupIds is replaced with whatever optStringArray
            // returns, even when the key is missing.
            groupIds = JsonUtil.optStringArray(obj, "group_ids");
        }
    }
}
