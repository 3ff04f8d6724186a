/*
 * Drives one RFID chip read for the UI: it starts the read through DocumentReader and turns the
 * reader's progress and completion callbacks into LiveData that screens observe. A main-thread
 * timeout starts in the constructor, readNfcTag cancels it, clearState resets the reading states
 * and starts it again, and onCleared cancels it. Backend-session results arrive through a separate
 * callback that also posts into LiveData.
 */
package com.ralnevio.documentreader.api.internal.viewmodel.rfid;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralnevio.common.LocalizationCallbacks;
import com.ralnevio.documentreader.api.DocumentReader;
import com.ralnevio.documentreader.api.R;
import com.ralnevio.documentreader.api.completions.IDocumentReaderBackendProcessing;
import com.ralnevio.documentreader.api.completions.rfid.IRfidCompletion;
import com.ralnevio.documentreader.api.completions.rfid.IRfidReaderRequest;
import com.ralnevio.documentreader.api.errors.DocumentReaderException;
import com.ralnevio.documentreader.api.nfc.IUniversalNfcTag;
import com.ralnevio.documentreader.api.results.DocumentReaderNotification;
import com.ralnevio.documentreader.api.results.DocumentReaderResults;

import java.lang.ref.Reference;

public class RfidViewModel extends ViewModel {

    /**
     * String resource id of the data group being shown, or null when the current group is not
     * displayed.
     */
    private final MutableLiveData<Integer> dataGroupState = new MutableLiveData<>();
    private final MutableLiveData<DocumentReaderNotification> progressState = new MutableLiveData<>();
    /**
     * Set true synchronously when a read starts and re-posted on every progress notification.
     */
    private final MutableLiveData<Boolean> readingState = new MutableLiveData<>();
    private final MutableLiveData<RfidProcessState> rfidProcessState = new MutableLiveData<>();
    private final MutableLiveData<DocumentReaderResults> finishReadingState = new MutableLiveData<>();
    /**
     * Carries no value; only the change notification matters, and it is set to null when the
     * timeout elapses.
     */
    private final MutableLiveData<Void> rfidTimeoutState = new MutableLiveData<>();

    private final MutableLiveData<Boolean> createBackendSession = new MutableLiveData<>();
    private final MutableLiveData<Boolean> createBackendSessionInProgress = new MutableLiveData<>();
    private final MutableLiveData<DocumentReaderException> onStartBackendProcessingResult = new MutableLiveData<>();

    /**
     * Bound to the main looper so the timeout's setValue runs on the main thread; only the timeout
     * runnable is posted here, which lets stopTimeout clear everything.
     */
    private final Handler HANDLER = new Handler(Looper.getMainLooper());

    IUniversalNfcTag nfcTag;

    private DocumentReader documentReader;
    private LocalizationCallbacks localizationCallback;
    /**
     * Persists across notifications and decides whether group strings and progress updates reach
     * observers; it starts false, so progress before any portrait or fingerprint group is dropped.
     */
    private boolean isDisplayGroup;

    public RfidViewModel(DocumentReader documentReader) {
        this.documentReader = documentReader;
        Reference<?> callback = documentReader.getLocalizationCallback();
        // The callback is held through a Reference and may already be cleared; the field then
        // stays null and getLocalizedString passes null on.
        if (callback != null) this.localizationCallback = (LocalizationCallbacks) callback.get();
        setupTimeout();

        // Using setValue here means the ViewModel must be created on the main thread.
        createBackendSession.setValue(null);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        localizationCallback = null;
        // Removes the pending timeout so it cannot fire after the ViewModel is gone.
        stopTimeout();
    }

    public IDocumentReaderBackendProcessing getDocumentReaderBackendProcessingCallback() {
        // Uses postValue, so the reader may call it from any thread; it ends the in-progress flag
        // before publishing the error.
        return error -> {
            createBackendSessionInProgress.postValue(false);
            onStartBackendProcessingResult.postValue(error);
        };
    }

