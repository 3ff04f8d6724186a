/*
 * Shows one onboarding page: an image loaded with Glide, a title, a description, colors taken from
 * the item, and optionally two language buttons. newInstance packs the item and button settings
 * into fragment arguments, and onViewReady reads them back. Because of that, a fragment the system
 * recreates shows the same content. The right button selects Turkish and the left English; each
 * stores the language through LanguageManager and posts a LanguageChangedEvent. A color value that
 * fails to parse is logged and leaves the layout's own colors in place.
 */
package com.ralvetro.android.onlineislem.onBoarding;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.event.LanguageChangedEvent;
import com.ralvetro.android.onlineislem.fragment.BaseFragment;
import com.ralvetro.android.onlineislem.util.Language;
import com.ralvetro.android.onlineislem.util.LanguageManager;
import com.ralvetro.android.onlineislem.util.Logger;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TTextView;
import com.sysabex.hesabim.client.dto.onboarding.OnboardingItemDto;

public class OnBoardingItemFragment extends BaseFragment {

    /**
     * Read from the arguments in onViewReady; unset before then.
     */
    private OnboardingItemDto item;

    @BindView
    ImageView imageView;

    @BindView
    TTextView textViewTitle;

    @BindView
    TButton buttonLeft;

    @BindView
    TButton buttonRight;

    @BindView
    TTextView textViewDescription;

    @BindView
    LinearLayout linearLayoutButtonList;

    @BindView
    RelativeLayout relativeLayoutTop;

    @BindView
    RelativeLayout relativeLayoutBottom;

    /**
     * Overwritten from the arguments in onViewReady, so the default here only matters before the
     * view is ready.
     */
    boolean showButtons = false;
    private String enButtonTitle;
    private String trButtonTitle;

    /**
     * Single-page variant with buttons hidden and both titles empty.
     */
    public static OnBoardingItemFragment newInstance(OnboardingItemDto item) {
        return newInstance(item, false,"","");
    }

    /**
     * The English title is shown on the left button and the Turkish title on the right, matching
     * the languages their click handlers set.
     */
    public static OnBoardingItemFragment newInstance(OnboardingItemDto item, boolean showButtons, String enButtonTitle, String trButtonTitle) {
        Bundle args = new Bundle();
        args.putSerializable("bundle.key.item", item);
        args.putString("key.trbutton.title", trButtonTitle);
        args.putString("key.enbutton.title", enButtonTitle);
        args.putBoolean("key.showbuttons", showButtons);

        OnBoardingItemFragment fragment = new OnBoardingItemFragment();
        fragment.setArguments(args);

        return fragment;
    }


    @Override
    protected void onViewReady(View view) {
        // Requires arguments, so the fragment has to be created through newInstance.
        item = (OnboardingItemDto) getArguments().getSerializable("bundle.key.item");
        trButtonTitle = getArguments().getString("key.trbutton.title", "");
        enButtonTitle = getArguments().getString("key.enbutton.title", "");
        showButtons = getArguments().getBoolean("key.showbuttons", false);

        Glide.with(getContext()).load(item.getImageUrl()).into(imageView);
        textViewTitle.setText(item.getTitle());
        textViewDescription.setText(item.getDescriptionText());

        // When the buttons are hidden the stored titles are ignored.
        if (showButtons) {
            buttonRight.setText(trButtonTitle);
            buttonLeft.setText(enButtonTitle);
            linearLayoutButtonList.setVisibility(View.VISIBLE);
        } else {
            linearLayoutButtonList.setVisibility(View.GONE);
        }

        String bgDarkColor = item.getBackgroundDarkColorHex();
        String bgLightColor = item.getBackgroundLightColorHex();

        // Both colors are parsed before any background changes, so one bad value leaves both
        // layouts unchanged. For example, "#FF0000" and "#00FF00" give a solid red bottom and a
        // top fading from red to green.
        try {
            int startColor = Color.parseColor(bgDarkColor);
            int endColor = Color.parseColor(bgLightColor);

            relativeLayoutBottom.setBackgroundColor(startColor);
            GradientDrawable gd = new GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM, new int[]{
                    startColor, endColor
            });

            // Below API 16 only the older setBackgroundDrawable exists.
            if (Build.VERSION.SDK_INT < 16) {
                relativeLayoutTop.setBackgroundDrawable(gd);
            } else {
                relativeLayoutTop.setBackground(gd);
            }
        } catch (Exception ex) {
            Logger.log("Color parse error " + ex.getMessage());
        }

        // Kept in its own try so a bad text color cannot undo the backgrounds already applied. A
        // null or empty value keeps the layout's text colors.
        try {
            String textColorHex = item.getTextColorHex();
            if (!TextUtils.isEmpty(textColorHex)) {
                int colorHexToInt = Color.parseColor(textColorHex);
                textViewTitle.setTextColor(colorHexToInt);
                textViewDescription.setTextColor(colorHexToInt);
            }
        } catch (Exception ex) {
            Logger.log("Color parse error " + ex.getMessage());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_onboarding_item;
    }


    /**
     * Wired by OnBoardingItemFragment_ViewBinding to the right button.
     */
    @OnClick
    public void onClickRightButton() {
        setLanguage(Language.TURKISH);
    }

    /**
     * Wired by OnBoardingItemFragment_ViewBinding to the left button.
     */
    @OnClick
    public void onClickLeftButton() {
        setLanguage(Language.ENGLISH);
    }

    /**
     * The language is stored before the event is posted, so subscribers see the new language when
     * they react.
     */
    private void setLanguage(Language language) {
        LanguageManager.setLanguage(language);
        postEvent(new LanguageChangedEvent());
    }
}
