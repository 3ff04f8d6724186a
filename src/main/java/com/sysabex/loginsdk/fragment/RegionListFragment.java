/*
 * Shows a sorted list of regions and reports the tapped one back to the hosting activity, for
 * whichever login flow opened the list. newInstance packs the regions, the flow type and a phone
 * number into the arguments; onCreateView reads and sorts them, then binds the list and toolbar
 * and styles them from the shared session. A tap stores the region code in the session and calls
 * the listener method matching the flow type. The toolbar arrow and the back key both go through
 * navigateBack, which puts that flow's own screen back into the container.
 */
package com.sysabex.loginsdk.fragment;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.sysabex.loginsdk.R;
import com.sysabex.loginsdk.activity.LoginSDKMainActivity;
import com.sysabex.loginsdk.adapter.RegionListAdapter;
import com.sysabex.loginsdk.fragment.login.ForgotEmailFragment;
import com.sysabex.loginsdk.fragment.login.ForgotPassHubFragment;
import com.sysabex.loginsdk.fragment.login.LoginFragment;
import com.sysabex.loginsdk.fragment.login.MsisdnLoginFragmentFactory;
import com.sysabex.loginsdk.helper.CommonFunctions;
import com.sysabex.loginsdk.helper.LoginSDKFontTextView;
import com.sysabex.loginsdk.pojo.LoginSdkSession;
import com.sysabex.loginsdk.pojo.RegionItem;

