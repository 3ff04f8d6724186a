/*
 * Base for the JSON parameters of a core command. Subclasses such as ScannerParams hand in an
 * image input and the reader's process parameters, and getCoreProcessParams nests both in one
 * object that CoreProcessParamsUtil later reparses to add the orientation and portraits.
 */
package com.ralnevio.documentreader.api.internal.params;

import androidx.annotation.NonNull;

import com.ralnevio.documentreader.api.internal.utils.JsonUtil;
import com.ralnevio.documentreader.api.params.ProcessParam;

import org.json.JSONObject;

/**
 * Processing parameters of one image: the reader's ProcessParam and the image's ImageInputParam.
 */
public abstract class CoreProcessParams implements ICoreParam {
    protected final ImageInputParam inputParam;
    protected final ProcessParam processParam;

    protected CoreProcessParams(ImageInputParam inputParam, ProcessParam processParam) {
        this.inputParam = inputParam;
        this.processParam = processParam;
    }

    @Override
    @NonNull
    public String getCoreProcessParams() {
        // Result shape: {"processParam": ..., "imageInputParam": ...}. The image key is left out
        // when inputParam is null, but a null processParam throws here.
        JSONObject object = new JSONObject();
        JsonUtil.safePutKeyValue(object, "processParam", processParam.getCoreJson());
        if (inputParam != null)
            JsonUtil.safePutKeyValue(object, "imageInputParam", inputParam.toJson());
        return object.toString();
    }
}
