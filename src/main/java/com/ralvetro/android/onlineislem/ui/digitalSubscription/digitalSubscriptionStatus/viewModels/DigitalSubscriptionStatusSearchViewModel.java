package com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus.viewModels;

import com.sysabex.hesabim.client.dto.digitalsubscription.DigitalSubscriptionInformationDto;
import com.sysabex.hesabim.client.dto.response.DigitalSubscriptionResponseDto;

import kotlin.Metadata;
import kotlin.Unit;

@Metadata(d1 = {"\0B\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\b\u0007\u0018\u00002\u00020\u0001B\u000f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u000e\u0010\u0011\u001a\u00020\u00172\u0006\u0010\u0018\u001a\u00020\u0007R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0017\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\b\u0010\tR\u0017\u0010\n\u001a\b\u0012\u0004\u0012\u00020\u000b0\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\tR\u0017\u0010\r\u001a\b\u0012\u0004\u0012\u00020\u000e0\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\tR\u0017\u0010\u000f\u001a\b\u0012\u0004\u0012\u00020\u00100\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\u0011\u0010\tR\u0017\u0010\u0012\u001a\b\u0012\u0004\u0012\u00020\u000e0\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\u0013\u0010\tR\u0017\u0010\u0014\u001a\b\u0012\u0004\u0012\u00020\u00150\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\u0016\u0010\t\u00a8\u0006\u0019"}, d2 = {"Lcom/ralvetro/android/onlineislem/ui/digitalSubscription/digitalSubscriptionStatus/viewModels/DigitalSubscriptionStatusSearchViewModel;", "Lcom/ralvetro/core/ui/base/BaseViewModel;", "digitalSubscriptionRepository", "Lcom/ralvetro/data/network/repositories/DigitalSubscriptionRepository;", "(Lcom/ralvetro/data/network/repositories/DigitalSubscriptionRepository;)V", "getQueryOrderStatusErrorLiveData", "Landroidx/lifecycle/MutableLiveData;", "", "getGetQueryOrderStatusErrorLiveData", "()Landroidx/lifecycle/MutableLiveData;", "headerInfo", "Lcom/ralvetro/android/onlineislem/ui/digitalSubscription/models/HeaderInfo;", "getHeaderInfo", "isGetQueryOrderStatusSuccess", "", "queryOrderStatus", "Lcom/sysabex/hesabim/client/dto/digitalsubscription/DigitalSubscriptionOrderStatusDto;", "getQueryOrderStatus", "showLoadingLiveData", "getShowLoadingLiveData", "statusSearchScreenInfo", "Lcom/sysabex/hesabim/client/dto/digitalsubscription/DigitalSubscriptionActivation;", "getStatusSearchScreenInfo", "", "orderNo", "app_release"}, k = 1, mv = {1, 5, 1}, xi = 48)
@dagger.hilt.android.lifecycle.HiltViewModel()
public final class DigitalSubscriptionStatusSearchViewModel extends com.ralvetro.core.ui.base.BaseViewModel {
    @org.jetbrains.annotations.NotNull()
    private final com.ralvetro.data.network.repositories.DigitalSubscriptionRepository digitalSubscriptionRepository;
    @org.jetbrains.annotations.NotNull()
    private final androidx.lifecycle.MutableLiveData<com.ralvetro.android.onlineislem.ui.digitalSubscription.models.HeaderInfo> headerInfo;
    @org.jetbrains.annotations.NotNull()
    private final androidx.lifecycle.MutableLiveData<com.sysabex.hesabim.client.dto.digitalsubscription.DigitalSubscriptionActivation> statusSearchScreenInfo;
    @org.jetbrains.annotations.NotNull()
    private final androidx.lifecycle.MutableLiveData<java.lang.Boolean> showLoadingLiveData;
    @org.jetbrains.annotations.NotNull()
    private final androidx.lifecycle.MutableLiveData<com.sysabex.hesabim.client.dto.digitalsubscription.DigitalSubscriptionOrderStatusDto> queryOrderStatus;
    @org.jetbrains.annotations.NotNull()
    private final androidx.lifecycle.MutableLiveData<java.lang.Boolean> isGetQueryOrderStatusSuccess;
    @org.jetbrains.annotations.NotNull()
    private final androidx.lifecycle.MutableLiveData<java.lang.String> getQueryOrderStatusErrorLiveData;
    
