/*
 * Lists settings menu entries in three row kinds: root entries with an icon, plain sub-entries,
 * and language entries with a checkbox. getItemViewType sorts each item by its root flag and by
 * comparing its title, ignoring case, with the page texts for the Turkish and English choices;
 * onCreateViewHolder inflates the matching layout and onBindViewHolder fills it. Root and plain
 * rows report taps to the listener set through setListener, while tapping a language row's
 * checkbox posts a ChangeLanguageEvent with its title on the default EventBus. A language row
 * whose title matches the current language is shown checked and logs a page-start analytics event.
 */
package com.ralvetro.android.onlineislem.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.event.ChangeLanguageEvent;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalitcsEnums;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalyticsEvent;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalyticsTracker;
import com.ralvetro.android.onlineislem.util.Language;
import com.ralvetro.android.onlineislem.util.PageManager;
import com.ralvetro.android.onlineislem.util.LanguageManager;
import com.ralvetro.android.onlineislem.util.AppUtils;
import com.ralvetro.android.onlineislem.view.TCheckBox;
import com.ralvetro.android.onlineislem.view.TTextView;
import com.sysabex.hesabim.client.dto.settings.SettingsMenuItemDto;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class SettingsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private List<SettingsMenuItemDto> items;
    private OnSettingsItemClickListener listener;
    /**
     * These are constant values, which lets them serve as case labels in onCreateViewHolder;
     * getItemViewType returns one of the three.
     */
    private final int typeRootMenu = 0;
    private final int typeSubMenu = 1;
    private final int typeSubLanguageMenu = 2;

    /**
     * Page name given to the page-start analytics event raised when a checked language row binds.
     */
    String analyticsPage = "Ayarlar – Dil Tercihi";

    public SettingsRecyclerAdapter(Activity activity, List<SettingsMenuItemDto> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder result = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case typeRootMenu: {
                View v = inflater.inflate(R.layout.item_settings, parent, false);
                result = new ViewHolderRootMenu(v);
                break;
            }
            case typeSubMenu: {
                View v = inflater.inflate(R.layout.item_settings_sub, parent, false);
                result = new ViewHolderSubMenu(v);
                break;
            }
            case typeSubLanguageMenu: {
                View v = inflater.inflate(R.layout.item_settings_sub_language, parent, false);
                result = new ViewHolderSubLanguageMenu(v);
                break;
            }
        }
        return result;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        //bind views
        final SettingsMenuItemDto item = items.get(position);
        // The language row's listener captures title and sends it in its ChangeLanguageEvent.
        final String title = item.getTitle();

        // Each holder kind gets its own branch, and in all three the item's title goes to the
        // row's label.
        if (holder instanceof ViewHolderRootMenu) {
            ViewHolderRootMenu vh = (ViewHolderRootMenu) holder;
            vh.textViewSettings.setText(title);
            Glide.with(activity).load(item.getIconUrl()).into(vh.imageViewSettings);
            vh.relativeLayoutSettings.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time so a moved row reports its current item.
                    // A row being removed reports NO_POSITION; such clicks are ignored.
                    if (listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION)
                        listener.onItemClick(items.get(holder.getAdapterPosition()));
                }
            });
        } else if (holder instanceof ViewHolderSubMenu) {
            ViewHolderSubMenu vh = (ViewHolderSubMenu) holder;
            vh.textViewSettingsSub.setText(title);
            vh.relativeLayoutSettingsSub.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION)
                        listener.onItemClick(items.get(holder.getAdapterPosition()));
                }
            });
        } else if (holder instanceof ViewHolderSubLanguageMenu) {
            final ViewHolderSubLanguageMenu vh = (ViewHolderSubLanguageMenu) holder;
            vh.textViewSettingsSub.setText(title);
            vh.checkBox.setOnCheckedChangeListener(null);


            // The current language and both language titles are read on every bind, so a change of
            // language shows once the row binds again.
            Language lang = LanguageManager.getCurrentLanguage();
            String getTrTitle = AppUtils.getPageText(PageManager.NativeSettingsPageManager, "langselect.tr.title");
            String getEngTitle = AppUtils.getPageText(PageManager.NativeSettingsPageManager, "langselect.en.title");

            // Example: with English current and the English title text equal to this row's title,
            // ignoring case, the box is checked; the Turkish row in the same list falls to the
            // last branch and is unchecked.
            if (title.equalsIgnoreCase(getEngTitle) && lang == Language.ENGLISH) {
                vh.checkBox.setChecked(true);

                // The event is built and handed to a new AnalyticsTracker on each bind of the
                // checked row, so scrolling that row back into view raises it again.
                AnalyticsEvent event = new AnalyticsEvent();
                event.setEventType(AnalitcsEnums.PAGESTART);
                event.setPageName(analyticsPage);
                new AnalyticsTracker(event);

            } else if (title.equalsIgnoreCase(getTrTitle) && lang == Language.TURKISH) {
                vh.checkBox.setChecked(true);

                AnalyticsEvent event = new AnalyticsEvent();
                event.setEventType(AnalitcsEnums.PAGESTART);
                event.setPageName(analyticsPage);
                new AnalyticsTracker(event);

            } else {
                vh.checkBox.setChecked(false);

            }

            // The listener is set after setChecked above, so the bind-time state change does not
            // post an event. The old listener of a recycled holder is cleared before setChecked.
            vh.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Reverting the toggle leaves the box as it was. CompoundButton does not call
                    // listeners again while it is already notifying, so this call posts no second
                    // event. The visible state changes only when a later bind finds a new current
                    // language.
                    vh.checkBox.setChecked(!isChecked);
                    // Receivers of the event get the row's title, not a language value.
                    EventBus.getDefault().post(new ChangeLanguageEvent(title));
                }
            });

        }
    }

    static class ViewHolderRootMenu extends RecyclerView.ViewHolder {

        @BindView(R.id.relativeLayoutSettings)
        public RelativeLayout relativeLayoutSettings;
        @BindView(R.id.imageViewSettings)
        public ImageView imageViewSettings;
        @BindView(R.id.textViewSettings)
        public TTextView textViewSettings;

        public ViewHolderRootMenu(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class ViewHolderSubMenu extends RecyclerView.ViewHolder {

        @BindView(R.id.textViewSettingsSub)
        public TTextView textViewSettingsSub;
        @BindView(R.id.relativeLayoutSettingsSub)
        public RelativeLayout relativeLayoutSettingsSub;

        public ViewHolderSubMenu(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Shares its layout and label ids with ViewHolderSubMenu; the checkbox is its only extra view.
     */
    static class ViewHolderSubLanguageMenu extends RecyclerView.ViewHolder {

        @BindView(R.id.relativeLayoutSettingsSub)
        public RelativeLayout relativeLayoutSettingsSub;
        @BindView(R.id.checkBox)
        public TCheckBox checkBox;
        @BindView(R.id.textViewSettingsSub)
        public TTextView textViewSettingsSub;

        public ViewHolderSubLanguageMenu(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the item of a tapped root or plain sub-menu row; language rows never call it.
     */
    public interface OnSettingsItemClickListener {
        void onItemClick(SettingsMenuItemDto item);
    }

    @Override
    public int getItemCount() {
        return items.size();

    }

    @Override
    public int getItemViewType(int position) {

        // Example: a non-root item titled "english", with English page text "English", is a
        // language row. A root item is always typeRootMenu, whatever its title.
        SettingsMenuItemDto item = items.get(position);
        String title = item.getTitle();
        // Both texts are fetched on each call, so the row kinds follow the page texts current at
        // that moment.
        String getTrTitle = AppUtils.getPageText(PageManager.NativeSettingsPageManager, "langselect.tr.title");
        String getEngTitle = AppUtils.getPageText(PageManager.NativeSettingsPageManager, "langselect.en.title");

        return item.isRootMenu() ? typeRootMenu : title.equalsIgnoreCase(getEngTitle) || title.equalsIgnoreCase(getTrTitle) ? typeSubLanguageMenu : typeSubMenu;
    }

    /**
     * The listener is read when a row is clicked, so setting it after binding still takes effect;
     * null turns click reporting off.
     */
    public void setListener(OnSettingsItemClickListener listener) {
        this.listener = listener;
    }
}
