/*
 * Builds on the parent's core process parameter JSON by adding one-shot identification. The
 * parent's string is parsed, flags are added, and it is turned back into a string. If parsing
 * fails, the parent's string comes back unchanged.
 */
package com.ralnevio.documentreader.api.internal.params;

import androidx.annotation.NonNull;

import com.ralnevio.documentreader.api.DocumentReader;
import com.ralnevio.documentreader.api.internal.utils.JsonUtil;
import com.ralnevio.documentreader.api.params.ProcessParam;

import org.json.JSONException;
import org.json.JSONObject;

public class RecognizeParams extends CoreProcessParams {
    private Boolean oneShotIdentification;

    public RecognizeParams(ImageInputParam inputParam, ProcessParam processParam) {
        super(inputParam, processParam);
    }

    @Override
    @NonNull
    public String getCoreProcessParams() {
        String params = super.getCoreProcessParams();
        try {
            JSONObject jObject = new JSONObject(params);
            // Null counts as off. When on, useFaceApi is also forced true unless processParam
            // already sets it true.
            if (oneShotIdentification != null && oneShotIdentification) {
                JsonUtil.safePutObjectValue(jObject, "oneShotIdentification", true);
                if (processParam.useFaceApi == null || !processParam.useFaceApi)
                    JsonUtil.safePutObjectValue(jObject, "useFaceApi", true);
            }
            return jObject.toString();
        } catch (JSONException e) {
            DocumentReader.Instance().LOG.d(e);
        }
        return params;
    }
}
