/*
 * Renders one OfferDto as a promo card, either as HTML in a WebView or as native views, and turns
 * its two buttons into deep-link events. newInstance stores the offer in the arguments, and
 * setupViews reads it back and picks the mode from isHtml. Each mode shows its own container and
 * hides the other. In native mode the title, description and price share one font color, the
 * separator and overlay take their own colors, and empty texts leave the layout defaults. Each
 * button click classifies its url by host and posts a DeepLinkEvent, adding a web query parameter
 * or a delay depending on the type.
 */
package com.ralvetro.android.onlineislem.home.promo;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.event.DeepLinkEvent;
import com.ralvetro.android.onlineislem.fragment.BaseFragment;
import com.ralvetro.android.onlineislem.service.UrlConstants;
import com.ralvetro.android.onlineislem.util.AppUtils;
import com.ralvetro.android.onlineislem.util.DeepLinkType;
import com.ralvetro.android.onlineislem.util.Logger;
import com.ralvetro.android.onlineislem.view.TAutoFitTextView;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TTextView;
import com.ralvetro.android.onlineislem.view.TopAlignedImageView;
import com.sysabex.hesabim.client.dto.offer.OfferDto;

public class PromoFragment extends BaseFragment {


    @BindView(R.id.textViewTitle)
    TTextView textViewTitle;
    @BindView(R.id.textViewPrice)
    TTextView textViewPrice;
    @BindView(R.id.textViewDescription)
    TAutoFitTextView textViewDescription;
    @BindView(R.id.viewUnderLine)
    View viewUnderLine;
    @BindView(R.id.buttonPrimary)
    TButton buttonPrimary;
    @BindView(R.id.buttonSecondary)
    TButton buttonSecondary;
    @BindView(R.id.imageViewOffer)
    TopAlignedImageView imageViewOffer;
    @BindView(R.id.imageViewOverlay)
    ImageView imageViewOverlay;
    @BindView(R.id.linearLayoutNonHtmlContent)
    RelativeLayout linearLayoutNonHtmlContent;
    @BindView(R.id.webView)
    WebView webView;


    /**
     * Set in setupViews and read again by both click handlers, so clicks depend on setupViews
     * having run.
     */
    private OfferDto offer;

    public static PromoFragment newInstance(OfferDto offer){

        PromoFragment promoFragment = new PromoFragment();

        Bundle args = new Bundle();
        args.putSerializable("bundle.key.item", offer);

        promoFragment.setArguments(args);

        return promoFragment;

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_item_promo;
    }

    @Override
    protected void setupViews(View rootView) {

        // The key must match the one used in newInstance.
        offer = (OfferDto) getArguments().getSerializable("bundle.key.item");
        Logger.log(offer.toString());


        // The two show methods set opposite visibilities on the WebView and the native container,
        // so only the chosen one is visible.
        if (offer.isHtml()) {
            showHtmlContent();
        } else {
            showNativeContent();
        }

    }

    private void showHtmlContent() {
        webView.setVisibility(View.VISIBLE);
        linearLayoutNonHtmlContent.setVisibility(View.GONE);
        // JavaScript is enabled before loadData, so scripts inside the description HTML run when
        // it loads.
        webView.getSettings().setJavaScriptEnabled(true);
        String descriptionText = offer.getDescriptionText();
        // In this mode the description is loaded as an HTML document. Native mode shows the same
        // field as plain text.
        webView.loadData(descriptionText,"text/html", "UTF-8");
    }

    private void showNativeContent() {
        webView.setVisibility(View.GONE);
        linearLayoutNonHtmlContent.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(offer.getTitle())) {
            textViewTitle.setText(offer.getTitle());
        }
        // Color.parseColor throws on a malformed value such as "#GGG". The catch keeps the
        // layout's color and only logs.
        if (!TextUtils.isEmpty(offer.getFontColorHex())) {
            try {
                textViewTitle.setTextColor(Color.parseColor(offer.getFontColorHex()));
            } catch (Exception e) {
                Logger.log("Color Parse error :" + e.getMessage());
            }
        }

        if (!TextUtils.isEmpty(offer.getDescriptionText())) {
            textViewDescription.setText(offer.getDescriptionText());
        }
        if (!TextUtils.isEmpty(offer.getFontColorHex())) {
            try {
                textViewDescription.setTextColor(Color.parseColor(offer.getFontColorHex()));
            } catch (Exception e) {
                Logger.log("Color Parse error :" + e.getMessage());
            }
        }
        // Unlike the font color, this value is not checked for emptiness first. A null or empty
        // separator color ends in the catch, and the line keeps its layout color.
        try {
            viewUnderLine.setBackgroundColor(Color.parseColor(offer.getSeperatorColorHex()));
        } catch (Exception e) {
            Logger.log("Color Parse error :" + e.getMessage());
        }