    @SuppressLint("MissingPermission")
    public void readNfcTag(IUniversalNfcTag tag, IRfidReaderRequest request) {
        // The timeout is cancelled before reading so it cannot fire during the read; clearState
        // starts it again.
        stopTimeout();
        readingState.setValue(true);
        documentReader.readRFID(tag, new IRfidCompletion() {
            @Override
            public void onProgress(@NonNull DocumentReaderNotification notification) {
                if (notification == null) return;
                readingState.postValue(true);
                // 0x30000: a new data group is being read
                if (notification.getNotificationCode() == 196608) {
                    int progressStringId;
                    RfidViewModel.this.documentReader.LOG.d("New group: " + notification.getDataFileType());
                    switch (notification.getDataFileType()) {
                        default:
                            // other groups keep the previous display flag
                            progressStringId = R.string.strReadingChipDetails;
                            break;
                        case 21:
                        case 23:
                        case 150:
                        case 165:
                            isDisplayGroup = false;
                            progressStringId = R.string.strEstablishingConnection;
                            break;
                        case 2:
                        case 102:
                        case 152:
                            isDisplayGroup = true;
                            progressStringId = R.string.strReadingPortrait;
                            break;
                        case 3:
                        case 103:
                        case 153:
                            isDisplayGroup = true;
                            progressStringId = R.string.strReadingFingerprints;
                            break;
                    }
                    // Example: type 2 sets the flag and posts strReadingPortrait; a later type 21
                    // clears it, posts null and suppresses progress until a portrait or
                    // fingerprint group starts.
                    dataGroupState.postValue(isDisplayGroup
                            ? progressStringId
                            : null);
                } else if (notification.getNotificationCode() == 65547) {
                    // 0x1000B: reading progress of the current data group
                    if (isDisplayGroup)
                        progressState.postValue(notification);
                    RfidViewModel.this.documentReader.LOG.d("Progress: " + notification.getProgress() + " code: " + notification.getNotificationCode() + " type: " + notification.getDataFileType());
                }
            }

            @SuppressLint("SwitchIntDef")
            @Override
            public void onCompleted(int action, @Nullable DocumentReaderResults results, @Nullable DocumentReaderException error) {
                // setValue requires this callback to arrive on the main thread; only actions 0 and
                // 4 publish results and drop the stored tag, other actions are ignored.
                switch (action) {
                    case 0:
                    case 4:
                        finishReadingState.setValue(results);
                        nfcTag = null;
                        break;
                }
            }
        }, request);
    }

    void setupTimeout() {
        Integer timeout = documentReader.functionality().getRfidTimeout();
        if (timeout == null || timeout <= 0) return;
        // The timeout is in seconds, so 10 schedules the event after 10000 ms; null or
        // non-positive values disable it.
        HANDLER.postDelayed(() -> rfidTimeoutState.setValue(null), timeout * 1000);
    }

    void stopTimeout() {
        HANDLER.removeCallbacksAndMessages(null);
    }

    public void clearState() {
        // Resets only the reading states; the backend-session and timeout states keep their
        // values, and a new timeout countdown starts.
        dataGroupState.setValue(null);
        progressState.setValue(null);
        readingState.setValue(null);
        rfidProcessState.setValue(null);
        finishReadingState.setValue(null);
        setupTimeout();
    }

    public String getLocalizedString(Context context, int id) {
        return documentReader.getRegString(context, localizationCallback, id);
    }

    public LiveData<Boolean> getCreateBackendSession() {
        return createBackendSession;
    }

    public LiveData<Boolean> getCreateBackendSessionInProgress() {
        return createBackendSessionInProgress;
    }

    public LiveData<Integer> getDataGroupState() {
        return dataGroupState;
    }

    public LiveData<DocumentReaderResults> getFinishReadingState() {
        return finishReadingState;
    }

    public IUniversalNfcTag getNfcTag() {
        return nfcTag;
    }

    public LiveData<DocumentReaderException> getOnStartBackendProcessingResult() {
        return onStartBackendProcessingResult;
    }

    public LiveData<DocumentReaderNotification> getProgressState() {
        return progressState;
    }

    /**
     * Returned as MutableLiveData, so callers can also write the reading state, unlike the other
     * getters.
     */
    public MutableLiveData<Boolean> getReadingState() {
        return readingState;
    }

    public LiveData<RfidProcessState> getRfidProcessState() {
        return rfidProcessState;
    }

    public LiveData<Void> getRfidTimeoutState() {
        return rfidTimeoutState;
    }

    /**
     * Only onCompleted clears the tag, on actions 0 and 4; readNfcTag does not store its tag here.
     */
    public void setNfcTag(IUniversalNfcTag nfcTag) {
        this.nfcTag = nfcTag;
    }
}
