/*
 * Initializes the native core on a background thread. It creates a data transceiver and hands it
 * to the core and to the callback. It then sends the core the init parameters and the contents of
 * Regula/resource.dat through Process with command 12100, and parses the JSON reply. Available
 * scenarios are reported from the worker thread. License, initialization response and version are
 * posted to the main executor through onComplete. A lost context or an unparsable reply ends with
 * onComplete(null, null, null) on the main thread.
 */
package com.ralnevio.documentreader.api;

import android.content.Context;
import android.nfc.NfcAdapter;

import androidx.core.content.ContextCompat;

import com.ralnevio.documentreader.api.internal.core.CoreScenarioUtil;
import com.ralnevio.documentreader.api.internal.params.CoreInitInputParams;
import com.ralnevio.documentreader.api.internal.utils.Common;
import com.ralnevio.documentreader.api.params.BaseDocReaderConfig;
import com.ralnevio.documentreader.api.results.DocReaderVersion;
import com.ralnevio.documentreader.api.results.DocumentReaderScenario;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONObject;

class InitService implements Runnable {
    private final BaseDocReaderConfig config;
    private final InitRunnableCallback completion;
    private final Executor mainExecutor;
    /**
     * Held weakly so that a discarded context can be collected; run checks for that before use.
     */
    WeakReference<Context> context;

    InitService(Context context, BaseDocReaderConfig config, InitRunnableCallback completion) {
        this.context = new WeakReference<>(context);
        this.config = config;
        this.completion = completion;
        this.mainExecutor = ContextCompat.getMainExecutor(context);
        // Side effect of construction: the shared NFC flag is set from whether the device has an
        // NFC adapter.
        SharedObject.isNativeNfcAvailable = NfcAdapter.getDefaultAdapter(context) != null;
    }

    /**
     * onInitUniversalDataTransceiver and onGetAvailableScenarios run on run's own thread. Only
     * onComplete is posted to the main executor.
     */
    interface InitRunnableCallback {
        void onInitUniversalDataTransceiver(UniversalDataTransceiver transceiver);
        void onComplete(License license, InitializationResponse initializationResponse, DocReaderVersion docReaderVersion);
        void onGetAvailableScenarios(List<DocumentReaderScenario> scenarios);
    }

    @Override
    public void run() {
        DocumentReader.Instance().LOG.d("doInBackground initialization in InitTask");

        UniversalDataTransceiver sender = new UniversalDataTransceiver();
        CoreWrapper.getInstance().SetSender(sender);
        // Runs before the context check, so the callback receives the transceiver even when
        // initialization later aborts.
        completion.onInitUniversalDataTransceiver(sender);

        JSONObject coreInitParams = null;

        Context baseContext = null;
        if (context != null) {
            baseContext = context.get();
        }
        
        if (baseContext == null) {
            mainExecutor.execute(() -> completion.onComplete(null, null, null));
            return;
        }

        String params = CoreInitInputParams.toJson(baseContext, DocumentReader.Instance().storagePath, DocumentReader.Instance().applicationPath, config);
        String result = CoreWrapper.getInstance().Process(baseContext, 12100, Common.getFileContentFromAsset(baseContext, "Regula/resource.dat"), params);

        DocumentReader.Instance().LOG.d("License result: " + result);

        try {
            // A reply that is not a JSON object is logged and leaves coreInitParams null, which
            // ends initialization below.
            coreInitParams = new JSONObject(result);
        } catch (Exception e) {
            DocumentReader.Instance().LOG.d(e);
        }

        if (coreInitParams == null) {
            mainExecutor.execute(() -> completion.onComplete(null, null, null));
            return;
        }

        List<DocumentReaderScenario> scenarios = new ArrayList<>();
        JSONArray scn = coreInitParams.optJSONArray("scenario");
        if (scn != null) {
            for (int i = 0; i < scn.length(); i++) {
                // Entries that addNewScenario cannot turn into a scenario (null) are skipped. A
                // reply with no "scenario" array yields an empty list.
                DocumentReaderScenario scenario = CoreScenarioUtil.addNewScenario(scn.optString(i));
                    if (scenario != null) {
                        scenarios.add(scenario);
                    }
            }
        }
        // Called directly on the worker thread, always before onComplete is posted.
        completion.onGetAvailableScenarios(scenarios);

        DocumentReader.Instance().LOG.d("API version: 8.3.11882");

        License license = new License();
        InitializationResponse initializationResponse = new InitializationResponse();

        // optJSONObject gives null when "license" is absent. fromJson then catches the resulting
        // exception, and the license keeps its defaults.
        license.fromJson(coreInitParams.optJSONObject("license"));
        initializationResponse.fromJson(coreInitParams);
        DocReaderVersion docReaderVersion = DocReaderVersion.fromJson(coreInitParams.optJSONObject("coreInfo"));

        mainExecutor.execute(() -> completion.onComplete(license, initializationResponse, docReaderVersion));
    }
}
