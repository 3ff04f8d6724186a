/*
 * Lists settings menu items, passed in through arguments, in a RecyclerView. Clicking an item with
 * sub-items posts an OpenSubSettingsEvent. Clicking a leaf item logs a page-start analytics event
 * and navigates through DeepLinkParser using the item's url. While resumed it handles
 * ChangeLanguageEvent by showing a confirm dialog; confirming switches the language, logs the
 * choice and restarts the app.
 */
package com.ralvetro.android.onlineislem.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.activity.BaseSectionActivity;
import com.ralvetro.android.onlineislem.activity.base.BaseActivity;
import com.ralvetro.android.onlineislem.adapter.SettingsRecyclerAdapter;
import com.ralvetro.android.onlineislem.event.ChangeLanguageEvent;
import com.ralvetro.android.onlineislem.event.FinishActivityEvent;
import com.ralvetro.android.onlineislem.event.OpenSubSettingsEvent;
import com.ralvetro.android.onlineislem.fragment.BaseFragment2;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalitcsEnums;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalyticsEvent;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalyticsTracker;
import com.ralvetro.android.onlineislem.util.AppUtils;
import com.ralvetro.android.onlineislem.util.DeepLinkNativeScreenEnum;
import com.ralvetro.android.onlineislem.util.Language;
import com.ralvetro.android.onlineislem.util.LanguageManager;
import com.ralvetro.android.onlineislem.util.Logger;
import com.ralvetro.android.onlineislem.util.PageManager;
import com.ralvetro.android.onlineislem.util.deeplink.DeepLinkParser;
import com.sysabex.hesabim.client.dto.settings.SettingsMenuItemDto;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class SubSettingsFragment extends BaseFragment2 {


    @BindView(R.id.recyclerViewSettingsSub)
    RecyclerView recyclerViewSettingsSub;
    private LinearLayoutManager layoutManager;
    private SettingsRecyclerAdapter adapter;
    private List<SettingsMenuItemDto> menuItems;

    /**
     * Fixed analytics event names for the language choice, plus the prefix for leaf-item page
     * names.
     */
    String analyticsEnglishLabel = "Ayarlar - Dil Tercihi – EN Seçildi";
    String analyticsTurkishLabel = "Ayarlar - Dil Tercihi – TR Seçildi";
    String analyticsPrefix = "Ayarlar - ";

    public static SubSettingsFragment newInstance(List<SettingsMenuItemDto> list) {
        SubSettingsFragment subSettingsFragment = new SubSettingsFragment();
        Bundle args = new Bundle();
        // The list is copied into an ArrayList so the bundle can store it as Serializable. A null
        // list throws NullPointerException in that constructor.
        ArrayList<SettingsMenuItemDto> arrayList = new ArrayList<>(list);
        args.putSerializable("bundle.key.settings", arrayList);
        subSettingsFragment.setArguments(args);
        return subSettingsFragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_settings_sub;
    }

    @Override
    protected PageManager getPageManager() {
        return PageManager.NativeSettingsPageManager;
    }

    @Override
    protected void initViews(View v) {
        // Without the argument, menuItems stays null and the adapter is built with null.
        if (getArguments() != null && getArguments().getSerializable("bundle.key.settings") != null) {
            menuItems = (List<SettingsMenuItemDto>) getArguments().getSerializable("bundle.key.settings");
        }

        adapter = new SettingsRecyclerAdapter(getActivity(), menuItems);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerViewSettingsSub.setLayoutManager(layoutManager);
        recyclerViewSettingsSub.setAdapter(adapter);
        adapter.setListener(new SettingsRecyclerAdapter.OnSettingsItemClickListener() {
            @Override
            public void onItemClick(SettingsMenuItemDto item) {
                SubSettingsFragment.this.onMenuItemClicked(item);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        registerEventBus();

    }

    @Override
    public void onPause() {
        unregisterEventBus();
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.debug("TTT", "onActivityResult");
        // Only request code 300 with RESULT_OK reacts. The FinishActivityEvent(true) is posted 200
        // ms later through a Handler on the current thread's looper. A subscribed
        // SubSettingsActivity then sets RESULT_OK and finishes.
        if (requestCode == 300 && resultCode == Activity.RESULT_OK) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    postEvent(new FinishActivityEvent(true));
                }
            }, 200);
        }
    }

    @Subscribe
    public void onChangeLanguageClickedEvent(ChangeLanguageEvent changeLanguageEvent) {
        showLanguageDialog(changeLanguageEvent.getLanguage());
    }

    private void onMenuItemClicked(SettingsMenuItemDto item) {
        List<SettingsMenuItemDto> menuList;

        // A null sub-menu list is treated as empty, so the item is handled as a leaf.
        if (item.getSubMenuList() != null)
            menuList = item.getSubMenuList();
        else
            menuList = new ArrayList<>();

        if (menuList.size() > 0) {
            postEvent(new OpenSubSettingsEvent(menuList, item.getTitle()));
        } else {
            AnalyticsEvent analyticsEvent = new AnalyticsEvent();
            analyticsEvent.setEventType(AnalitcsEnums.PAGESTART);
            // The host activity must be a BaseSectionActivity. Example: section title "Hesap" and
            // item "Dil" give "Ayarlar - Hesap - Dil".
            analyticsEvent.setEventName(analyticsPrefix + ((BaseSectionActivity) getActivity()).getSectionTitle() + " - " + item.getTitle());
            try {
                // valueOf throws for a url that is not an enum constant name, including null. That
                // exception is caught and ignored, so the default name is kept and navigation
                // still runs.
                DeepLinkNativeScreenEnum screenEnum = DeepLinkNativeScreenEnum.valueOf(item.getUrl());
                if (screenEnum == DeepLinkNativeScreenEnum.UPDATELDAPINFO) {
                    // For UPDATELDAPINFO the item title is replaced by a fixed " - Hesap
                    // Ayarlarım" suffix.
                    analyticsEvent.setEventName(analyticsPrefix + ((BaseSectionActivity) getActivity()).getSectionTitle() + " - Hesap Ayarlarım");
                }
            } catch (Exception e) {

            }

            new AnalyticsTracker(analyticsEvent);
            // Navigation is driven by the item's raw url string, whether or not it matched the
            // enum.
            DeepLinkParser.navigate((BaseActivity) getActivity(), item.getUrl());
        }

    }

    private void showLanguageDialog(String from) {

        final String trTitle = AppUtils.getCmsText(PageManager.NativeSettingsPageManager, "langselect.tr.title");
        String enTitle = AppUtils.getCmsText(PageManager.NativeSettingsPageManager, "langselect.en.title");

        View.OnClickListener confirmClick = new View.OnClickListener() {
            public void onClick(View view) {
                // The English title is checked first, both case-insensitively. If `from` matches
                // neither CMS title, no language is set, but the dialog is still dismissed and the
                // app restarted.
                if (from.equalsIgnoreCase(enTitle)) {
                    LanguageManager.setLanguage(Language.ENGLISH);
                    AnalyticsEvent analyticsEvent = new AnalyticsEvent();
                    analyticsEvent.setEventType(AnalitcsEnums.OMNITURE_GENERAL_ACTION);
                    analyticsEvent.setEventName(analyticsEnglishLabel);
                    new AnalyticsTracker(analyticsEvent);
                } else if (from.equalsIgnoreCase(trTitle)) {
                    LanguageManager.setLanguage(Language.TURKISH);
                    AnalyticsEvent analyticsEvent = new AnalyticsEvent();
                    analyticsEvent.setEventType(AnalitcsEnums.OMNITURE_GENERAL_ACTION);
                    analyticsEvent.setEventName(analyticsTurkishLabel);
                    new AnalyticsTracker(analyticsEvent);
                }
                // confirmDialog is read at click time, after showLanguageDialog has already
                // assigned it below.
                confirmDialog.dismiss();
                AppUtils.restartApp(getContext());

            }
        };

        View.OnClickListener cancelClick = new View.OnClickListener() {
            public void onClick(View view) {
                confirmDialog.dismiss();
            }
        };

        String title = getPageString("langselect.approvepopup.title");
        String description = getPageString("langselect.approvepopup.description");
        String okText = getPageString("langselect.approvepopup.ok.title");
        String cancelText = getPageString("langselect.approvepopup.cancel.title");

        // The dialog is stored in confirmDialog so both click listeners can dismiss it.
        confirmDialog = showConfirmDialog(title, description, okText, confirmClick, cancelText, cancelClick);
    }

    @Override
    protected String getScreenName() {
        return null;
    }
}
