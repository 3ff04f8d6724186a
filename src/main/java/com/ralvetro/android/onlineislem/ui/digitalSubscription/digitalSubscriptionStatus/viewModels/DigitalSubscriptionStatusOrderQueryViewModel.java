package com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus.viewModels;

import kotlin.Metadata;

@Metadata(d1 = {"\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u0007\u0018\u00002\u00020\u0001B\u000f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0017\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\b\u0010\tR\u0017\u0010\n\u001a\b\u0012\u0004\u0012\u00020\u000b0\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\tR\u0017\u0010\r\u001a\b\u0012\u0004\u0012\u00020\u000e0\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\u000f\u0010\t\u00a8\u0006\u0010"}, d2 = {"Lcom/ralvetro/android/onlineislem/ui/digitalSubscription/digitalSubscriptionStatus/viewModels/DigitalSubscriptionStatusOrderQueryViewModel;", "Lcom/ralvetro/core/ui/base/BaseViewModel;", "digitalSubscriptionRepository", "Lcom/ralvetro/data/network/repositories/DigitalSubscriptionRepository;", "(Lcom/ralvetro/data/network/repositories/DigitalSubscriptionRepository;)V", "headerInfo", "Landroidx/lifecycle/MutableLiveData;", "Lcom/ralvetro/android/onlineislem/ui/digitalSubscription/models/HeaderInfo;", "getHeaderInfo", "()Landroidx/lifecycle/MutableLiveData;", "orderQueryScreenInfo", "Lcom/sysabex/hesabim/client/dto/digitalsubscription/DigitalSubscriptionStatusQuery;", "getOrderQueryScreenInfo", "orderStatusDto", "Lcom/sysabex/hesabim/client/dto/digitalsubscription/DigitalSubscriptionOrderStatusDto;", "getOrderStatusDto", "app_release"}, k = 1, mv = {1, 5, 1}, xi = 48)
@dagger.hilt.android.lifecycle.HiltViewModel()
public final class DigitalSubscriptionStatusOrderQueryViewModel extends com.ralvetro.core.ui.base.BaseViewModel {
    @org.jetbrains.annotations.NotNull()
    private final com.ralvetro.data.network.repositories.DigitalSubscriptionRepository digitalSubscriptionRepository;
    @org.jetbrains.annotations.NotNull()
    private final androidx.lifecycle.MutableLiveData<com.ralvetro.android.onlineislem.ui.digitalSubscription.models.HeaderInfo> headerInfo;
    @org.jetbrains.annotations.NotNull()
    private final androidx.lifecycle.MutableLiveData<com.sysabex.hesabim.client.dto.digitalsubscription.DigitalSubscriptionStatusQuery> orderQueryScreenInfo;
    @org.jetbrains.annotations.NotNull()
    private final androidx.lifecycle.MutableLiveData<com.sysabex.hesabim.client.dto.digitalsubscription.DigitalSubscriptionOrderStatusDto> orderStatusDto;
    
    @javax.inject.Inject()
    public DigitalSubscriptionStatusOrderQueryViewModel(@org.jetbrains.annotations.NotNull()
    com.ralvetro.data.network.repositories.DigitalSubscriptionRepository digitalSubscriptionRepository) {
        super();
        this.digitalSubscriptionRepository = digitalSubscriptionRepository;
        headerInfo = new androidx.lifecycle.MutableLiveData<>();
        orderQueryScreenInfo = new androidx.lifecycle.MutableLiveData<>();
        orderStatusDto = new androidx.lifecycle.MutableLiveData<>();
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.lifecycle.MutableLiveData<com.ralvetro.android.onlineislem.ui.digitalSubscription.models.HeaderInfo> getHeaderInfo() {
        return headerInfo;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.lifecycle.MutableLiveData<com.sysabex.hesabim.client.dto.digitalsubscription.DigitalSubscriptionStatusQuery> getOrderQueryScreenInfo() {
        return orderQueryScreenInfo;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.lifecycle.MutableLiveData<com.sysabex.hesabim.client.dto.digitalsubscription.DigitalSubscriptionOrderStatusDto> getOrderStatusDto() {
        return orderStatusDto;
    }
}
