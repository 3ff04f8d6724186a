package com.ralnevio.documentreader.api;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnevio.common.utils.ApplicationUtil;
import com.ralnevio.documentreader.api.completions.IDocumentReaderCompletion;
import com.ralnevio.documentreader.api.completions.IDocumentReaderInitCompletion;
import com.ralnevio.documentreader.api.completions.rfid.IRfidCompletion;
import com.ralnevio.documentreader.api.completions.rfid.IRfidReaderCompletion;
import com.ralnevio.documentreader.api.completions.rfid.IRfidReaderRequest;
import com.ralnevio.documentreader.api.config.ScannerConfig;
import com.ralnevio.documentreader.api.internal.helpers.DocumentReaderValidator;
import com.ralnevio.documentreader.api.nfc.IUniversalNfcTag;
import com.ralnevio.documentreader.api.params.BaseDocReaderConfig;
import com.ralnevio.documentreader.api.params.Functionality;
import com.ralnevio.documentreader.api.params.ParamsCustomization;
import com.ralnevio.documentreader.api.params.ProcessParam;
import com.ralnevio.documentreader.api.params.rfid.RfidScenario;
import com.ralnevio.documentreader.api.results.DocReaderVersion;
import com.ralnevio.documentreader.api.results.DocumentReaderScenario;

import java.util.ArrayList;
import java.util.List;

/**
 * The document reader: one instance per process. Initialize it with a licence, then show the
 * scanner and read the chip; results come back through the completions.
 */
public class DocumentReader extends BaseDocumentReader {
    private static DocumentReader instance;

    private final ProcessParam processParams = new ProcessParam();
    private final ParamsCustomization customization = new ParamsCustomization();
    private final Functionality functionality = new Functionality();
    private final RfidScenario rfidScenario = new RfidScenario();

    /** Versions of the API, the core and the database, known after initialization. */
    @Nullable DocReaderVersion version;
    /** Scenarios the core offers, filled at initialization. */
    final List<DocumentReaderScenario> availableScenarios = new ArrayList<>();
    /** Sent with each new session. */
    @Nullable String tag, tenant, env;

    private DocumentReader() {}

    public static synchronized DocumentReader Instance() {
        if (instance == null)
            instance = new DocumentReader();
        return instance;
    }

    /**
     * Initializes the core with the licence of config; the completion tells whether the licence
     * was accepted.
     */
    public void initializeReader(@NonNull Context context, @NonNull BaseDocReaderConfig config, @NonNull IDocumentReaderInitCompletion completion) {
        if (context != null)
            ApplicationUtil.setApplicationContext(context);
        initializeDocumentReader(context, config, completion);
    }

    /** True once the core has accepted the licence. */
    @Override
    public boolean isReady() {
        return CoreWrapper.getInstance() != null && initializationResponse != null
                && initializationResponse.getResponseCode() == 0;
    }

    @Override
    @NonNull
    public ProcessParam processParams() {
        return processParams;
    }

    @NonNull
    public ParamsCustomization customization() {
        return customization;
    }

    @NonNull
    public Functionality functionality() {
        return functionality;
    }

    /** How the next chip reading opens the chip. */
    @NonNull
    public RfidScenario rfidScenario() {
        return rfidScenario;
    }

    @Override
    public void setEnableCoreLogs(Boolean enable) {
        coreExecutor.setEnableLogs(enable != null && enable);
    }

    @Override
    public void startNewSession() {
        coreExecutor.startNewSession(processParams, null);
    }

    /** Opens the camera scanner for the scenario of config. */
    public void showScanner(@NonNull Context context, @NonNull ScannerConfig config, @NonNull IDocumentReaderCompletion completion) {
        showScanner(context, config, completion, true);
    }

    /** Opens the chip reading screen; the document's password must be in rfidScenario(). */
    public void startRFIDReader(@NonNull Context context, @NonNull IRfidReaderCompletion completion) {
        if (!DocumentReaderValidator.performRfidActivityStartInputCheck(context, completion, isReading))
            return;
        registerCompletion(completion);
        isReading = true;
        Intent intent = new Intent(context, RfidActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Closes the chip reading screen. */
    public void stopRFIDReader(@NonNull Context context) {
        finishActivity(context);
    }

    /** Reads the chip through tag, reporting to completion. */
    public void readRFID(@NonNull IUniversalNfcTag tag, @NonNull IRfidCompletion completion, @Nullable IRfidReaderRequest request) {
        startRfidReading(tag, completion, request);
    }

    /** The licence allows chip reading and the phone has NFC. */
    public boolean isRFIDAvailableForUse() {
        return license != null && license.isRfidAvailable() && SharedObject.isNativeNfcAvailable;
    }

    /** The licence allows chip reading and a BLE reader device does it. */
    public boolean isAuthenticatorRFIDAvailableForUse() {
        return license != null && license.isRfidAvailable() && ProxyFunctionality.isUseAuthenticatorForReadRfid();
    }
}
