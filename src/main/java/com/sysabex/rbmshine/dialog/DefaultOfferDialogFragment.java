/*
 * Offer dialog variant with an opaque white card. Its newInstance stores the offer in the
 * arguments through the shared withResult helper.
 */
package com.sysabex.rbmshine.dialog;

import com.sysabex.rbmshine.network.response.rbm.getOffer.Results;

public class DefaultOfferDialogFragment extends OfferDialogFragment {

    public static DefaultOfferDialogFragment newInstance(Results result) {
        return withResult(new DefaultOfferDialogFragment(), result);
    }

    @Override
    protected int getCardColor() {
        return 0xFFFFFFFF;
    }
}
