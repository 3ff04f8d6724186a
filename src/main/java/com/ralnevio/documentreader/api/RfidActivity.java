/*
 * Runs the chip-reading screen. Chip tags come from one of two places: the phone's NFC foreground
 * dispatch, delivered to onNewIntent as ACTION_TECH_DISCOVERED, or an external Bluetooth LE reader
 * whose ATR response stores a BleNfcTag in the view model and relaunches this activity single-top.
 * Either way the tag goes to RfidViewModel.readNfcTag, and the activity observes the view model's
 * LiveData to show progress and status, forward progress to the client, retry, or finish with
 * results. Two flags are shared across callbacks: isInProgress mirrors the view model's reading
 * state, and isNeedToStopPolling decides whether completeUsingBleDevice stops BLE polling.
 * onResume registers the adapter-state receiver and sets up dispatch, and onPause undoes both.
 */
package com.ralnevio.documentreader.api;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.PorterDuff;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;
import androidx.lifecycle.ViewModelProvider;

import com.ralnevio.common.ble.BleWrapperCallback;
import com.ralnevio.common.ble.callback.BleManagerCallback;
import com.ralnevio.common.http.RequestResponseData;
import com.ralnevio.common.utils.PermissionUtil;
import com.ralnevio.documentreader.api.completions.IDocumentReaderBackendProcessing;
import com.ralnevio.documentreader.api.completions.IDocumentReaderCompletion;
import com.ralnevio.documentreader.api.completions.rfid.IRfidCompletion;
import com.ralnevio.documentreader.api.completions.rfid.IRfidReaderCompletion;
import com.ralnevio.documentreader.api.config.RfidConfig;
import com.ralnevio.documentreader.api.enums.CustomizationColor;
import com.ralnevio.documentreader.api.enums.CustomizationFont;
import com.ralnevio.documentreader.api.enums.CustomizationImage;
import com.ralnevio.documentreader.api.enums.eRFID_ErrorCodes;
import com.ralnevio.documentreader.api.errors.DocReaderRfidException;
import com.ralnevio.documentreader.api.errors.DocumentReaderException;
import com.ralnevio.documentreader.api.internal.helpers.DocumentReaderHelper;
import com.ralnevio.documentreader.api.internal.utils.NfcUtil;
import com.ralnevio.documentreader.api.internal.viewmodel.DocReaderVMFactory;
import com.ralnevio.documentreader.api.internal.viewmodel.rfid.RfidViewModel;
import com.ralnevio.documentreader.api.nfc.BleNfcTag;
import com.ralnevio.documentreader.api.nfc.IUniversalNfcTag;
import com.ralnevio.documentreader.api.nfc.IsoDepTag;
import com.ralnevio.documentreader.api.results.DocumentReaderResults;

import java.util.concurrent.Executors;

/**
 * Screen state is split between this activity and RfidViewModel: the view model holds the tag and
 * the reading, progress and result streams, and the activity turns them into views, animations and
 * client callbacks.
 */
public class RfidActivity extends BTDeviceActivity {

    /**
     * RFID settings parcelled into the launching intent under "rfidConfig". They may be null, in
     * which case IsoDepTag gets a timeout of -1.
     */
    RfidConfig config;
    private ImageButton skipRfidBtn;
    private Button enableNfcBtn;
    private ProgressBar loadingInd;
    private ProgressBar mProgressBar;
    private TextView rfidStatus;
    private TextView rfidResultText;
    private View statusIndicatorLayout;
    private ImageView rfidFinishedStatus;
    private ImageView readingAnimFront;
    private ImageView readingAnimBack;
    private View enableNfcLayout;
    private TextView rfidStatusTextView;
    private View regulaPowered;
    private ImageView bleStateIv;

    private Vibrator mVibrator;

    private RfidViewModel rfidViewModel;
    private NfcAdapter nfcAdapter;
    /**
     * Set only when the global completion implements IRfidReaderCompletion. It is nulled after the
     * activity finishes through timeout, skip, error or delayed close, so no further chip
     * callbacks reach the client.
     */
    IRfidReaderCompletion rfidReaderCompletion;

    /**
     * Read by completeUsingBleDevice. It is true by default and set true on skip, back, a final
     * result or a startup error. It is cleared when BLE connects, when the MTU is set, when
     * reading starts and on every new intent.
     */
    public boolean isNeedToStopPolling=true;
    /**
     * Local copy of the view model's reading state. It filters repeated LiveData values and picks
     * the animation path and durations.
     */
    private boolean isInProgress;
    /**
     * These sets are reused across runs: animatorSet loops the back image and animatorSetFront
     * loops the front image. Their listeners are removed before cancel so the loop does not
     * restart.
     */
    AnimatorSet animatorSet = new AnimatorSet();
    AnimatorSet animatorSetFront = new AnimatorSet();
    /**
     * Posted after a retryable failure. It clears isInProgress before retry() so that
     * runInitAnimation takes the waiting path and runs its loop callback, then clears the view
     * model's state.
     */
    private final Runnable retryRunnable = () -> {
        isInProgress = false;
        retry();
        rfidViewModel.clearState();
    };

