/*
 * Shows the root settings menu as a list and turns a tapped item into an event for the hosting
 * activity. onViewCreated makes sure a presenter exists, binds an empty menuItems list to the
 * adapter, and asks the presenter to load settings. The presenter answers through showLoading,
 * hideLoading and showSettings, and showSettings appends the loaded items to the same list the
 * adapter reads. A tap posts OpenSubSettingsEvent for an item with submenus or for the language
 * entry, and DeepLinkEvent otherwise. onDestroy unsubscribes the presenter.
 */
package com.ralvetro.android.onlineislem.settings;

import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.adapter.SettingsRecyclerAdapter;
import com.ralvetro.android.onlineislem.core.TurkcellimApplication;
import com.ralvetro.android.onlineislem.event.DeepLinkEvent;
import com.ralvetro.android.onlineislem.event.OpenSubSettingsEvent;
import com.ralvetro.android.onlineislem.fragment.BaseFragment2;
import com.ralvetro.android.onlineislem.service.RequestFactory;
import com.ralvetro.android.onlineislem.settings.contract.SettingsPresenter;
import com.ralvetro.android.onlineislem.settings.contract.SettingsView;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalitcsEnums;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalyticsEvent;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalyticsTracker;
import com.ralvetro.android.onlineislem.util.DeepLinkNativeScreenEnum;
import com.ralvetro.android.onlineislem.util.PageManager;
import com.sysabex.hesabim.client.dto.request.SettingsRequestDto;
import com.sysabex.hesabim.client.dto.response.SettingsResponseDto;
import com.sysabex.hesabim.client.dto.settings.SettingsMenuItemDto;

import java.util.ArrayList;
import java.util.List;

public class SettingsFragment extends BaseFragment2 implements SettingsView {

    /**
     * Assigned by SettingsFragment_ViewBinding, which writes the field directly, so it cannot be
     * private.
     */
    @BindView(R.id.recyclerViewRootSettings)
    RecyclerView recyclerViewRootSettings;

    @BindView(R.id.contentLoadingProgressBar)
    ContentLoadingProgressBar contentLoadingProgressBar;

    private SettingsPresenter presenter;

    private LinearLayoutManager layoutManager;

    private SettingsRequestDto settingsRequest;

    /**
     * This is the same list instance the adapter holds; showSettings adds to it in place, so the
     * adapter sees the new items after notifyDataSetChanged.
     */
    private List<SettingsMenuItemDto> menuItems;

    /**
     * Prepended to a submenu title to form the analytics screen name, for example "Ayarlar - "
     * plus the tapped title.
     */
    String titlePrefix = "Ayarlar - ";


    private SettingsRecyclerAdapter adapter;

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_settings;
    }

    @Override
    protected PageManager getPageManager() {
        return PageManager.NativeSettingsPageManager;
    }

    @Override
    protected void onViewCreated(View view) {

        // A presenter already supplied through setPresenter is kept; otherwise one is built from
        // the application's service.
        if (presenter == null) {
            presenter = new SettingsPresenterImpl(TurkcellimApplication.getInstance().getTurkcellimService(), this);
        }

        // Recreated every time the view is created, so the new adapter starts from an empty list.
        menuItems = new ArrayList<>();
        adapter = new SettingsRecyclerAdapter(getActivity(), menuItems);
        setupRecycler(adapter, recyclerViewRootSettings);
        settingsRequest = RequestFactory.prepareRequest(new SettingsRequestDto());
        presenter.loadSettings(settingsRequest);
    }

    @Override
    public void showLoading() {
        // showLoading and hideLoading always switch the progress bar and the list together, so
        // only one of them is visible.
        contentLoadingProgressBar.setVisibility(View.VISIBLE);
        recyclerViewRootSettings.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void hideLoading() {
        contentLoadingProgressBar.setVisibility(View.GONE);
        recyclerViewRootSettings.setVisibility(View.VISIBLE);
    }

    @Override
    public void setPresenter(SettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showSettings(SettingsResponseDto settingsResponse) {
        // A null menu list is treated as empty, so addAll adds nothing and the list is only
        // redrawn; items are appended, not replaced.
        List<SettingsMenuItemDto> firstSettingsMenuItems =
                settingsResponse.getSettingsMenuList() != null ?
                        settingsResponse.getSettingsMenuList() :
                        new ArrayList<SettingsMenuItemDto>();

        menuItems.addAll(firstSettingsMenuItems);

        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String errMsg) {

    }

    private void setupRecycler(SettingsRecyclerAdapter adapter, RecyclerView recyclerView) {

        adapter.setListener(new SettingsRecyclerAdapter.OnSettingsItemClickListener() {
            @Override
            public void onItemClick(SettingsMenuItemDto settingsMenuItem) {
                onMenuItemSelected(settingsMenuItem);
            }
        });

        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    private void onMenuItemSelected (SettingsMenuItemDto settingsMenuItem) {
        List<SettingsMenuItemDto> subMenus =
                settingsMenuItem.getSubMenuList() != null ?
                settingsMenuItem.getSubMenuList() :
                new ArrayList<SettingsMenuItemDto>();

        // Submenus are checked first, then the language URL, then a deep link; for example, an
        // item with two submenu entries opens those two even if its URL is the language value.
        if (subMenus.size() > 0) {
            AnalyticsEvent analyticsEvent = new AnalyticsEvent();
            analyticsEvent.setType(AnalitcsEnums.PAGESTART);
            analyticsEvent.setScreenName(titlePrefix+settingsMenuItem.getTitle());
            // Building the tracker with the event is the whole call; the instance is not kept.
            new AnalyticsTracker(analyticsEvent);

            postEvent(new OpenSubSettingsEvent(subMenus, settingsMenuItem.getTitle()));
        } else if (settingsMenuItem.getUrl().equalsIgnoreCase(DeepLinkNativeScreenEnum.LANGUAGESETTING.getValue())) {
            // A local two-entry menu is built with titles from page strings and rootMenu set to
            // false, then opened like any other submenu.
            List<SettingsMenuItemDto> langMenu = new ArrayList<>();
            SettingsMenuItemDto settingsMenuItemDto = new SettingsMenuItemDto();
            settingsMenuItemDto.setTitle(getPageString("langselect.tr.title"));
            settingsMenuItemDto.setRootMenu(false);
            SettingsMenuItemDto settingsMenuItemDtoEn = new SettingsMenuItemDto();
            settingsMenuItemDtoEn.setTitle(getPageString("langselect.en.title"));
            settingsMenuItemDtoEn.setRootMenu(false);
            langMenu.add(settingsMenuItemDto);
            langMenu.add(settingsMenuItemDtoEn);
            postEvent(new OpenSubSettingsEvent(langMenu, settingsMenuItem.getTitle()));
        } else {
            // SettingsActivity handles this through onSettingsDeepLinkEvent while it is registered
            // on the bus.
            postEvent(new DeepLinkEvent(settingsMenuItem.getUrl()));
        }
    }


    @Override
    protected String getScreenName(){
        return  getResources().getString(R.string.analitcs_screenName_settings);
    }

}
