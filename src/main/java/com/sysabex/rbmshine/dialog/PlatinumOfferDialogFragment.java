/*
 * An offer dialog variant that overrides getCardColor with a fixed color constant; newInstance
 * hands the given Results to the inherited withResult.
 */
package com.sysabex.rbmshine.dialog;

import com.sysabex.rbmshine.network.response.rbm.getOffer.Results;

public class PlatinumOfferDialogFragment extends OfferDialogFragment {

    public static PlatinumOfferDialogFragment newInstance(Results result) {
        return withResult(new PlatinumOfferDialogFragment(), result);
    }

    @Override
    protected int getCardColor() {
        return 0xFFE5E4E2;
    }
}