        // the unit part after the price is drawn at a third of the size
        SpannableStringBuilder priceSpan = new SpannableStringBuilder();
        String price = "";
        if (!TextUtils.isEmpty(offer.getPrice())) {
            price = offer.getPrice();
            priceSpan.append(price);
        }
        priceSpan.append(" ");
        if (!TextUtils.isEmpty(offer.getPriceUnit())) {

            priceSpan.append(offer.getPriceUnit());
        }
        // The span starts right after the price, so it covers the space and the unit. For example,
        // price "49" and unit "GB" give "49 GB", and span 2..5 shrinks " GB". With no price,
        // length is 0 and the whole text is shrunk.
        int length = price.length();
        int total = priceSpan.length();
        priceSpan.setSpan(new RelativeSizeSpan(0.33f), length, total, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textViewPrice.setText(priceSpan);

        if (!TextUtils.isEmpty(offer.getFontColorHex())) {
            try {
                textViewPrice.setTextColor(Color.parseColor(offer.getFontColorHex()));
            } catch (Exception e) {
                Logger.log("Color Parse error :" + e.getMessage());
            }
        }

        String primaryButtonTitle = offer.getPrimaryButtonTitle();
        // An empty title uses INVISIBLE rather than GONE, so the button keeps its space and the
        // other views do not move.
        if (!TextUtils.isEmpty(primaryButtonTitle)) {
            buttonPrimary.setText(primaryButtonTitle);
            buttonPrimary.setVisibility(View.VISIBLE);
        } else {
            buttonPrimary.setVisibility(View.INVISIBLE);
        }


        String secondaryButtonTitle = offer.getSecondaryButtonTitle();
        if (!TextUtils.isEmpty(secondaryButtonTitle)) {
            buttonSecondary.setText(secondaryButtonTitle);
            buttonSecondary.setVisibility(View.VISIBLE);
        } else {
            buttonSecondary.setVisibility(View.INVISIBLE);
        }


        // Without a url the image view keeps its layout content. Picasso loads the image
        // asynchronously into the view.
        if (!TextUtils.isEmpty(offer.getBackgroundImageUrl())) {
            Picasso.with(getContext())
                    .load(offer.getBackgroundImageUrl())
                    .into(imageViewOffer);
        }

        // Set on every native render whether or not an image was loaded. AppUtils builds the
        // drawable from the offer's gradient colors.
        imageViewOverlay.setImageDrawable(AppUtils.createGradientDrawable(offer.getGradientOverlayColorsHex()));
    }

    /**
     * Picks a DeepLinkType from the url's host. Web links get the UrlConstants query parameter
     * appended, native links tag the button and are posted 35 ms later, and any other type is
     * posted unchanged. The extra info is cleared first, so a tag from an earlier native click
     * does not stay on the button for other link types.
     */
    @OnClick
    public void onClickButtonPrimary() {

        String primaryButtonUrl = offer.getPrimaryButtonUrl();
        Uri uri = Uri.parse(primaryButtonUrl);
        String host = uri.getHost();

        buttonPrimary.setExtraInfo("");

        DeepLinkType deepLinkType = DeepLinkType.getDeepLinkTypeFromString(host);

        if (deepLinkType == DeepLinkType.WEB) {

            // Uri.Builder appends the parameter as WEB_QUERY_PARAM_NAME=WEB_QUERY_PARAM_VALUE,
            // using "?" or "&" depending on whether the url already has a query.
            String s = Uri.parse(offer.getPrimaryButtonUrl()).buildUpon().appendQueryParameter(UrlConstants.WEB_QUERY_PARAM_NAME,UrlConstants.WEB_QUERY_PARAM_VALUE).build().toString();

            postEvent(new DeepLinkEvent(s));
        } else if (deepLinkType==DeepLinkType.NATIVE) {
            buttonPrimary.setExtraInfo("place=hesabim_banner");
            // native links are posted after a short delay
            Handler handler = new Handler();
            // new Handler() binds to the looper of the thread running the click handler. The
            // Runnable reads offer only when it fires.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    postEvent(new DeepLinkEvent(offer.getPrimaryButtonUrl()));
                }
            },35);

        } else {
            postEvent(new DeepLinkEvent(offer.getPrimaryButtonUrl()));
        }
    }

    /**
     * Same steps as onClickButtonPrimary, applied to the secondary url and buttonSecondary.
     */
    @OnClick
    public void onClickButtonSecondary() {

        String secondaryButtonUrl = offer.getSecondaryButtonUrl();
        Uri uri = Uri.parse(secondaryButtonUrl);
        String host = uri.getHost();

        DeepLinkType deepLinkType = DeepLinkType.getDeepLinkTypeFromString(host);

        buttonSecondary.setExtraInfo("");
        if (deepLinkType == DeepLinkType.WEB) {
            String s = Uri.parse(offer.getSecondaryButtonUrl()).buildUpon().appendQueryParameter(UrlConstants.WEB_QUERY_PARAM_NAME,UrlConstants.WEB_QUERY_PARAM_VALUE).build().toString();

            postEvent(new DeepLinkEvent(s));
        } else if (deepLinkType==DeepLinkType.NATIVE) {
            buttonSecondary.setExtraInfo("place=hesabim_banner");
            // native links are posted after a short delay
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    postEvent(new DeepLinkEvent(offer.getSecondaryButtonUrl()));
                }
            },35);

        } else {
            postEvent(new DeepLinkEvent(offer.getSecondaryButtonUrl()));
        }
    }
}
