/*
 * An injectable view model with no members of its own; all of its behavior comes from
 * MsDigitalSubscriptionBaseViewModel.
 */
package com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels

import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionBaseViewModel
import javax.inject.Inject

class MsDigitalSubscriptionErrorInfoViewModel @Inject constructor() : MsDigitalSubscriptionBaseViewModel()
