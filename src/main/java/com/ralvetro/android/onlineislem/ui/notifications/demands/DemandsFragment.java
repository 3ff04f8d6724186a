/*
 * Fragment that lists demands and labels three status legends. It implements the DemandsView
 * callbacks for loading, errors and results, and drives a DemandsPresenter that it subscribes,
 * asks to fetch and unsubscribes on destroy. When views are bound, it decides whether the
 * new-demand button shows and whether loading starts at once: a pager position of
 * Integer.MIN_VALUE means standalone and fetches immediately, while any other position waits for
 * the notifications view model's data. showDemands fills the RecyclerView or shows an empty
 * message, then titles and colours the legends from the response's status list or from localized
 * defaults. Views are found through an id-keyed cache that onDestroyView clears.
 */
package com.ralvetro.android.onlineislem.ui.notifications.demands;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvetro.android.onlineislem.R;
import com.sysabex.base.HesabimApplication;
import com.ralvetro.data.util.AccountUtils;
import com.ralvetro.android.onlineislem.extensions.ColorExtensions;
import com.ralvetro.android.onlineislem.extensions.RecyclerViewExtensions;
import com.ralvetro.android.onlineislem.model.PageManagerType;
import com.ralvetro.android.onlineislem.ui.base.BaseActivity;
import com.ralvetro.android.onlineislem.ui.base.BaseFragment;
import com.ralvetro.android.onlineislem.ui.notifications.NotificationsViewModel;
import com.ralvetro.android.onlineislem.util.Tracker;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TTextView;
import com.sysabex.hesabim.client.dto.demand.StatusDTO;
import com.sysabex.hesabim.client.dto.response.demand.DemandListResponseDTO;

import g.f.b.r;
import g.s;

import java.util.HashMap;
import java.util.List;

