/*
 * Hosts the offers screen. createIntent packs an OfferResponseDto into the intent under
 * "bundle.key.item", and initContent reads it back under the same key and passes it to a new
 * OffersFragment, so both keys must stay in step. The page title comes from the "offers.pagetitle"
 * page string.
 */
package com.ralvetro.android.onlineislem.home.offers;

import android.content.Context;
import android.content.Intent;

import com.ralvetro.android.onlineislem.activity.BaseSectionActivity;
import com.ralvetro.android.onlineislem.util.PageManager;
import com.sysabex.hesabim.client.dto.response.OfferResponseDto;

public class OffersActivity extends BaseSectionActivity {


    private OfferResponseDto offer;



    public static Intent createIntent(Context context, OfferResponseDto offer){

        Intent openIntent = new Intent(context,OffersActivity.class);
        openIntent.putExtra("bundle.key.item",offer);
        return  openIntent;
    }

    @Override
    protected String getPageTitle() {
        return getPageString("offers.pagetitle");
    }

    @Override
    protected void initContent() {
        super.initContent();
        // Must run after super.initContent(). If the intent was not built by createIntent, the
        // extra is absent and null is handed to the fragment.
        offer = (OfferResponseDto) getIntent().getSerializableExtra("bundle.key.item");
        setToolbarColorHex(getMainHeaderColor());
        addFragment(OffersFragment.newInstance(offer));

    }

    @Override
    protected void onResume() {
        super.onResume();
        // isKilling is inherited. When it is set, the screen closes itself as soon as it comes
        // back to the foreground.
        if (isKilling) {
            finish();
        }
    }

    @Override
    protected PageManager getPageManager() {
        return PageManager.NativeGeneralPageManager;
    }
}
