/*
 * Holds the header info for a digital subscription status order list in a MutableLiveData, on top
 * of the shared digital subscription view model base.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus.viewModels;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import com.ralvetro.android.onlineislem.ui.digitalSubscription.models.HeaderInfo;
import com.ralvetro.android.onlineislem.ui.digitalSubscription.viewModels.BaseDigitalSubscriptionViewModel;

import javax.inject.Inject;

@StabilityInferred(parameters = 0)
public final class DigitalSubscriptionStatusOrderListViewModel extends BaseDigitalSubscriptionViewModel {
    private final MutableLiveData<HeaderInfo> headerInfo = new MutableLiveData<>();

    @Inject
    public DigitalSubscriptionStatusOrderListViewModel() {
    }

    /**
     * Returns the mutable holder itself, so callers can both set and observe it; it starts with no
     * value.
     */
    public final MutableLiveData<HeaderInfo> getHeaderInfo() {
        return headerInfo;
    }
}
