/*
 * Holds the state for a subscription-preferences screen: on construction it requests the
 * preference list from the repository and exposes it, a flow type and a loading flag as LiveData.
 * saveDigitalSubscriptionPreferences sends the chosen preferences back and reports whether saving
 * succeeded. Each request raises the loading flag before calling the repository and clears it in
 * both the success and the error callback. Both requests write the shared flowType, so each
 * successful response replaces it, with null when the response carries no information object.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.viewModels;

import androidx.lifecycle.MutableLiveData;

import com.ralvetro.android.onlineislem.ui.digitalSubscription.models.HeaderInfo;
import com.ralvetro.android.onlineislem.ui.digitalSubscription.models.Step;
import com.ralvetro.core.ui.base.BaseViewModel;
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository;
import com.sysabex.hesabim.client.dto.digitalsubscription.DigitalSubscriptionInformationDto;
import com.sysabex.hesabim.client.dto.digitalsubscription.DigitalSubscriptionPreferences;
import com.sysabex.hesabim.client.dto.digitalsubscription.DigitalSubscriptionShowPreferencesInformationDto;
import com.sysabex.hesabim.client.dto.digitalsubscription.FlowType;
import com.sysabex.hesabim.client.dto.digitalsubscription.SubscriptionPreferenceDto;
import com.sysabex.hesabim.client.dto.response.DigitalSubscriptionResponseDto;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import org.jetbrains.annotations.NotNull;

@HiltViewModel
public final class DigitalSubscriptionPreferencesViewModel extends BaseViewModel {

    @NotNull
    private final DigitalSubscriptionRepository digitalSubscriptionRepository;

    @NotNull
    private final MutableLiveData<FlowType> flowType;

    @NotNull
    private final MutableLiveData<HeaderInfo> headerInfo;

    @NotNull
    private final MutableLiveData<DigitalSubscriptionShowPreferencesInformationDto> preferencesListInfo;

    @NotNull
    private final MutableLiveData<DigitalSubscriptionPreferences> preferencesScreenInfo;

    @NotNull
    private final MutableLiveData<Boolean> isSaveDigitalSubscriptionPreferencesSuccess;

    @NotNull
    private final MutableLiveData<Boolean> showLoadingLiveData;
    /**
     * Fixed in the constructor to the value of Step.STEP_FOUR and only read through getStep; it
     * never changes afterwards.
     */
    private final int step;

    @Inject
    public DigitalSubscriptionPreferencesViewModel(@NotNull DigitalSubscriptionRepository digitalSubscriptionRepository) {
        this.digitalSubscriptionRepository = digitalSubscriptionRepository;
        this.step = Step.STEP_FOUR.getValue();
        this.headerInfo = new MutableLiveData();
        this.showLoadingLiveData = new MutableLiveData();
        this.preferencesScreenInfo = new MutableLiveData();
        this.preferencesListInfo = new MutableLiveData();
        this.isSaveDigitalSubscriptionPreferencesSuccess = new MutableLiveData();
        this.flowType = new MutableLiveData();
        // The fetch must stay after every field assignment, since its callbacks write those
        // fields; each new instance starts loading at once, so showLoadingLiveData is true from
        // creation.
        getDigitalSubscriptionPreferencesList();
    }

    /**
     * The first callback handles a response and the second a String error; both return
     * Unit.INSTANCE because the repository takes function-typed callbacks.
     */
    private final void getDigitalSubscriptionPreferencesList() {
        this.showLoadingLiveData.setValue(Boolean.TRUE);
        Disposable subscribe = this.digitalSubscriptionRepository.getDigitalSubscriptionPreferences(
                (DigitalSubscriptionResponseDto it) -> {
                    this.showLoadingLiveData.setValue(Boolean.FALSE);
                    this.preferencesListInfo.setValue(it.getDigitalSubscriptionShowPreferencesInformationDto());
                    MutableLiveData<FlowType> mutableLiveData = this.flowType;
                    DigitalSubscriptionInformationDto digitalSubscriptionInformation = it.getDigitalSubscriptionInformation();
                    // flowType is updated with postValue while the other fields use setValue, so
                    // its new value reaches observers after the list update has already been
                    // delivered.
                    mutableLiveData.postValue(digitalSubscriptionInformation != null ? digitalSubscriptionInformation.getFlowType() : null);
                    return Unit.INSTANCE;
                },
                (String it) -> {
                    // On error only the loading flag is cleared: preferencesListInfo and flowType
                    // keep their earlier values, which are null after a failed first load.
                    this.showLoadingLiveData.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                });
        // Only a non-null subscription is passed to addDisposable.
        if (subscribe != null) {
            addDisposable(subscribe);
        }
    }

    @NotNull
    public final MutableLiveData<FlowType> getFlowType() {
        return this.flowType;
    }

    @NotNull
    public final MutableLiveData<HeaderInfo> getHeaderInfo() {
        return this.headerInfo;
    }

    @NotNull
    public final MutableLiveData<DigitalSubscriptionShowPreferencesInformationDto> getPreferencesListInfo() {
        return this.preferencesListInfo;
    }

    @NotNull
    public final MutableLiveData<DigitalSubscriptionPreferences> getPreferencesScreenInfo() {
        return this.preferencesScreenInfo;
    }

    @NotNull
    public final MutableLiveData<Boolean> getShowLoadingLiveData() {
        return this.showLoadingLiveData;
    }

    public final int getStep() {
        return this.step;
    }

    @NotNull
    public final MutableLiveData<Boolean> isSaveDigitalSubscriptionPreferencesSuccess() {
        return this.isSaveDigitalSubscriptionPreferencesSuccess;
    }

    /**
     * Sends the given list through the repository; the outcome arrives through
     * isSaveDigitalSubscriptionPreferencesSuccess and, on success, a fresh flowType.
     */
    public final void saveDigitalSubscriptionPreferences(@NotNull List<SubscriptionPreferenceDto> subscriptionPreferencesList) {
        this.showLoadingLiveData.setValue(Boolean.TRUE);
        Disposable subscribe = this.digitalSubscriptionRepository.saveDigitalSubscriptionPreferences(
                (DigitalSubscriptionResponseDto it) -> {
                    this.showLoadingLiveData.setValue(Boolean.FALSE);
                    MutableLiveData<Boolean> mutableLiveData = this.isSaveDigitalSubscriptionPreferencesSuccess;
                    DigitalSubscriptionInformationDto digitalSubscriptionInformation = it.getDigitalSubscriptionInformation();
                    // The success flag can end up true, false or null: for a response without an
                    // information object this sets null rather than false, so observers must not
                    // treat null as a failure signal.
                    mutableLiveData.setValue(digitalSubscriptionInformation != null ? digitalSubscriptionInformation.getSuccess() : null);
                    MutableLiveData<FlowType> mutableLiveData2 = this.flowType;
                    DigitalSubscriptionInformationDto digitalSubscriptionInformation2 = it.getDigitalSubscriptionInformation();
                    mutableLiveData2.postValue(digitalSubscriptionInformation2 != null ? digitalSubscriptionInformation2.getFlowType() : null);
                    return Unit.INSTANCE;
                },
                (String it) -> {
                    this.showLoadingLiveData.setValue(Boolean.FALSE);
                    // Unlike the load error path, a failed save also sets the success flag to
                    // false, so an observer waiting on the save always gets a value.
                    this.isSaveDigitalSubscriptionPreferencesSuccess.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                },
                subscriptionPreferencesList);
        if (subscribe != null) {
            addDisposable(subscribe);
        }
    }
}
