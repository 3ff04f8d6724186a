/*
 * Drives the fifth step of a digital subscription flow: it loads the summary data as soon as it is
 * built and later submits the order confirmation. Both requests go through the repository with one
 * success and one failure callback. Each request sets the loading flag to true before the call and
 * back to false in both callbacks. Results reach the screen through the LiveData fields: summary
 * info and flow type from the load, and confirmation result, success flag and flow type from the
 * submission. Both paths write the flow type, so the latest response wins.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.viewModels;

import androidx.lifecycle.MutableLiveData;

import com.ralvetro.android.onlineislem.ui.digitalSubscription.models.HeaderInfo;
import com.ralvetro.android.onlineislem.ui.digitalSubscription.models.Step;
import com.ralvetro.core.ui.base.BaseViewModel;
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository;
import com.sysabex.hesabim.client.dto.digitalsubscription.DeliveryType;
import com.sysabex.hesabim.client.dto.digitalsubscription.DigitalSubscriptionInformationDto;
import com.sysabex.hesabim.client.dto.digitalsubscription.DigitalSubscriptionOrderConfirmationDto;
import com.sysabex.hesabim.client.dto.digitalsubscription.DigitalSubscriptionShowSummaryInformationDto;
import com.sysabex.hesabim.client.dto.digitalsubscription.DigitalSubscriptionSummary;
import com.sysabex.hesabim.client.dto.digitalsubscription.FlowType;
import com.sysabex.hesabim.client.dto.request.DigitalSubscriptionAddressSelectionDto;
import com.sysabex.hesabim.client.dto.response.DigitalSubscriptionResponseDto;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;

@HiltViewModel
public final class DigitalSubscriptionSummaryViewModel extends BaseViewModel {

    @org.jetbrains.annotations.NotNull
    private final DigitalSubscriptionRepository digitalSubscriptionRepository;
    /**
     * Fixed at construction from Step.STEP_FIVE; there is no setter, so getStep always returns the
     * same value for this instance.
     */
    private final int step;
    @org.jetbrains.annotations.NotNull
    private final MutableLiveData<HeaderInfo> headerInfo;
    @org.jetbrains.annotations.NotNull
    private final MutableLiveData<Boolean> showLoadingLiveData;
    @org.jetbrains.annotations.NotNull
    private final MutableLiveData<DigitalSubscriptionSummary> summaryScreenInfo;
    @org.jetbrains.annotations.NotNull
    private final MutableLiveData<DigitalSubscriptionShowSummaryInformationDto> summaryInfo;
    @org.jetbrains.annotations.NotNull
    private final MutableLiveData<DigitalSubscriptionOrderConfirmationDto> orderConfirmationResult;
    /**
     * Tri-state result: the response's success value, null when the response carries no
     * information object, or false when the request fails.
     */
    @org.jetbrains.annotations.NotNull
    private final MutableLiveData<Boolean> isOrderConfirmationSuccess;
    /**
     * Written with postValue rather than setValue, so this update is queued to the main thread and
     * can reach observers after the loading and summary values, which are set directly.
     */
    @org.jetbrains.annotations.NotNull
    private final MutableLiveData<FlowType> flowType;

    @Inject
    public DigitalSubscriptionSummaryViewModel(@org.jetbrains.annotations.NotNull
    DigitalSubscriptionRepository digitalSubscriptionRepository) {
        super();
        this.digitalSubscriptionRepository = digitalSubscriptionRepository;
        this.step = Step.STEP_FIVE.getValue();
        this.headerInfo = new MutableLiveData<>();
        this.showLoadingLiveData = new MutableLiveData<>();
        this.summaryScreenInfo = new MutableLiveData<>();
        this.summaryInfo = new MutableLiveData<>();
        this.orderConfirmationResult = new MutableLiveData<>();
        this.isOrderConfirmationSuccess = new MutableLiveData<>();
        this.flowType = new MutableLiveData<>();
        // The load starts inside the constructor, before any screen observes. LiveData keeps the
        // latest value, so an observer that attaches late still receives the result.
        getDigitalSubscriptionSummaryInfo();
    }

    private final void getDigitalSubscriptionSummaryInfo() {
        // setValue must run on the main thread, so this method and both repository callbacks must
        // be invoked there.
        showLoadingLiveData.setValue(Boolean.TRUE);
        Disposable disposable = digitalSubscriptionRepository.getDigitalSubscriptionSummaryInfo(
                (DigitalSubscriptionResponseDto response) -> {
                    getShowLoadingLiveData().setValue(Boolean.FALSE);
                    getSummaryInfo().setValue(response.getDigitalSubscriptionShowSummaryInformationDto());
                    DigitalSubscriptionInformationDto information = response.getDigitalSubscriptionInformation();
                    // If the response has no information object, null is posted, clearing any
                    // earlier flow type.
                    getFlowType().postValue(information == null ? null : information.getFlowType());
                    return Unit.INSTANCE;
                },
                (String message) -> {
                    // The error message is ignored and summaryInfo is not touched, so it keeps its
                    // previous value, which is null on a first failed load.
                    getShowLoadingLiveData().setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                });
        // The repository may return null; in that case nothing is registered with the base class.
        if (disposable != null) {
            addDisposable(disposable);
        }
    }

    @org.jetbrains.annotations.NotNull
    public final MutableLiveData<FlowType> getFlowType() {
        return flowType;
    }

    @org.jetbrains.annotations.NotNull
    public final MutableLiveData<HeaderInfo> getHeaderInfo() {
        return headerInfo;
    }

    @org.jetbrains.annotations.NotNull
    public final MutableLiveData<DigitalSubscriptionOrderConfirmationDto> getOrderConfirmationResult() {
        return orderConfirmationResult;
    }

    @org.jetbrains.annotations.NotNull
    public final MutableLiveData<Boolean> getShowLoadingLiveData() {
        return showLoadingLiveData;
    }

    public final int getStep() {
        return step;
    }

    @org.jetbrains.annotations.NotNull
    public final MutableLiveData<DigitalSubscriptionShowSummaryInformationDto> getSummaryInfo() {
        return summaryInfo;
    }

    @org.jetbrains.annotations.NotNull
    public final MutableLiveData<DigitalSubscriptionSummary> getSummaryScreenInfo() {
        return summaryScreenInfo;
    }

    @org.jetbrains.annotations.NotNull
    public final MutableLiveData<Boolean> isOrderConfirmationSuccess() {
        return isOrderConfirmationSuccess;
    }

    /**
     * Convenience overload that passes null as the new delivery address.
     */
    public final void sendDigitalSubscriptionOrderConfirmation(@org.jetbrains.annotations.NotNull
    DeliveryType deliveryType) {
        sendDigitalSubscriptionOrderConfirmation(deliveryType, null);
    }

    public final void sendDigitalSubscriptionOrderConfirmation(@org.jetbrains.annotations.NotNull
    DeliveryType deliveryType, @org.jetbrains.annotations.Nullable
    DigitalSubscriptionAddressSelectionDto newDeliveryAddress) {
        // Same loading pattern as the initial load; a second call while one is pending sets the
        // flag again and starts another request.
        showLoadingLiveData.setValue(Boolean.TRUE);
        Disposable disposable = digitalSubscriptionRepository.sendDigitalSubscriptionOrderConfirmation(
                (DigitalSubscriptionResponseDto response) -> {
                    getShowLoadingLiveData().setValue(Boolean.FALSE);
                    DigitalSubscriptionInformationDto information = response.getDigitalSubscriptionInformation();
                    // The success flag is set before the confirmation result, so an observer of
                    // the result can already read the flag.
                    isOrderConfirmationSuccess().setValue(information == null ? null : information.getSuccess());
                    getOrderConfirmationResult().setValue(response.getDigitalSubscriptionOrderConfirmationDto());
                    // Reads the same information object again; a null object posts a null flow
                    // type, as in the initial load.
                    DigitalSubscriptionInformationDto flowInformation = response.getDigitalSubscriptionInformation();
                    getFlowType().postValue(flowInformation != null ? flowInformation.getFlowType() : null);
                    return Unit.INSTANCE;
                },
                (String message) -> {
                    // One FALSE value serves both fields: loading ends and the success flag
                    // becomes false, unlike the null that a response without information produces.
                    Boolean notLoading = Boolean.FALSE;
                    getShowLoadingLiveData().setValue(notLoading);
                    isOrderConfirmationSuccess().setValue(notLoading);
                    return Unit.INSTANCE;
                },
                deliveryType, newDeliveryAddress);
        // Registered like the load subscription, so both are tracked through the base class's
        // addDisposable.
        if (disposable != null) {
            addDisposable(disposable);
        }
    }
}