    @javax.inject.Inject()
    public DigitalSubscriptionStatusSearchViewModel(@org.jetbrains.annotations.NotNull()
    com.ralvetro.data.network.repositories.DigitalSubscriptionRepository digitalSubscriptionRepository) {
        super();
        this.digitalSubscriptionRepository = digitalSubscriptionRepository;
        headerInfo = new androidx.lifecycle.MutableLiveData<>();
        statusSearchScreenInfo = new androidx.lifecycle.MutableLiveData<>();
        showLoadingLiveData = new androidx.lifecycle.MutableLiveData<>();
        queryOrderStatus = new androidx.lifecycle.MutableLiveData<>();
        isGetQueryOrderStatusSuccess = new androidx.lifecycle.MutableLiveData<>();
        getQueryOrderStatusErrorLiveData = new androidx.lifecycle.MutableLiveData<>();
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.lifecycle.MutableLiveData<java.lang.String> getGetQueryOrderStatusErrorLiveData() {
        return getQueryOrderStatusErrorLiveData;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.lifecycle.MutableLiveData<com.ralvetro.android.onlineislem.ui.digitalSubscription.models.HeaderInfo> getHeaderInfo() {
        return headerInfo;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.lifecycle.MutableLiveData<com.sysabex.hesabim.client.dto.digitalsubscription.DigitalSubscriptionOrderStatusDto> getQueryOrderStatus() {
        return queryOrderStatus;
    }
    
    public final void requestOrderStatus(@org.jetbrains.annotations.NotNull()
    java.lang.String orderNo) {
        showLoadingLiveData.setValue(Boolean.TRUE);
        n.a.t0.c disposable = digitalSubscriptionRepository.queryOrderStatus((DigitalSubscriptionResponseDto it) -> {
            getShowLoadingLiveData().setValue(Boolean.FALSE);
            DigitalSubscriptionInformationDto information = it.getDigitalSubscriptionInformation();
            isGetQueryOrderStatusSuccess().setValue(information == null ? null : information.getSuccess());
            getQueryOrderStatus().setValue(it.getDigitalSubscriptionOrderStatusDto());
            // An explicit unsuccessful result publishes the returned error message
            DigitalSubscriptionInformationDto resultInformation = it.getDigitalSubscriptionInformation();
            if (resultInformation != null) {
                Boolean success = resultInformation.getSuccess();
                if (success != null && !success) {
                    DigitalSubscriptionInformationDto errorInformation = it.getDigitalSubscriptionInformation();
                    getGetQueryOrderStatusErrorLiveData().setValue(errorInformation != null
                            ? errorInformation.getErrorMsg() : null);
                }
            }
            return Unit.INSTANCE;
        }, (String failCause) -> {
            getShowLoadingLiveData().setValue(Boolean.FALSE);
            isGetQueryOrderStatusSuccess().setValue(Boolean.FALSE);
            getGetQueryOrderStatusErrorLiveData().setValue(failCause);
            return Unit.INSTANCE;
        }, orderNo);
        if (disposable != null) {
            addDisposable(disposable);
        }
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.lifecycle.MutableLiveData<java.lang.Boolean> getShowLoadingLiveData() {
        return showLoadingLiveData;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.lifecycle.MutableLiveData<com.sysabex.hesabim.client.dto.digitalsubscription.DigitalSubscriptionActivation> getStatusSearchScreenInfo() {
        return statusSearchScreenInfo;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.lifecycle.MutableLiveData<java.lang.Boolean> isGetQueryOrderStatusSuccess() {
        return isGetQueryOrderStatusSuccess;
    }
}
