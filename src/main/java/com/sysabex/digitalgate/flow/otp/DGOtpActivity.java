/*
 * Opens the OTP screen. createIntent stores the OtpData and a challenge id. On a fresh start,
 * onCreate passes both to DGOtpFragment, reading the data through the base class's getExtra and
 * the id directly from the intent.
 */
package com.sysabex.digitalgate.flow.otp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sysabex.digitalgate.BaseFlowActivity;
import com.sysabex.digitalgate.model.OtpData;

public class DGOtpActivity extends BaseFlowActivity {

    public static Intent createIntent(Context context, OtpData data, String challengeId) {
        Intent intent = new Intent(context, DGOtpActivity.class);
        intent.putExtra("bundle.key.item", data);
        intent.putExtra("bundle.key.item.two", challengeId);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {

            // The OtpData cast must match the type createIntent put under the first key, or it
            // fails at runtime.
            openFragment(DGOtpFragment.newInstance(
                    (OtpData) getExtra("bundle.key.item"),
                    getIntent().getStringExtra("bundle.key.item.two")
                    ), false);
        }
    }
}