public final class DemandsFragment extends BaseFragment implements com.ralvetro.android.onlineislem.ui.notifications.demands.DemandsView {

/**
 * Property descriptors filled in the static block: index 0 for the presenter, index 1 for the view
 * model, read by the two getters below.
 */
static final g.h.i_2[] $$delegatedProperties;
public static final DemandsFragment.Factory Companion;
/**
 * Set by showDemands and checked by loadDemands, so once a response has been shown, later load
 * calls neither subscribe nor fetch again.
 */
private boolean dataLoaded;
private final g.f_2 presenter$delegate = g.g_2.a(new PresenterProvider(this));
/**
 * Localized fallback titles: group1 labels the fixed status, group2 in progress, group3 waiting
 * for info.
 */
private final String ticketStatusKey1 = "support.complaint.tcell.ticketDetailstatus.mapping.group1";
private final String ticketStatusKey2 = "support.complaint.tcell.ticketDetailstatus.mapping.group2";
private final String ticketStatusKey3 = "support.complaint.tcell.ticketDetailstatus.mapping.group3";
private final String emptyDemandsKey = "support.demand.card.not.found.demand";
private final String newDemandButtonKey = "support.complaint.tcell.mycomplaints.openticket.title";
private final String buttonUrlKey = "support.complaint.tcell.mycomplaints.openticket.buttonurl";
/**
 * The popup and button-url keys are read in this file only through the static accessors below.
 */
private final String popupTitleKey = "support.complaint.tcell.ticketsource.other.popup.title";
private final String popupDescriptionKey = "support.complaint.tcell.ticketsource.other.popup.description";
private final String popupOkButtonKey = "support.complaint.tcell.ticketsource.other.popup.ok.button.title";
private final String forwardingDisabledKey = "notifications.complaint.tcellcorp.mycomplaints.newcomplaint.forwarding.disabled";
/**
 * Integer.MIN_VALUE means the fragment is not inside a pager; bindViews then loads at once instead
 * of waiting for view model data.
 */
private int pagerPosition = Integer.MIN_VALUE;
private final g.f_2 notificationsViewModel$delegate = g.g_2.a(new ViewModelInitializer(this));
/**
 * Maps view id to found view; created on first lookup and cleared when the view is destroyed.
 */
private HashMap _$_findViewCache;

static {
   g.h.i_2[] properties = new g.h.i_2[2];
   r presenterProperty = new r(g.f.b.v.a(DemandsFragment.class), "mPresenter",
         "getMPresenter()Lcom/ralvetro/android/onlineislem/ui/notifications/demands/DemandsContract$Presenter;");
   g.f.b.v.a(presenterProperty);
   properties[0] = presenterProperty;
   r viewModelProperty = new r(g.f.b.v.a(DemandsFragment.class), "notificationsViewModel",
         "getNotificationsViewModel()Lcom/ralvetro/android/onlineislem/ui/notifications/NotificationsViewModel;");
   g.f.b.v.a(viewModelProperty);
   properties[1] = viewModelProperty;
   $$delegatedProperties = properties;
   // Companion holds the Factory whose newInstance builds fragments carrying a pager position.
   Companion = new DemandsFragment.Factory(null);
}

// Accessors used by the helper classes of this package.
public static final String getButtonUrlKey(DemandsFragment fragment) {
   return fragment.buttonUrlKey;
}

public static final String getPopupOkButtonKey(DemandsFragment fragment) {
   return fragment.popupOkButtonKey;
}

public static final String getPopupDescriptionKey(DemandsFragment fragment) {
   return fragment.popupDescriptionKey;
}

public static final String getPopupTitleKey(DemandsFragment fragment) {
   return fragment.popupTitleKey;
}

public static final int getPagerPosition(DemandsFragment fragment) {
   return fragment.pagerPosition;
}

public static final void loadDemands(DemandsFragment fragment) {
   fragment.loadDemands();
}

public static final String getLocalizedText(DemandsFragment fragment, String key) {
   return fragment.getLocalizedText(key);
}

@Override
protected PageManagerType getPageType() {
   return PageManagerType.NativeDemandPageManager;
}

/**
 * Returns the delegate's value cast to DemandsPresenter; the descriptor read alongside does not
 * change the result.
 */
private final DemandsPresenter getPresenter() {
   g.f_2 delegate = this.presenter$delegate;
   g.h.i_2 property = $$delegatedProperties[0];
   return (DemandsPresenter)delegate.getValue();
}

private final NotificationsViewModel getViewModel() {
   g.f_2 delegate = this.notificationsViewModel$delegate;
   g.h.i_2 property = $$delegatedProperties[1];
   return (NotificationsViewModel)delegate.getValue();
}

@Override
protected int getLayoutResId() {
   return R.layout.fragment_demands;
}

@Override
protected void bindViews(View rootView) {
   g.f.b.l.b(rootView, "rootView");
   // With no arguments or no stored key, the sentinel default keeps the fragment in standalone
   // mode.
   Bundle arguments = this.getArguments();
   if(arguments != null) {
      this.pagerPosition = arguments.getInt("position.in.pager", Integer.MIN_VALUE);
   }

   // The button is hidden (8, gone) only when the account is corporate and the forwarding-disabled
   // flag is on; otherwise it gets its localized label and click listener.
   if(AccountUtils.INSTANCE.isActiveAccountCorporate() && this.isFlagEnabled(this.forwardingDisabledKey)) {
      Button newDemandButton = (TButton)this._$_findCachedViewById(R.id.buttonNewDemand);
      g.f.b.l.a(newDemandButton, "buttonNewDemand");
      newDemandButton.setVisibility(8);
   } else {
      Button newDemandButton = (TButton)this._$_findCachedViewById(R.id.buttonNewDemand);
      // The cached lookup returns null when there is no view yet or the id is absent, so the
      // button is set up only when found.
      if(newDemandButton != null) {
         newDemandButton.setText(this.getLocalizedText(this.newDemandButtonKey));
         newDemandButton.setOnClickListener(new NewDemandClickListener(this));
      }
   }

   // Standalone fragments fetch now; a paged one defers to an observer on the view model data,
   // tied to this fragment's lifecycle.
   if(this.pagerPosition == Integer.MIN_VALUE) {
      this.loadDemands();
   } else {
      this.getViewModel().getData().observe(this, new PagerObserver<>(this));
   }

}

private final void loadDemands() {
   if(!this.dataLoaded) {
      // Subscribe is paired with the unsubscribe in onDestroy.
      this.getPresenter().subscribe();
      this.getPresenter().fetchDemands();
   }

}

@Override
public void onAttach(Context context) {
   g.f.b.l.b(context, "context");
   super.onAttach(context);
   // The context must be a FragmentActivity, or this cast throws. The observer is tied to the
   // fragment's lifecycle, not the activity's.
   NotificationsViewModelProvider.Companion.get((FragmentActivity)context).getData()
         .observe(this, new ViewModelObserver<>(this, context));
}

@Override
public void onDestroy() {
   DemandsPresenter presenter = this.getPresenter();
   // Unsubscribes from the presenter before the base class tears the fragment down.
   presenter.unsubscribe();
   super.onDestroy();
}

@Override
public void showLoadingDialog() {
   RelativeLayout loadingRoot = (RelativeLayout)this._$_findCachedViewById(R.id.relativeLayoutContentLoadingRoot);
   g.f.b.l.a(loadingRoot, "relativeLayoutContentLoadingRoot");
   loadingRoot.setVisibility(0);
   RelativeLayout content = (RelativeLayout)this._$_findCachedViewById(R.id.linearLayoutContent);
   g.f.b.l.a(content, "linearLayoutContent");
   content.setVisibility(8);
}

@Override
public void hideLoadingDialog() {
   RelativeLayout loadingRoot = (RelativeLayout)this._$_findCachedViewById(R.id.relativeLayoutContentLoadingRoot);
   g.f.b.l.a(loadingRoot, "relativeLayoutContentLoadingRoot");
   loadingRoot.setVisibility(8);
   RelativeLayout content = (RelativeLayout)this._$_findCachedViewById(R.id.linearLayoutContent);
   g.f.b.l.a(content, "linearLayoutContent");
   content.setVisibility(0);
}

@Override
public void showError(String cause) {
   g.f.b.l.b(cause, "cause");
   TextView errorView = (TTextView)this._$_findCachedViewById(R.id.textViewError);
   g.f.b.l.a(errorView, "textViewError");
   errorView.setText(this.getLocalizedText("support.complaint.tcell.mycomplaints.service.error.description.label"));
   errorView = (TTextView)this._$_findCachedViewById(R.id.textViewError);
   g.f.b.l.a(errorView, "textViewError");
   errorView.setVisibility(0);
   LinearLayout statusListLayout = (LinearLayout)this._$_findCachedViewById(R.id.linearLayoutStatusList);
   g.f.b.l.a(statusListLayout, "linearLayoutStatusList");
   statusListLayout.setVisibility(8);
}

@Override
public void showDemands(DemandListResponseDTO responseDto) {
   g.f.b.l.b(responseDto, "responseDto");
   // Marked loaded even when the list is empty, so an empty result is not fetched again by
   // loadDemands.
   this.dataLoaded = true;
   List list = responseDto.getList();
   // An empty list reuses the error text view for the localized not-found message and hides the
   // status legend list.
   if(list.isEmpty()) {
      TextView errorView = (TTextView)this._$_findCachedViewById(R.id.textViewError);
      g.f.b.l.a(errorView, "textViewError");
      errorView.setText(this.getLocalizedText(this.emptyDemandsKey));
      errorView = (TTextView)this._$_findCachedViewById(R.id.textViewError);
      g.f.b.l.a(errorView, "textViewError");
      errorView.setVisibility(0);
      LinearLayout statusListLayout = (LinearLayout)this._$_findCachedViewById(R.id.linearLayoutStatusList);
      g.f.b.l.a(statusListLayout, "linearLayoutStatusList");
      statusListLayout.setVisibility(8);
   } else {
      RecyclerView recyclerView = (RecyclerView)this._$_findCachedViewById(R.id.recyclerView);
      g.f.b.l.a(recyclerView, "recyclerView");
      Context context = this.getContext();
      // Layout manager and adapter are installed on each call with this response's list.
      recyclerView.setLayoutManager(new LinearLayoutManager(context));
      g.f.b.l.a(list, "itemList");
      Context adapterContext = this.getContext();
      DemandsAdapter adapter = new DemandsAdapter(list, adapterContext);
      recyclerView = (RecyclerView)this._$_findCachedViewById(R.id.recyclerView);
      g.f.b.l.a(recyclerView, "recyclerView");
      recyclerView.setAdapter(adapter);
      recyclerView = (RecyclerView)this._$_findCachedViewById(R.id.recyclerView);
      g.f.b.l.a(recyclerView, "recyclerView");
      RecyclerViewExtensions.addOnItemClickListener(recyclerView, new DemandItemClickListener(this, list));
   }

   // Entries are read by fixed index: 2 is the fixed status, 1 in progress, 0 waiting for info, so
   // a non-null list needs at least three entries. A null title leaves that view's text unchanged,
   // and a gradient parse failure is logged rather than thrown.
   List<StatusDTO> statusList = responseDto.getStatusList();
   if(statusList != null) {
      StatusDTO fixedStatus = statusList.get(2);
      if(fixedStatus != null) {
         String title = fixedStatus.getTitle();
         if(title != null) {
            TextView fixedView = (TTextView)this._$_findCachedViewById(R.id.textViewFixed);
            g.f.b.l.a(fixedView, "textViewFixed");
            fixedView.setText(title);
         }
         try {
            ColorExtensions.parseGradient(fixedStatus.getStartColor(), fixedStatus.getEndColor(), new FixedStatusColorCallback(this));
            s unit = s.a;
         } catch(Exception e) {
            Tracker tracker = Tracker.INSTANCE;
            String localizedMessage = e.getLocalizedMessage();
            g.f.b.l.a((Object)localizedMessage, "e.localizedMessage");
            Integer.valueOf(tracker.logError(localizedMessage));
         }
      }

      StatusDTO inProgressStatus = statusList.get(1);
      if(inProgressStatus != null) {
         String title = inProgressStatus.getTitle();
         if(title != null) {
            TextView inProgressView = (TTextView)this._$_findCachedViewById(R.id.textViewInProgress);
            g.f.b.l.a(inProgressView, "textViewInProgress");
            inProgressView.setText(title);
         }
         try {
            ColorExtensions.parseGradient(inProgressStatus.getStartColor(), inProgressStatus.getEndColor(), new InProgressStatusColorCallback(this));
            s unit = s.a;
         } catch(Exception e) {
            Tracker tracker = Tracker.INSTANCE;
            String localizedMessage = e.getLocalizedMessage();
            g.f.b.l.a((Object)localizedMessage, "e.localizedMessage");
            Integer.valueOf(tracker.logError(localizedMessage));
         }
      }

      StatusDTO waitingStatus = statusList.get(0);
      // result is non-null whenever the index-0 entry exists, whether parsing succeeds or logging
      // runs, so the method returns there; it stays null only when that entry is null.
      Object result;
      if(waitingStatus != null) {
         String title = waitingStatus.getTitle();
         if(title != null) {
            TextView waitingView = (TTextView)this._$_findCachedViewById(R.id.textViewWaiingForInfo);
            g.f.b.l.a(waitingView, "textViewWaiingForInfo");
            waitingView.setText(title);
         }
         try {
            ColorExtensions.parseGradient(waitingStatus.getStartColor(), waitingStatus.getEndColor(), new WaitingStatusColorCallback(this));
            result = s.a;
         } catch(Exception e) {
            Tracker tracker = Tracker.INSTANCE;
            String localizedMessage = e.getLocalizedMessage();
            g.f.b.l.a((Object)localizedMessage, "e.localizedMessage");
            result = tracker.logError(localizedMessage);
         }
      } else {
         result = null;
      }

      // Falling through means the defaults below overwrite any titles already set from entries 1
      // and 2.
      if(result != null) {
         return;
      }
   }

   // No usable status list: fall back to the default status titles.
   TextView inProgressView = (TTextView)this._$_findCachedViewById(R.id.textViewInProgress);
   g.f.b.l.a(inProgressView, "textViewInProgress");
   inProgressView.setText(this.getLocalizedText(this.ticketStatusKey2));
   TextView waitingView = (TTextView)this._$_findCachedViewById(R.id.textViewWaiingForInfo);
   g.f.b.l.a(waitingView, "textViewWaiingForInfo");
   waitingView.setText(this.getLocalizedText(this.ticketStatusKey3));
   TextView fixedView = (TTextView)this._$_findCachedViewById(R.id.textViewFixed);
   g.f.b.l.a(fixedView, "textViewFixed");
   fixedView.setText(this.getLocalizedText(this.ticketStatusKey1));
   s unit = s.a;
}

/**
 * Returns the cached view, or finds it in the current root view and caches it. With no root view
 * it returns null without caching; a null find result is stored but reads back as null, so it is
 * looked up again next time.
 */
public View _$_findCachedViewById(int id) {
   if(this._$_findViewCache == null) {
      this._$_findViewCache = new HashMap();
   }

   View view = (View)this._$_findViewCache.get(id);
   View rootView;
   if(view == null) {
      rootView = this.getView();
      if(rootView == null) {
         return null;
      }

      rootView = rootView.findViewById(id);
      this._$_findViewCache.put(id, rootView);
      view = rootView;
   }

   return view;
}

@Override
public void _$_clearFindViewByIdCache() {
   HashMap cache = this._$_findViewCache;
   if(cache != null) {
      cache.clear();
   }

}

@Override
public void onDestroyView() {
   super.onDestroyView();
   this._$_clearFindViewByIdCache();
}

public static final class Factory {
   private Factory() {}

   public Factory(g.f.b.g_2 marker) {
      this();
   }

   /**
    * If bit 0 of mask is set, the given position is ignored and Integer.MIN_VALUE used: mask 1
    * yields a standalone fragment, while mask 0 passes position through.
    */
   public static DemandsFragment newInstance(DemandsFragment.Factory factory, int position, int mask, Object unused) {
      if((mask & 1) != 0) {
         position = Integer.MIN_VALUE;
      }

      return factory.newInstance(position);
   }

   public final DemandsFragment newInstance(int position) {
      Bundle args = new Bundle();
      // Stored under the key bindViews reads, so the position reaches the fragment when its view
      // is bound.
      args.putInt("position.in.pager", position);
      DemandsFragment fragment = new DemandsFragment();
      fragment.setArguments(args);
      return fragment;
   }


}
}