    /**
     * Registered in onResume and unregistered in onPause, so adapter changes are only handled
     * while the screen is in the foreground.
     */
    private final BroadcastReceiver nfcActionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null && action.equals(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED)) {
                // Adapter changes affect the external reader only in BLE mode. Turning phone NFC
                // on stops polling, and turning it off with Bluetooth ready requests the MTU,
                // which leads to polling through onMtuChanged.
                if (shouldUseBleDevice()) {
                    if (isNfcAdapterEnable()) { // Nfc phone is ON: Connect to BLE device makes no sense
                        if (bleManager != null && bleManager.isConnected()) {
                            bleManager.stopPolling();
                        }
                    } else if(isBluetoothReadyForUse()) {
                        requestNewMtu();
                    }
                }
                // Runs for every adapter change, so the enable or disable prompt always follows
                // the current adapter state.
                checkAdapterEnabled();
            }
        }
    };

    /**
     * External reader events. onBatteryValueReceived calls requestNewMtu, and onMtuChanged starts
     * polling. A present card calls powerOff, a parameters response calls powerOn, and an ATR
     * response stores the tag and relaunches the activity.
     */
    private final BleManagerCallback bleManagerCallbacks = new BleWrapperCallback() {
        @Override
        public void onDeviceConnected(BluetoothDevice bluetoothDevice) {
            DocumentReader.Instance().LOG.d("BLE has connected");
            // Once connected, polling is kept running when completeUsingBleDevice is called.
            isNeedToStopPolling=false;
            if(btDeviceHelpFragment!=null && btDeviceHelpFragment.isVisible()) {
                btDeviceHelpFragment.dismiss();
            }
            bleStateIv.setImageResource(R.drawable.reg_1110);
            // The battery level is drawn over the state icon only for devices that report one.
            if(ProxyFunctionality.isBleDeviceWithBattery(bleManager)) {
                updateBatteryLevel(bleManager.getBatteryValue(), bleStateIv);
            }
        }

        @Override
        public void onDeviceDisconnected(BluetoothDevice bluetoothDevice) {
            bleStateIv.setImageResource(R.drawable.reg_1110_disconnect);
            showBTDeviceHelpDialog();
        }

        @Override
        public void onDeviceStopSearching() {
            DocumentReader.Instance().LOG.d("onDeviceStopSearching");
            // When the search ends without a connection, the help dialog is shown.
            if (!bleManager.isConnected()) {
                showBTDeviceHelpDialog();
            }
        }

        @Override
        public void onLinkLossOccurred(BluetoothDevice device) {
            DocumentReader.Instance().LOG.d("Connection loss");
            // A link loss is handled exactly like a disconnect: disconnected icon plus help
            // dialog.
            onDeviceDisconnected(device);
        }

        @Override
        public void onCardStatusChanged(byte[] uid, boolean isPresent) {
            if(isPresent) {
                bleManager.powerOff();
            }
            else {
                ((BleNfcTag)rfidViewModel.getNfcTag()).cardAbsent();
            }
        }

        @Override
        public void onReceivedATRResponse(byte[] ATR) {
            // The relaunch carries no action and uses FLAG_ACTIVITY_SINGLE_TOP, so the running
            // instance gets onNewIntent. Because the action is null, techDiscovered is false and
            // handleNFCIntent reads the BleNfcTag set here.
            rfidViewModel.setNfcTag(new BleNfcTag(bleManager));
            Intent intent = new Intent(RfidActivity.this, RfidActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }

        @Override
        public void onParametersResponse(byte[] parameters) {
            // Answering the parameters response by powering the card on.
            bleManager.powerOn();
        }

        @Override
        public void onMtuChanged(int newMtu) {
            // Polling starts only after the MTU is settled. requestNewMtu calls this directly with
            // 512 when the MTU is already at its maximum.
            isNeedToStopPolling=false;

             bleManager.startPolling();
        }

        @Override
        public void onBatteryValueReceived(int value) {
            DocumentReader.Instance().LOG.d("onCharacteristicNotified battery level: "+value);
            requestNewMtu();
            // A null device is passed because onDeviceConnected never reads its argument; it only
            // dismisses the help dialog and updates the icon.
            bleManagerCallbacks.onDeviceConnected(null); // reuse the initialization from onDeviceConnected
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState){
        // Fetched before super.onCreate so that, if base-class creation reaches overrides such as
        // isAllowToStartActivity or isNfcAdapterEnable, they see the adapter. It is null on
        // devices without NFC.
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);

        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if (intent != null){
             // Read before the early return below, so config is set even when the rest of setup is
             // skipped.
             config = intent.getParcelableExtra("rfidConfig");
        }

        // Set by the base class. When it is true, no views, observers or listeners are created.
        if(isFinishCreationActivity) {
            return;
        }

        mVibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        IDocumentReaderCompletion completion = DocumentReader.Instance().documentReaderCompletion;
        if (completion instanceof IRfidReaderCompletion) {
            rfidReaderCompletion = (IRfidReaderCompletion) completion;
        }


        setContentView(R.layout.reg_activity_rfid);

        // Orientation codes 2, 3 and 4 force sensor landscape, and 1 forces portrait. Any other
        // value leaves the manifest or default orientation.
        if (ProxyFunctionality.getOrientation() == 2
                || ProxyFunctionality.getOrientation() == 3
                || ProxyFunctionality.getOrientation() == 4) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else if (ProxyFunctionality.getOrientation() == 1) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        enableNfcLayout = findViewById(R.id_2.enableNfcLayout);
        skipRfidBtn = findViewById(R.id_2.skipRfidBtn);
        enableNfcBtn = findViewById(R.id_2.rfidEnableBtn);
        loadingInd = findViewById(R.id_2.rfidProgress);
        mProgressBar = findViewById(R.id_2.loadingPb);
        bleStateIv = findViewById(R.id_2.bleStateIv);

        // INVISIBLE keeps the button's layout space. retry and updateProcessingViewState check the
        // same flag before showing it again.
        if(!ProxyFunctionality.isShowCloseButton()) {
            skipRfidBtn.setVisibility(View.INVISIBLE);
        }

        statusIndicatorLayout = findViewById(R.id_2.statusLayout);
        rfidResultText = findViewById(R.id_2.rfidStatusText);
        rfidStatus = findViewById(R.id_2.rfidStatus);
        rfidStatusTextView = findViewById(R.id_2.rfidStatusTextView);
        rfidStatusTextView.setText(DocumentReader.Instance().getRegString(this, localizationCallback,
                R.string.strPlacePhoneOnDoc));
        readingAnimBack = findViewById(R.id_2.nfcAnimationBack);
        readingAnimFront = findViewById(R.id_2.nfcAnimationFront);
        rfidFinishedStatus = findViewById(R.id_2.rfidStatusIndicator);
        regulaPowered = findViewById(R.id_2.regulaLogoLayout);

        rfidViewModel = new ViewModelProvider(this, new DocReaderVMFactory(DocumentReader.Instance()))
                .get(RfidViewModel.class);

        // Restores the reading state after recreation. A null LiveData value counts as not
        // reading.
        isInProgress = Boolean.TRUE.equals(rfidViewModel.getReadingState().getValue());

        // This ends in retry(), which starts the waiting animation. When a read is already
        // running, updateProcessingViewState(true) then cancels those animators and shows the
        // progress animation.
        initElementsBehavior();

        if (isInProgress) {
            updateProcessingViewState(true);
        }

        skipRfidBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DocumentReader.Instance().LOG.d("Clicked on skip button");
                // Skip stops BLE polling and finishes with action 3 and no results.
                isNeedToStopPolling = true;
                completeUsingBleDevice();
                DocumentReader.Instance().notifyClientAndFinishActivity(RfidActivity.this, 3, null);
            }
        });

        rfidViewModel.getReadingState().observe(this, reading -> {
            // Comparing with isInProgress stops a re-delivered value, as after recreation, from
            // vibrating again or restarting animations.
            if ((reading != null) && (reading != isInProgress)) {
                updateProcessingViewState(reading);
            }
        });

        rfidViewModel.getDataGroupState().observe(this, action -> {
            if (action == null) {
                return;
            }
            rfidStatus.setText(rfidViewModel.getLocalizedString(this, action));
        });

        rfidViewModel.getProgressState().observe(this, progressNotification -> {
            if (progressNotification == null) {
                return;
            }
            int progress = progressNotification.getProgress();
            // Only values from 0 to 100 move the bar. Notifications outside that range are still
            // forwarded to the client below.
            if (progress >= 0 && progress <= 100) {
                loadingInd.setVisibility(View.VISIBLE);
                loadingInd.setProgress(progress);
            }

            // The client's onProgress runs on a new single-thread executor created for each
            // notification, off the main thread.
            Executors.newSingleThreadExecutor().execute(() -> {
                // Copied into a local because the field can be nulled on the main thread while
                // this task runs.
                IRfidCompletion completionCallback = rfidReaderCompletion;
                if (completionCallback == null) {
                    return;
                }
                completionCallback.onProgress(progressNotification);
            });
        });

        rfidViewModel.getFinishReadingState().observe(this, this::onRfidReadingFinished);

        rfidViewModel.getRfidProcessState().observe(this, action -> {
            if (action == null) {
                return;
            }
            int actionSubType = action.getAction();
            // Process sub-types 0 and 3 clear the SyncManager data. Other sub-types are ignored
            // here.
            if ((actionSubType == 0) || (actionSubType == 3)) {
                SyncManager.getInstance().clearData();
            }
        });

        // A reader timeout finishes with action 6, the current results and a timeout exception.
        rfidViewModel.getRfidTimeoutState().observe(this, action -> {
            DocumentReader.Instance().notifyClientAndFinishActivity(this, 6, DocumentReader.Instance().documentReaderResults,
                    new DocumentReaderException("Rfid reader timeout"));
            rfidReaderCompletion = null;
        });

        rfidViewModel.getCreateBackendSession().observe(this, isFinished -> {
            // A session is started only when the value is null or false. For example, a value of
            // true returns immediately, and false or null calls startBackendSession.
            if (isFinished != null && isFinished) {
                return;
            }
            IDocumentReaderBackendProcessing backendProcessingCallback = rfidViewModel.getDocumentReaderBackendProcessingCallback();
            startBackendSession(backendProcessingCallback);
        });
        // The indeterminate bar shows only while session data is being sent.
        rfidViewModel.getCreateBackendSessionInProgress().observe(this, isDataBeingSent ->
                mProgressBar.setVisibility(isDataBeingSent ? View.VISIBLE : View.GONE));
        rfidViewModel.getOnStartBackendProcessingResult().observe(this, documentReaderBackendException -> {
            if (documentReaderBackendException != null) {
                // A backend start failure finishes with action 4 and that exception.
                DocumentReader.Instance().notifyClientAndFinishActivity(RfidActivity.this, 4, documentReaderBackendException);
            }
        });
    }

    /**
     * Starts backend processing by calling processParams on the reader instance.
     */
    private void startBackendSession(IDocumentReaderBackendProcessing processing) {
        DocumentReader.Instance().processParams();
    }

    /**
     * Shows the overlay in one of two modes: isNfcOff true asks the user to enable phone NFC, and
     * false asks them to disable it, the mode checkAdapterEnabled uses for an external RFID
     * reader. Each image's tag is set to its drawable id.
     */
    private void enableNfcLayout(boolean isNfcOff) {
        enableNfcLayout.setVisibility(View.VISIBLE);

        ImageView enableImage = findViewById(R.id_2.rfidEnableImageView);
        TextView enableTitle = findViewById(R.id_2.enableNfcTextView);
        TextView enableDescription = findViewById(R.id_2.rfidEnableTextView);

        if (isNfcOff) { // NFC is disabled
            enableImage.setImageResource(R.drawable.reg_enable_nfc);
            enableImage.setTag(R.drawable.reg_enable_nfc);
            enableDescription.setText(DocumentReader.Instance().getRegString(this, localizationCallback, R.string.strEnableNfcDescription));
            enableTitle.setText(DocumentReader.Instance().getRegString(this, localizationCallback, R.string.strPleaseEnableNfc));
            enableNfcBtn.setText(DocumentReader.Instance().getRegString(this, localizationCallback, R.string.strEnableNFC));
        } else {
            enableImage.setImageResource(R.drawable.reg_disable_nfc);
            enableImage.setTag(R.drawable.reg_disable_nfc);
            enableDescription.setText(DocumentReader.Instance().getRegString(this, localizationCallback, R.string.strDisableNfcDescription));
            enableTitle.setText(DocumentReader.Instance().getRegString(this, localizationCallback, R.string.strPleaseDisableNfc));
            enableNfcBtn.setText(DocumentReader.Instance().getRegString(this, localizationCallback, R.string.strDisableNFC));
        }

        enableNfcBtn.findViewById(R.id_2.rfidEnableBtn)
                .setOnClickListener(v -> startActivity(new Intent(Settings.ACTION_NFC_SETTINGS)));
        // Replaces the listener set in onCreate. This version also nulls rfidReaderCompletion
        // after finishing.
        skipRfidBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DocumentReader.Instance().LOG.d("Clicked on skip button");
                isNeedToStopPolling = true;
                completeUsingBleDevice();
                DocumentReader.Instance().notifyClientAndFinishActivity(RfidActivity.this, 3, null);
                rfidReaderCompletion = null;
            }
        });
    }

    private void initElementsBehavior() {
        // Logo visibility follows the initialization response.
        regulaPowered.setVisibility(DocumentReader.Instance().initializationResponse.isShowLogo() ? View.VISIBLE : View.INVISIBLE);
        // Hidden until initReadingMethod shows it in BLE-reader mode.
        bleStateIv.setVisibility(View.INVISIBLE);


        // Document type 2 with issuing state "USA" uses the USA hand image, type 2 otherwise uses
        // the passport image, and every other type uses the ID image. With no results,
        // getStateCode returns null and only docType decides.
        int docType = DocumentReaderHelper.getDocumentType(DocumentReader.Instance().documentReaderResults);
        String countryCode = getStateCode();
        if (countryCode != null && docType == 2 && countryCode.equals("USA")) {
            readingAnimBack.setImageResource(R.drawable.reg_left_hand_usa);
            readingAnimBack.setTag(R.drawable.reg_left_hand_usa);
        } else if (docType == 2) {
            readingAnimBack.setImageResource(R.drawable.reg_left_hand_pass);
            readingAnimBack.setTag(R.drawable.reg_left_hand_pass);
        } else {
            readingAnimBack.setImageResource(R.drawable.reg_left_hand_id);
            readingAnimBack.setTag(R.drawable.reg_left_hand_id);
        }

        initReadingMethod();
         // retry() resets the texts and starts the waiting animation.
         retry();
    }

    private void initReadingMethod() {
        // Returns early when a connected BLE device has no RFID support. Otherwise the BLE state
        // icon is shown when the external reader is used for RFID.
        if (bleManager!=null && bleManager.isConnected() && !ProxyFunctionality.isBleDeviceWithRfid(bleManager)) {
            return;
        }
        if (ProxyFunctionality.isUseAuthenticatorForReadRfid()) {
            bleStateIv.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("MissingPermission")
    private void updateProcessingViewState(boolean reading) {
        // Vibrates only on the change from not reading to reading. The duration comes from an
        // integer resource.
        if ((!isInProgress) && reading) {
            try {
                mVibrator.vibrate(getResources()
                .getInteger(R.integer.rfid_vibrate_duration));
            } catch (SecurityException e) {
                DocumentReader.Instance().LOG.e("VIBRATE SecurityException: " + e.getMessage());
            }
        }
        isInProgress = reading;
        if (reading) {
            isNeedToStopPolling=false;
            // Drops a pending retry so it cannot reset the screen mid-read.
            HANDLER.removeCallbacks(retryRunnable);
            rfidStatus.setText(DocumentReader.Instance().getRegString(this, localizationCallback,
                    R.string.strEstablishingConnection));
            skipRfidBtn.setVisibility(View.INVISIBLE);
            statusIndicatorLayout.setVisibility(View.GONE);
            // AnimatorSet.cancel reports onAnimationEnd to listeners, and the loop listener added
            // in setImagesAndAnimate would restart both sets, so it is removed first.
            animatorSetFront.removeAllListeners();
            animatorSet.cancel();
            animatorSetFront.cancel();
            readingAnimFront.setImageResource(R.drawable.reg_rfid_progress_animation);
            if (readingAnimFront.getDrawable() instanceof Animatable) {
                ((Animatable) readingAnimFront.getDrawable()).start();
            }
            rfidStatusTextView.setText(DocumentReader.Instance().getRegString(this, localizationCallback,
                    R.string.hint_stayStill));
        } else {
            // Reading stopped: the skip button comes back if allowed, and the entry and loop
            // animations run again.
            if (ProxyFunctionality.isShowCloseButton()) {
                skipRfidBtn.setVisibility(View.VISIBLE);
            }
            setImagesAndAnimate();
        }
    }

    @Override
    protected boolean shouldUseBleDevice() {
        return ProxyFunctionality.isUseAuthenticatorForReadRfid();
    }

    @Override
    protected void onResume() {
        super.onResume();
        DocumentReader.Instance().LOG.d("onResume");
        // Customization is applied on every resume, so changes made while paused take effect.
        performCustomization();
        try {
            // A registration failure is only logged. checkAdapterEnabled still runs below.
            IntentFilter filter = new IntentFilter(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED);
            //enable  nfc  listener
            registerReceiver(nfcActionReceiver, filter);
        } catch (Exception e) {
            DocumentReader.Instance().LOG.e(e);
        }
        // In phone-NFC mode this also sets up foreground dispatch, which onPause stops.
        checkAdapterEnabled();

    }

    /**
     * The sizes come from readingAnimFront's laid-out dimensions. They are zero before layout,
     * which is why the animation code reads them inside post().
     */
    private float getBackAnimHeight() {
        return readingAnimFront.getHeight();
    }

    private float getBackAnimWidth() {
        return readingAnimFront.getWidth();
    }

    private float getFrontAnimHeight() {
        return readingAnimFront.getHeight();
    }

    private float getFrontAnimWidth() {
        return readingAnimFront.getWidth();
    }

    @Nullable
    private String getStateCode() {
        // Returns null when there are no results. The text field may also give null, which the
        // callers check.
        String countryCode = null;
        if (DocumentReader.Instance().documentReaderResults != null) {
            // field type 1: issuing state code
            countryCode = DocumentReader.Instance().documentReaderResults
                    .getTextFieldValueByType(1);
        }
        return countryCode;
    }

    /**
     * The back image fades in, slides right by a third of the width and drops from value*5 to 0.
     * For example, a 400-pixel view gives value 40, so y goes from 200 to 0 and x from 0 to about
     * 133.
     */
    private ObjectAnimator getInitBackObjectAnimator(float value) {
        PropertyValuesHolder pxTranslation = PropertyValuesHolder.ofFloat(View.TRANSLATION_X,
                0, getBackAnimWidth() / 3);
        PropertyValuesHolder pyTranslation = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y,
                value * 5, 0);
        PropertyValuesHolder pvAlpha = PropertyValuesHolder.ofFloat(View.ALPHA, 0, 1);
        return ObjectAnimator.ofPropertyValuesHolder(readingAnimBack, pvAlpha, pxTranslation, pyTranslation);
    }

    /**
     * The front image fades in, moves x from its current value to -l, and moves y from fPy*3 to
     * fPy.
     */
    private ObjectAnimator getInitFrontObjectAnimator(float fPy, float l) {
        PropertyValuesHolder fPxTranslation = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, -l);
        PropertyValuesHolder fPyTranslation = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, fPy * 3, fPy);
        PropertyValuesHolder fPvAlpha = PropertyValuesHolder.ofFloat(View.ALPHA, 0, 1);
        return ObjectAnimator.ofPropertyValuesHolder(readingAnimFront, fPvAlpha, fPxTranslation, fPyTranslation);
    }

    /**
     * The entry animation is 500 ms while waiting and 250 ms during a read. Both halves are posted
     * to run after layout. During a read only the entry animations run and cb is never called.
     * While waiting, each side settles after a 700 ms delay and cb runs when the front set ends.
     */
    private void runInitAnimation(Runnable cb) {
        int duration = 500;
        if (isInProgress){
            duration = 250;
        }

        int finalDuration = duration;
        readingAnimBack.post(() -> {
            // value is a tenth of the height; for example, 400 gives 40, and the settle moves y to
            // 10.
            float value = getBackAnimHeight() / 10;
            ObjectAnimator pBackInitAnim = getInitBackObjectAnimator(value);
            pBackInitAnim.setDuration(finalDuration);


            if(isInProgress){
                pBackInitAnim.start();
            }else{
                ObjectAnimator pBTranslationZoomInOut = ObjectAnimator.ofFloat(readingAnimBack, View.TRANSLATION_Y,
                        value / 4);
                pBTranslationZoomInOut.setStartDelay(700);
                pBTranslationZoomInOut.setDuration(800);

                AnimatorSet set = new AnimatorSet();
                set.playSequentially(pBackInitAnim, pBTranslationZoomInOut);
                set.start();
            }
        });
        readingAnimFront.post(() -> {
            // l is a quarter of the width; for example, 320 gives an x offset of -80.
            float l = getFrontAnimWidth() / 4;

            if (isInProgress) {
                float fPy = 0;
                ObjectAnimator fPFrontAnim = getInitFrontObjectAnimator(fPy, l);
                fPFrontAnim.setDuration(finalDuration);
                fPFrontAnim.start();
            } else {
                int docType = DocumentReaderHelper.getDocumentType(DocumentReader.Instance().documentReaderResults);
                // fPy is a sixth of the height, doubled for type 2 with "USA" and scaled by 0.7
                // for non-type-2 documents. For example, a height of 600 gives 100, a USA type 2
                // gives 200 and an ID gives 70.
                float fPy = getFrontAnimHeight() / 6;
                String countryCode = getStateCode();
                if (countryCode != null && docType == 2 && countryCode.equals("USA")) {
                    fPy *= 2;
                } else if (docType != 2) {
                    fPy *= 0.7f;
                }

                ObjectAnimator fPFrontAnim = getInitFrontObjectAnimator(fPy, l);
                fPFrontAnim.setDuration(finalDuration);

                // After the entry, the front image rises from fPy back to 0 following a 700 ms
                // delay.
                ObjectAnimator fPCameraFrontEnumToTop = ObjectAnimator.ofFloat(readingAnimFront, View.TRANSLATION_Y,
                        fPy, 0);
                fPCameraFrontEnumToTop.setStartDelay(700);
                fPCameraFrontEnumToTop.setDuration(800);

                AnimatorSet fPSet = new AnimatorSet();
                fPSet.playSequentially(fPFrontAnim, fPCameraFrontEnumToTop);
                fPSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Checked again because a read may start during the roughly two seconds of
                        // entry animation, and the loop must then stay off.
                        if (!isInProgress){
                            cb.run();
                        }
                    }
                });
                fPSet.start();
            }
        });

    }

    /**
     * Chains the waiting loop after runInitAnimation. Each set plays three 800 ms steps with
     * delays of 1000, 2500 and 300 or 500 ms, and a listener restarts both sets when the front set
     * ends.
     */
    private void setImagesAndAnimate() {
        runInitAnimation(new Runnable() {
            @Override
            public void run() {
                readingAnimBack.post(() -> {
                    float value = getBackAnimHeight() / 10;
                    ObjectAnimator pBTranslationZoomInOut = ObjectAnimator.ofFloat(readingAnimBack, View.TRANSLATION_Y,
                            value / 4, value / 8);
                    pBTranslationZoomInOut.setStartDelay(1000);
                    pBTranslationZoomInOut.setDuration(800);

                    ObjectAnimator pBTranslationRotateToDown = ObjectAnimator.ofFloat(readingAnimBack, View.TRANSLATION_Y,
                            value / 8, 0);
                    pBTranslationRotateToDown.setStartDelay(2500);
                    pBTranslationRotateToDown.setDuration(800);

                    ObjectAnimator pBTranslationRotateToTop = ObjectAnimator.ofFloat(readingAnimBack, View.TRANSLATION_Y,
                            0, value / 4);
                    pBTranslationRotateToTop.setStartDelay(300);
                    pBTranslationRotateToTop.setDuration(800);

                    animatorSet.playSequentially(pBTranslationZoomInOut,
                            pBTranslationRotateToDown,
                            pBTranslationRotateToTop);
                    animatorSet.start();
                });

                readingAnimFront.post(() -> {
                    int docType = DocumentReaderHelper.getDocumentType(DocumentReader.Instance().documentReaderResults);
                    // fPy is a fifth of the height with the same document scaling; zyFactor
                    // becomes 1.4 for USA. For example, an ID at height 600 gives 84, so y goes 0
                    // to about 11.7, then to 50.4, then back to 0.
                    float fPy = getFrontAnimHeight() / 5;
                    float zyFactor = 1.2f;
                    String countryCode = getStateCode();
                    if (countryCode != null && docType == 2 && countryCode.equals("USA")) {
                        fPy *= 2;
                        zyFactor = 1.4f;
                    } else if (docType != 2) {
                        fPy *= 0.7f;
                    }

                    ObjectAnimator fPCameraFrontTopToEnum = ObjectAnimator.ofFloat(readingAnimFront, View.TRANSLATION_Y,
                            0, fPy / (6 * zyFactor));
                    fPCameraFrontTopToEnum.setStartDelay(1000);
                    fPCameraFrontTopToEnum.setDuration(800);

                    ObjectAnimator fPCameraFrontZoomIn = ObjectAnimator.ofFloat(readingAnimFront, View.TRANSLATION_Y,
                            zyFactor * fPy / 2);
                    fPCameraFrontZoomIn.setStartDelay(2500);
                    fPCameraFrontZoomIn.setDuration(800);

                    ObjectAnimator fPCameraFrontEnumToTop = ObjectAnimator.ofFloat(readingAnimFront, View.TRANSLATION_Y,
                            0);
                    fPCameraFrontEnumToTop.setStartDelay(500);
                    fPCameraFrontEnumToTop.setDuration(800);

                    animatorSetFront
                            .playSequentially(fPCameraFrontTopToEnum,
                                    fPCameraFrontZoomIn,
                                    fPCameraFrontEnumToTop);
                    animatorSetFront.start();
                });

                // This listener makes the loop endless. Only onPause and updateProcessingViewState
                // remove it.
                animatorSetFront.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        animatorSetFront.start();
                        animatorSet.start();
                    }
                });
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        DocumentReader.Instance().LOG.d("onPause");

        // Stops foreground dispatch only under the same adapter and permission conditions that
        // allow it to be set up.
        if ((isNfcAdapterEnable())
                && PermissionUtil.isPermissionGranted(getApplicationContext(), Manifest.permission.NFC)) {
            NfcUtil.stopForegroundDispatch(this, nfcAdapter);
        }
        try {
            unregisterReceiver(nfcActionReceiver);
        } catch (Exception e) {
            DocumentReader.Instance().LOG.e(e);
        }

        // Stops BLE events from reaching this screen while it is paused.
        if (bleManager != null) {
            bleManager.removeCallback(bleManagerCallbacks);
        }
        // The listener is removed before cancel so the end event does not restart the loop.
        animatorSetFront.removeAllListeners();
        animatorSetFront.cancel();
        DocumentReader.Instance().LOG.d("OnPause: all reg_done");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        DocumentReader.Instance().LOG.d("onNewIntent");
        String action = intent.getAction();
        // Only ACTION_TECH_DISCOVERED yields a phone tag. Any other intent, such as the BLE
        // relaunch, reads the tag held by the view model.
        boolean techDiscovered = action != null && action.equals(NfcAdapter.ACTION_TECH_DISCOVERED);
        handleNFCIntent(intent, techDiscovered);

        //Not to poll  card while rfid processing is running
        isNeedToStopPolling=false;
    }

    @Override
    protected void onBackPressedAction() {
        // Polling is stopped, the shared tag dropped and sync data cleared before the base back
        // handling runs.
        isNeedToStopPolling=true;
        DocumentReader.Instance().universalDataTransceiver.nfcTag = null;
        SyncManager.getInstance().clearData();
        super.onBackPressedAction();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes everything pending on HANDLER, including retryRunnable and the delayed 2-second
        // finish.
        HANDLER.removeCallbacksAndMessages(null);
    }

    /**
     * onChipDetected fires before the tag is checked, so it is reported even when the method
     * returns early for a null tag or a non-IsoDep tag.
     */
    private void handleNFCIntent(Intent intent, boolean techDiscovered) {
        DocumentReader.Instance().LOG.d("Intent received");
        if (rfidReaderCompletion != null) {
            rfidReaderCompletion.onChipDetected();
        }
        IUniversalNfcTag nfcTag;

        if (techDiscovered) {
            String action = intent.getAction();
            DocumentReader.Instance().LOG.d("NfcAdapter.ACTION: " + action);
            if (action != null && action.equals(NfcAdapter.ACTION_TECH_DISCOVERED)) {
                DocumentReader.Instance().LOG.d("Chip reading started!");
                Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
                DocumentReader.Instance().LOG.d("nfcTag extracted from NfcAdapter.EXTRA_TAG");

                if (tag == null) {
                    return;
                }

                IsoDep isoDep = IsoDep.get(tag);
                DocumentReader.Instance().LOG.d("IsoDep.get(nfcTag) successful");
                if (isoDep == null)
                    return;

                DocumentReader.Instance().LOG.d("Passing to fragment");
                // The tag timeout comes from config, or -1 when no config was passed.
                nfcTag = new IsoDepTag(isoDep, config != null ? config.getTagTimeout() : -1);
            } else {
                return;
            }
        } else {
            nfcTag = rfidViewModel.getNfcTag();
        }
        // Results come back through the view model's observed LiveData, not a return value.
        rfidViewModel.readNfcTag(nfcTag, null);
    }

    /**
     * Puts the screen back into the waiting state: hint text, no progress label, no result
     * overlay, the right-hand image and the animation loop.
     */
    void retry() {
        String strWaitingForNFCCard = DocumentReader.Instance().getRegString(this, localizationCallback, R.string.strPlacePhoneOnDoc);
        if (ProxyFunctionality.isShowCloseButton()) {
            skipRfidBtn.setVisibility(View.VISIBLE);
        }
        rfidStatus.setText(null);
        rfidStatusTextView.setText(strWaitingForNFCCard);

        statusIndicatorLayout.setVisibility(View.GONE);
        readingAnimFront.setImageResource(R.drawable.reg_right_hand);
        readingAnimFront.setTag(R.drawable.reg_right_hand);
        setImagesAndAnimate();
    }

    /**
     * Three cases. A BLE device with RFID shows the disable prompt while phone NFC is on and hides
     * it otherwise. Phone-NFC mode hides the prompt and sets up dispatch when the reader is ready
     * and the permission is granted, or shows the enable prompt when NFC is off. BLE mode without
     * an RFID device changes nothing.
     */
    private void checkAdapterEnabled() {

        if (ProxyFunctionality.isBleDeviceWithRfid(bleManager)) {
            if (isNfcAdapterEnable()) {
                //phone NFC is on: ask to disable it
                enableNfcLayout(false);
            }else {
                enableNfcLayout.setVisibility(View.GONE);
            }
        } else if (!shouldUseBleDevice()){
            if (isNfcAdapterEnable()) {
                enableNfcLayout.setVisibility(View.GONE);
                if (DocumentReader.Instance().isReady()
                       && PermissionUtil.isPermissionGranted(getApplicationContext(), Manifest.permission.NFC)) {
                   NfcUtil.setupForegroundDispatch(this, nfcAdapter);
               }
            } else {
                enableNfcLayout(true);
            }
        }
    }

    /**
     * Shows the result image and text. An animated drawable is started, and bringToFront raises
     * the layout above the hand animations.
     */
    private void displayRfidResult(Drawable image, String text){
        rfidResultText.setText(text);
        rfidFinishedStatus.setImageDrawable(image);

        if (rfidFinishedStatus.getDrawable() instanceof Animatable) {
            ((Animatable)rfidFinishedStatus.getDrawable()).start();
        }

        statusIndicatorLayout.setVisibility(View.VISIBLE);
        statusIndicatorLayout.bringToFront();
    }

    @Override
    public void performCustomization() {
        // Layer 2 of the progress drawable is tinted here, and updateUi then recolors the same
        // layer with the customization color.
        LayerDrawable progressDrawable = ((LayerDrawable) loadingInd.getProgressDrawable());
        Drawable secondProgress = progressDrawable.getDrawable(2);
        secondProgress.setColorFilter(getResources().getColor(R.color.blackText), PorterDuff.Mode.SRC);
        updateUi();
    }

    private void updateUi() {
        int backgroundColor = (int) ProxyParamsCustomization.getColor(CustomizationColor.RFID_PROCESSING_SCREEN_BACKGROUND, getResources());
        // Alpha is forced to 255 so the background is always opaque; for example, 0x80FFFFFF
        // becomes 0xFFFFFFFF.
        backgroundColor = ColorUtils.setAlphaComponent(backgroundColor, 255);
        findViewById(android.R.id.content).getRootView().setBackgroundColor(backgroundColor);
        statusIndicatorLayout.setBackgroundColor(backgroundColor);
        enableNfcLayout.setBackgroundColor(backgroundColor);

        LayerDrawable progressDrawable = ((LayerDrawable) loadingInd.getProgressDrawable());
        // Layer 2 gets the progress color with SRC, and layer 0 gets the bar background color with
        // SRC_OVER, so the drawable needs at least three layers.
        Drawable primaryProgress = progressDrawable.getDrawable(2);
        primaryProgress.setColorFilter((int) ProxyParamsCustomization.getColor(CustomizationColor.RFID_PROCESSING_SCREEN_PROGRESS_BAR, getResources()), PorterDuff.Mode.SRC);
        Drawable secondProgress = progressDrawable.getDrawable(0);
        secondProgress.setColorFilter((int) ProxyParamsCustomization.getColor(CustomizationColor.RFID_PROCESSING_SCREEN_PROGRESS_BAR_BACKGROUND, getResources()), PorterDuff.Mode.SRC_OVER);

        Drawable loadingIndDrawable = mProgressBar.getIndeterminateDrawable();
        loadingIndDrawable.setColorFilter((int) ProxyParamsCustomization.getColor(CustomizationColor.RFID_PROCESSING_SCREEN_LOADING_BAR, getResources()), PorterDuff.Mode.SRC_ATOP);
        Drawable statusBackground = rfidStatusTextView.getBackground();
        statusBackground.setTint((int) ProxyParamsCustomization.getColor(CustomizationColor.RFID_PROCESSING_SCREEN_HINT_LABEL_BACKGROUND, getResources()));
        rfidStatusTextView.setTextColor((int) ProxyParamsCustomization.getColor(CustomizationColor.RFID_PROCESSING_SCREEN_HINT_LABEL_TEXT, getResources()));
        rfidStatus.setTextColor((int) ProxyParamsCustomization.getColor(CustomizationColor.RFID_PROCESSING_SCREEN_PROGRESS_LABEL_TEXT, getResources()));

        rfidResultText.setTextColor((int) ProxyParamsCustomization.getColor(CustomizationColor.RFID_PROCESSING_SCREEN_RESULT_LABEL_TEXT, getResources()));

        ProxyParamsCustomization.setTextFont(CustomizationFont.RFID_PROCESSING_SCREEN_HINT_LABEL, this, rfidStatusTextView);
        ProxyParamsCustomization.setTextFont(CustomizationFont.RFID_PROCESSING_SCREEN_PROGRESS_LABEL, this, rfidStatus);
        ProxyParamsCustomization.setTextFont(CustomizationFont.RFID_PROCESSING_SCREEN_RESULT_LABEL, this, rfidResultText);
        ProxyParamsCustomization.setTextFontSize(CustomizationFont.RFID_PROCESSING_SCREEN_HINT_LABEL,this,rfidStatusTextView);
        ProxyParamsCustomization.setTextFontSize(CustomizationFont.RFID_PROCESSING_SCREEN_PROGRESS_LABEL,this,rfidStatus);
        ProxyParamsCustomization.setTextFontSize(CustomizationFont.RFID_PROCESSING_SCREEN_RESULT_LABEL,this,rfidResultText);
    }


    /**
     * A reading is retried when the error code is restartable for the session or the session was
     * invalidated. Otherwise result 1 finishes at once with action 0, and any other result shows
     * the error and finishes with action 4 after 2 seconds. A retry also shows the error, calls
     * onRetryReadChip and posts retryRunnable after the resource timeout, without closing.
     */
    public void onRfidReadingFinished(DocumentReaderResults rfidResults) {
        if (rfidResults == null) {
            return;
        }

        rfidStatus.setText(null);
        loadingInd.setVisibility(View.INVISIBLE);
        int result = rfidResults.rfidResult;

        boolean shouldRetry = NfcUtil.isRestartRfidErrorCode(rfidResults.rfidSessionData, result) ||
                SharedObject.rfidSessionWasInvalidated;

        boolean closeActivity;
        int action;
        DocumentReaderException exception;
        if (!shouldRetry) {
            DocumentReader.Instance().LOG.d("Processing finished: closing RFIDActivity, code: " + result);
            // For example, result 1 gives action 0 with a null exception, and the activity
            // finishes at once below.
            action =  result == 1 ? 0 : 4;
            isNeedToStopPolling=true;
            closeActivity = true;
            exception = null;
        } else {
            DocumentReader.Instance().LOG.d("Processing finished: failed with retry attempt");
            action = 4;
            closeActivity = false;
            if (rfidReaderCompletion != null) {
                rfidReaderCompletion.onRetryReadChip(new DocReaderRfidException(result));
            }
            exception = null;
            HANDLER.postDelayed(retryRunnable, getResources().getInteger(R.integer.reg_rfid_activity_error_timeout));
        }
        // Action 4 covers both a final failure and a retry. The message is the failure string
        // followed by the translated error code.
        if (action == 4) {
            String errorMessage = DocumentReader.Instance().getRegString(this, localizationCallback,
                            R.string.RFID_Error_Failed) + "\n" + eRFID_ErrorCodes.getTranslation(this, result);
            exception = new DocumentReaderException(errorMessage);

            displayRfidResult(ProxyParamsCustomization.getImage(CustomizationImage.RFID_PROCESSING_SCREEN_FAILURE_IMAGE, getDrawable(R.drawable.reg_ic_error)), errorMessage);
            if (closeActivity) {
                int finalAction = action;
                DocumentReaderException finalException = exception;
                // The 2-second delay keeps the error visible before the activity closes.
                HANDLER.postDelayed(() -> {
                    DocumentReader.Instance().LOG.d("Processing finished: finished with " +
                            finalAction + " action, exception: " + finalException);
                    DocumentReader.Instance().notifyClientAndFinishActivity(this, finalAction, finalException);
                    rfidReaderCompletion = null;
                }, 2000);
            }
            return;
        }

        DocumentReader.Instance().LOG.d("Processing finished: finished with "
                + action);
        // Reached only for action 0, a successful read with no exception.
        DocumentReader.Instance().notifyClientAndFinishActivity(this, action, exception);
    }

    @Override
    protected boolean isAllowToStartActivity() {
        if (!super.isAllowToStartActivity()) {
            return false;
        }

        String exceptionMsg = null;
        boolean error = false;

        if (nfcAdapter == null && !ProxyFunctionality.isUseAuthenticator()) {
            error = true;
            exceptionMsg = "Please, turn on parameter uvTorchEnable from functionality to read RFID with torch";
        } else if (ProxyFunctionality.isUseAuthenticator()) {
            if (!ProxyFunctionality.isBTDeviceApiPresent()) {
                error = true;
                exceptionMsg = "BTDevice API is absent. You should include BTDevice API to your project for working with external Rfid device.";
            }
        } else {
            if (!PermissionUtil.isPermissionGranted(getApplicationContext(), Manifest.permission.NFC)) {
                error = true;
                exceptionMsg = "android.permission.NFC permission is missing in the AndroidManifest.xml";
            }
        }

        if (error) {
            isNeedToStopPolling=true;
            DocumentReader.Instance().LOG.d(exceptionMsg);
            DocumentReaderException exception = new DocumentReaderException(600, exceptionMsg);
            DocumentReader.Instance().notifyClientAndFinishActivity(this, 4, exception);
            rfidReaderCompletion = null;
            return false;
        }
        return true;
    }


    @Override
    protected void completeUsingBleDevice() {
        DocumentReader.Instance().LOG.d("completeUsingBleDevice: isNeedToStopPolling="+isNeedToStopPolling);

        if (bleManager != null && isNeedToStopPolling) {
            DocumentReader.Instance().LOG.d("Stop polling");
            bleManager.stopPolling();
        }
        super.completeUsingBleDevice();
    }

    @Override
    public void performRequestFromCore(RequestResponseData request, boolean asynchronous, String type) {
        //do nothing
    }

    @Override
    protected void onBleServiceConnected() {
        initReadingMethod();
        checkAdapterEnabled();

        if(rfidViewModel.getNfcTag() instanceof BleNfcTag) {
            super.onBleServiceConnected();
        }
        else {
            if (bleManager != null && bleManager.isConnected()) {
                bleStateIv.setImageResource(R.drawable.reg_1110);
                if(isBatteryValuesRequested) {
                    bleManagerCallbacks.onDeviceConnected(null);
                } else {
                    if(ProxyFunctionality.isBleDeviceWithBattery(bleManager)) {
                        DocumentReader.Instance().LOG.d("Read battery level");
                        bleManager.readBatteryLevel();
                    }
                    else {
                        DocumentReader.Instance().LOG.d("Request new mtu");
                        requestNewMtu();
                    }
                }
            }
        }
    }

    /**
     * Does nothing while phone NFC is on. When the MTU is already at its maximum,
     * onMtuChanged(512) is called directly; otherwise the request's callback starts polling.
     */
    private void requestNewMtu() {
        if (isNfcAdapterEnable()) {
            return;
        }
        if (bleManager.isMtuValueMax()) {
            bleManagerCallbacks.onMtuChanged(512);
        } else {
            bleManager.requestMaxMtu();
        }
    }

    private boolean isNfcAdapterEnable() {
           // A device without NFC has a null adapter and counts as disabled.
           return nfcAdapter != null && nfcAdapter.isEnabled();
    }

    @Override
    protected BleManagerCallback getBleManagerCallbacks() {
        return bleManagerCallbacks;
    }
}
