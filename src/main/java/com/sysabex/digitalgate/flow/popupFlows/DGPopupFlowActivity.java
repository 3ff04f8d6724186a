/*
 * Opens a popup flow described by a PopupItem. The builders add increasing detail: createIntent
 * sends only the item, createIntentWithExtra adds a demand message, and createIntentWithDetails
 * also adds an election code and identity number. onCreate reads every key regardless, so any
 * value a builder did not set reaches DGPopupFlowFragment as null. The item is also kept in
 * flowItem.
 */
package com.sysabex.digitalgate.flow.popupFlows;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sysabex.digitalgate.BaseFlowActivity;
import com.sysabex.digitalgate.model.PopupItem;

public class DGPopupFlowActivity extends BaseFlowActivity {


    /**
     * Assigned only on a fresh start, so it remains null after a recreation.
     */
    PopupItem flowItem;

    public static Intent createIntent(Context context,
                                      PopupItem item) {
        Intent intent = new Intent(context, DGPopupFlowActivity.class);
        intent.putExtra("bundle.key.item", item);

        return intent;
    }

    public static Intent createIntentWithExtra(Context context,
                                               PopupItem item,
                                               String demandMessage) {
        Intent intent = new Intent(context, DGPopupFlowActivity.class);
        intent.putExtra("bundle.key.item", item);
        // The demand message uses the fourth key in both builders that set it, so onCreate finds
        // it in one place whichever builder made the intent. The second and third keys stay unset
        // here.
        intent.putExtra("bundle.key.item.four", demandMessage);

        return intent;
    }

    public static Intent createIntentWithDetails(Context context,
                                                 PopupItem item,
                                                 String electionCode ,
                                                 String identityNumber,
                                                 String demandMessage) {
        Intent intent = new Intent(context, DGPopupFlowActivity.class);
        intent.putExtra("bundle.key.item", item);
        intent.putExtra("bundle.key.item.two", electionCode);
        intent.putExtra("bundle.key.item.three", identityNumber);
        intent.putExtra("bundle.key.item.four", demandMessage);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {

            // The cast must match the PopupItem that every builder stores under the first key.
            flowItem = (PopupItem) getExtra("bundle.key.item");

            // For an intent from createIntent, electionCode, identityNumber and demandMessage all
            // come back null, since only the item was stored.
            String electionCode = getIntent().getStringExtra("bundle.key.item.two");
            String identityNumber = getIntent().getStringExtra("bundle.key.item.three");
            String demandMessage = getIntent().getStringExtra("bundle.key.item.four");

            openFragment(DGPopupFlowFragment.newInstance(flowItem,electionCode, identityNumber, demandMessage), false);
        }

        // Unlike DGDigitalIdentityActivity, initWindow runs after the fragment is opened, and on
        // every creation: a recreated activity gets a new window that needs the same setup.
        initWindow();
    }
}