import java.io.Serializable;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RegionListFragment extends BaseLoginFragment {
	
	/**
	 * Names the screen that opened the list; it decides both which callback a tap fires and where
	 * back navigation leads.
	 */
	public enum FragmentType {
		LOGIN_PAGE,
		CHANGE_PASS_PAGE,
		FORGOT_EMAIL_PAGE,
		REGISTER_PAGE,
		FORGOT_PASS_HUB_PAGE
	}
	
	/**
	 * One method per flow type; each receives the tapped region and the number passed to
	 * newInstance.
	 */
	public interface RegionSelectionListener {
		void onLoginRegionSelected(RegionItem selectedRegionItem, String msisdn);

		void onChangePassRegionSelected(RegionItem selectedRegionItem, String msisdn);

		void onForgotEmailRegionSelected(RegionItem selectedRegionItem, String msisdn);

		void onRegisterRegionSelected(RegionItem selectedRegionItem, String msisdn);

		void onForgotPassHubRegionSelected(RegionItem selectedRegionItem, String msisdn);
	}

	private List<RegionItem> regions;
	private RegionListAdapter regionAdapter;
	private ListView listView;
	private RegionSelectionListener listener;
	private LoginSDKMainActivity activity;
	private FragmentType fragmentType;
	private LoginSDKFontTextView headerText;
	private String msisdn;
	private Toolbar toolbar;

	@Override
	protected String getPageTitle() {
		// Returns no title; the header text is set from a localized string in applyTheme instead.
		return null;
	}

	public static RegionListFragment newInstance(final List<RegionItem> regions,
			final FragmentType fragmentType, final String msisdn) {

		final RegionListFragment fragment = new RegionListFragment();

		final Bundle args = new Bundle();
		// The cast requires the passed list to be a Serializable implementation such as ArrayList,
		// otherwise it throws ClassCastException here.
		args.putSerializable("key.region.list", (Serializable) regions);
		args.putSerializable("key.fragment.type", fragmentType);
		args.putSerializable("key.msisdn", msisdn);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		final View view = inflater.inflate(R.layout.login_sdk_fragment_region_list, container, false);
		if (getArguments() != null && getArguments().containsKey("key.region.list")
				&& getArguments().containsKey("key.fragment.type")) {
			regions = (List<RegionItem>) getArguments().getSerializable("key.region.list");
			fragmentType = (FragmentType) getArguments().getSerializable("key.fragment.type");

			// Sorts the argument list in place by ascending sort order, so the adapter and the
			// click handler index the same order; for orders 3 and 1 the comparison gives 2,
			// placing the second item first.
			Collections.sort(regions, new Comparator<RegionItem>() {
				@Override
				public int compare(RegionItem o1, RegionItem o2) {
					return o1.getSortOrder() - o2.getSortOrder();
				}
			});
		}
		if (getArguments().containsKey("key.msisdn")) {
			msisdn = getArguments().getString("key.msisdn");
		}
		// With no region items in the session, the default region is set as the current one.
		if (LoginSdkSession.getInstance().getRegionItems() == null || LoginSdkSession.getInstance().getRegionItems().isEmpty()) {
			LoginSdkSession.getInstance().setRegion(LoginSdkSession.getInstance().getDefaultRegion());
		}
		activity = (LoginSDKMainActivity) getActivity();
		// The host must be a LoginSDKMainActivity, which also serves as the selection listener, or
		// the cast fails.
		listener = activity;
		
		bindViews(view);
		applyTheme();

		return view;
	}

	private void bindViews(final View view) {
		headerText = (LoginSDKFontTextView) view.findViewById(R.id.lsdkTextViewHeader);
		listView = (ListView) view.findViewById(R.id.listViewRegionCodes);
		// The adapter gets both the sorted argument regions and the session's region items, plus
		// this fragment.
		regionAdapter = new RegionListAdapter(regions, LoginSdkSession.getInstance().getRegionItems(), getActivity(), this);
		listView.setAdapter(regionAdapter);
		toolbar = (Toolbar) view.findViewById(R.id.lsdk_toolbar);
		
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				navigateBack();
			}
		});
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(final AdapterView<?> parent, final View itemView, final int position, final long id) {
				// The session region is updated before the callback, so the listener already sees
				// the new region code; if fragmentType is null or matches no branch, only this
				// update happens.
				LoginSdkSession.getInstance().setRegion(regions.get(position).getRegionCode());
				if (fragmentType == FragmentType.LOGIN_PAGE) {
					listener.onLoginRegionSelected(regions.get(position), msisdn);
				} else if (fragmentType == FragmentType.CHANGE_PASS_PAGE) {
					listener.onChangePassRegionSelected(regions.get(position), msisdn);
				} else if (fragmentType == FragmentType.FORGOT_EMAIL_PAGE) {
					listener.onForgotEmailRegionSelected(regions.get(position), msisdn);
				} else if (fragmentType == FragmentType.REGISTER_PAGE) {
					listener.onRegisterRegionSelected(regions.get(position), msisdn);
				} else if (fragmentType == FragmentType.FORGOT_PASS_HUB_PAGE) {
					listener.onForgotPassHubRegionSelected(regions.get(position), msisdn);
				}
			}
		});
	}

	private void applyTheme() {
	    
		 headerText.setText(CommonFunctions.localize("regionlist.page.title"));
		 headerText.setTextColor(LoginSdkSession.getInstance().getTextColor());
		 toolbar.setBackgroundColor(LoginSdkSession.getInstance().getBackgroundColor());
		
	}

	@Override
	public void onResume() {
		super.onResume();
		// The view must be focusable and hold focus to receive key events.
		getView().setFocusableInTouchMode(true);
		getView().requestFocus();
		getView().setOnKeyListener(new View.OnKeyListener() {

			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {

				// Acting only on the release of the back key runs navigateBack once per press;
				// other keys and the press itself return false and pass on.
				if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
					navigateBack();
					return true;
				} else {
					return false;
				}
			}
		});
	}

    public void navigateBack() {
        // Each branch builds the screen for the flow that opened the list and hands it, with the
        // container id and its class's simple name, to the support fragment manager; LOGIN_PAGE
        // also passes the session's country code, and with no matching type nothing is done.
        if (fragmentType == FragmentType.LOGIN_PAGE) {
            activity.getSupportFragmentManager().a().b(R.id.container, LoginFragment.newInstance(LoginSdkSession.getInstance().getCountryCode()),
                    LoginFragment.newInstance(LoginSdkSession.getInstance().getCountryCode()).getClass().getSimpleName()).d();
        } else if (fragmentType == FragmentType.CHANGE_PASS_PAGE) {
            activity.getSupportFragmentManager().a().b(R.id.container, ChangePasswordFragment.newInstance(), ChangePasswordFragment.newInstance().getClass().getSimpleName())
                    .d();
        } else if (fragmentType == FragmentType.FORGOT_EMAIL_PAGE) {
            activity.getSupportFragmentManager().a().b(R.id.container, ForgotEmailFragment.newInstance(), ForgotEmailFragment.newInstance().getClass().getSimpleName()).d();
        } else if (fragmentType == FragmentType.REGISTER_PAGE) {
            activity.getSupportFragmentManager().a().b(R.id.container, MsisdnLoginFragmentFactory.newInstance(),
                    MsisdnLoginFragmentFactory.newInstance().getClass().getSimpleName()).d();
        } else if (fragmentType == FragmentType.FORGOT_PASS_HUB_PAGE) {
            activity.getSupportFragmentManager().a().b(R.id.container, ForgotPassHubFragment.newInstance(), ForgotPassHubFragment.newInstance().getClass().getSimpleName())
                    .d();
        }
    }

}
