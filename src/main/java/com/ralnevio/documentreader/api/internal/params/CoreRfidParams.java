package com.ralnevio.documentreader.api.internal.params;

import androidx.annotation.Nullable;

import com.ralnevio.documentreader.api.internal.utils.JsonUtil;
import com.ralnevio.documentreader.api.params.ProcessParam;
import com.ralnevio.documentreader.api.params.rfid.RfidScenario;
import com.ralnevio.documentreader.api.results.DocumentReaderResults;

import org.json.JSONObject;

/**
 * Parameters of a chip reading: the processing parameters, how to open the chip, and the
 * session of the results the chip belongs to.
 */
public final class CoreRfidParams {
    private CoreRfidParams() {}

    public static String toJson(ProcessParam processParam, RfidScenario rfidScenario, @Nullable DocumentReaderResults results) {
        JSONObject object = new JSONObject();
        JsonUtil.safePutKeyValue(object, "processParam", processParam.getRfidCoreJson());
        JsonUtil.safePutObjectValue(object, "rfidScenario", rfidScenario.toJsonObject());
        if (results != null && results.transactionInfo != null)
            JsonUtil.safePutObjectValue(object, "transactionId", results.transactionInfo.transactionId);
        return object.toString();
    }
}
