/*
 * Runs the startup sequence behind a looping progress animation. The steps are an account check,
 * optional onboarding, a control response that can block login or force an update, sharepoint
 * configuration, an optional login with agreement dialogs, then offers and cards before opening
 * HomeActivity. Each step starts from the previous step's presenter callback, and sharepoint,
 * offer, card or login errors cancel requests and finish the activity after a dialog. Home opens
 * once the sharepoint, offer and card flags are all set. A GoogleApiClient, connected between
 * onStart and onStop, stores the last known location when location permission is held.
 */
package com.ralvetro.android.onlineislem.splash;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.activity.base.AgreementFlow;
import com.ralvetro.android.onlineislem.activity.base.AgreementPresenter;
import com.ralvetro.android.onlineislem.activity.base.BaseActivity;
import com.ralvetro.android.onlineislem.core.TurkcellimApplication;
import com.ralvetro.android.onlineislem.dialog.DialogFactory;
import com.ralvetro.android.onlineislem.dialog.TContractTwoButtonTwoCheckboxDialog;
import com.ralvetro.android.onlineislem.dialog.TContractTwoCheckboxDialog;
import com.ralvetro.android.onlineislem.event.LanguageChangedEvent;
import com.ralvetro.android.onlineislem.fragment.BaseFragment;
import com.ralvetro.android.onlineislem.home.HomeActivity;
import com.ralvetro.android.onlineislem.model.UserLocation;
import com.ralvetro.android.onlineislem.onBoarding.OnBoardingPagerDialogFragment;
import com.ralvetro.android.onlineislem.service.RequestFactory;
import com.ralvetro.android.onlineislem.service.response.GetControlJsonResponse;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalitcsEnums;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalyticsEvent;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalyticsTracker;
import com.ralvetro.android.onlineislem.util.AppUtils;
import com.ralvetro.android.onlineislem.util.Language;
import com.ralvetro.android.onlineislem.util.LanguageManager;
import com.ralvetro.android.onlineislem.util.Logger;
import com.ralvetro.android.onlineislem.util.PageManager;
import com.sysabex.hesabim.client.dto.account.AccountDto;
import com.sysabex.hesabim.client.dto.base.BasePopupDTO;
import com.sysabex.hesabim.client.dto.base.BaseResponseDto;
import com.sysabex.hesabim.client.dto.card.PoolCardDto;
import com.sysabex.hesabim.client.dto.enums.PopupType;
import com.sysabex.hesabim.client.dto.offer.OfferDto;
import com.sysabex.hesabim.client.dto.onboarding.OnboardingItemDto;
import com.sysabex.hesabim.client.dto.request.LoginRequestDto;
import com.sysabex.hesabim.client.dto.request.LogoutRequestDto;
import com.sysabex.hesabim.client.dto.request.ReloadAccountRequestDto;
import com.sysabex.hesabim.client.dto.response.CardResponseDto;
import com.sysabex.hesabim.client.dto.response.LoginResponseDto;
import com.sysabex.hesabim.client.dto.response.LogoutResponseDto;
import com.sysabex.hesabim.client.dto.response.OfferResponseDto;
import com.sysabex.hesabim.client.dto.response.OnboardingResponseDto;
import com.sysabex.hesabim.client.dto.response.PermissionSaveResponseDto;
import com.sysabex.hesabim.client.dto.response.ReloadAccountResponseDto;
import com.sysabex.hesabim.client.dto.response.SharepointResponseDto;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class SplashFragment extends BaseFragment
		implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, AgreementFlow.AgreementView, SplashContract.SplashView {

    /*
    * Offers and cards are kept static so that a later splash screen
	* goes straight to home without loading them again.
	*/
	public static List<OfferDto> offers;
	/**
	 * Both lists must be non-null for onViewReady to take the shortcut. Each is overwritten by the
	 * latest successful response, which may itself be null.
	 */
	public static List<PoolCardDto> cards;

	/**
	 * Handles the account, onboarding, control, sharepoint, offer and card requests. It is set
	 * through setSplashPresenter, or created in onViewReady when still null.
	 */
	SplashContract.SplashPresenter splashPresenter;
	/**
	 * Handles login, permission saving, account reload and logout. It is set through
	 * setBasePresenter, or created lazily in performLogin.
	 */
	AgreementFlow.AgreementActions basePresenter;
	/**
	 * Page name sent with the analytics event when the forced-update button is tapped.
	 */
	String forceUpdateTitle = "Force Update";
	/**
	 * These three flags gate tryNavigateToHome. Each is set only by its success callback and never
	 * cleared here, so responses may arrive in any order.
	 */
	private boolean cardsLoaded;
	private boolean sharepointLoaded;
	private boolean offersLoaded;
	private GoogleApiClient googleApiClient;
	private DialogFragment onboardingDialog;
	private boolean fromBundle;
	private boolean returnedFromLogin;
	/**
	 * Credentials taken from a 108 activity result. Both must be non-empty for performLogin to
	 * send a login request.
	 */
	private String authToken = "", loginType = "";
	/**
	 * Login result held until onPermissionSaved or finishLoginFlow commits it to the application.
	 * Decline in the non-solFlow agreement sets it to null.
	 */
	private LoginResponseDto loginResponse;
	/**
	 * Agreement checkbox text. It keeps an earlier value when a later login response has empty
	 * text.
	 */
	private String etkPermissionText;
	/**
	 * Whether both agreement dialogs show the extra checkbox; refreshed on each login response.
	 */
	private boolean showEtkCheckbox;

	@BindView(R.id.imageViewProgress) ImageView imageViewProgress;

	public SplashFragment() {
	}

	/**
	 * The flag travels as a fragment argument so it survives fragment recreation. onViewReady
	 * reads it back into fromBundle.
	 */
	public static SplashFragment newInstance(boolean fromBundle) {
		Bundle args = new Bundle();
		args.putBoolean("bundle.key.item", fromBundle);
		SplashFragment fragment = new SplashFragment();
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Either presenter may still be null if the fragment is destroyed before one was set.
	 */
	@Override public void onDestroy() {
		if (splashPresenter != null)
			splashPresenter.unsubscribe();

		if (basePresenter != null)
			basePresenter.unsubscribe();

		super.onDestroy();
	}

	/**
	 * Either jumps home from the cached static lists, or clears the previous login response and
	 * web cookies and starts the chain with checkAccount. The GoogleApiClient is built only once,
	 * and onStart relies on it already existing.
	 */
	@Override protected void onViewReady(View view) {
		if (cards != null && offers != null) {
			navigateToHome();
		} else {
			TurkcellimApplication.getInstance().setLoginResponse(null);
			TurkcellimApplication.getInstance().clearWebCookies();

			if (splashPresenter == null) {
				splashPresenter = new SplashPresenterImpl(getService(), this);
			}

			splashPresenter.checkAccount();
		}

		// Used later by applyContent in onSharepointReceived.
		fromBundle = getArguments().getBoolean("bundle.key.item");

		if (googleApiClient == null) {
			googleApiClient = new GoogleApiClient.Builder(getContext()).addConnectionCallbacks(this)
					.addOnConnectionFailedListener(this)
					.addApi(LocationServices.API)
					.build();
		}

		((AnimationDrawable) imageViewProgress.getDrawable()).start();

	}

	@Override protected int getLayoutId() {
		return R.layout.fragment_splash;
	}

	/**
	 * Connects before the base onStart; googleApiClient must already have been built in
	 * onViewReady.
	 */
	@Override public void onStart() {
		googleApiClient.connect();

		super.onStart();
	}

	@Override public void onStop() {
		googleApiClient.disconnect();
		super.onStop();
	}

	/**
	 * LanguageChangedEvent posts reach onOnBoardingLanguageSelectEvent only between onResume and
	 * onPause.
	 */
	@Override public void onResume() {
		super.onResume();
		registerEventBus();
	}

	@Override public void onPause() {
		unregisterEventBus();
		super.onPause();
	}

	/**
	 * Onboarding is fetched only when LanguageManager says it should be shown; otherwise control
	 * loading starts at once.
	 */
	@Override public void onAccountChecked(BaseResponseDto responseDto) {

		if (LanguageManager.shouldShowOnboarding()) {
			splashPresenter.loadOnboarding();
		} else {
			showNextScreen();
		}
	}

	// show next screen
	private void showNextScreen() {
		splashPresenter.loadControlJson();
	}

	/**
	 * Without a context no dialog is shown at all. The button finishes the activity only if it is
	 * not already finishing.
	 */
	@Override public void showErrorAndExit(String errorMessage) {
		if (getContext() != null)
			showErrorDialog(errorMessage, new View.OnClickListener() {
				@Override public void onClick(View v) {

					final FragmentActivity activity = getActivity();
					if (activity != null && !activity.isFinishing()) {
						activity.finish();
					}

				}
			});
	}

	/**
	 * A null or empty item list skips onboarding and goes straight to control loading. Otherwise
	 * the dialog is added, and the chain resumes from onOnBoardingLanguageSelectEvent.
	 */
	@Override public void onOnboardingReceived(OnboardingResponseDto onboardingResponseDto) {
		List<OnboardingItemDto> onboardingItems = onboardingResponseDto.getOnboardingItemList();

		if (onboardingItems != null && !onboardingItems.isEmpty()) {
			onboardingDialog = OnBoardingPagerDialogFragment.newInstance(onboardingResponseDto);
			// Takes the first non-null manager in this order: the fragment's own manager, the
			// activity's support manager, then the child manager.
			FragmentManager fgmanager = getFragmentManager();
			if (fgmanager == null && getActivity() != null) {
				fgmanager = getActivity().getSupportFragmentManager();
			}
			if (fgmanager == null) {
				fgmanager = getChildFragmentManager();
			}

			FragmentTransaction transaction = fgmanager.beginTransaction();
			transaction.add(onboardingDialog, onboardingDialog.getTag());

			transaction.commit();
		} else {
			showNextScreen();
		}
	}

	/**
	 * Routes to the same handler as the bus event, so dismissal and the onboarding-shown flag are
	 * handled the same way either way.
	 */
	@Override public void onLanguageSelectionDone(String language) {
		onOnBoardingLanguageSelectEvent(new LanguageChangedEvent());
	}

	/**
	 * Sharepoint is requested only when checkForceUpdate lets login proceed; otherwise the dialog
	 * it showed ends the flow.
	 */
	@Override public void onControlJsonReceived(GetControlJsonResponse response) {
		if (checkForceUpdate(response)) {
			splashPresenter.loadSharepoint();
		}
	}

	/**
	 * Returns true when login may go on; otherwise shows the update dialog
	 * (forced update) or the blocking dialog (login not allowed).
	 */
	private boolean checkForceUpdate(final GetControlJsonResponse response) {
		// Boolean.parseBoolean returns false for null or for anything but a case-insensitive
		// "true", so a missing allowLogin blocks login and a missing androidForceUpdate skips the
		// version check.
		boolean result = true;
		if (Boolean.parseBoolean(response.allowLogin)) {
			if (Boolean.parseBoolean(response.androidForceUpdate)) {
				boolean forceUpdate = true;
				GetControlJsonResponse.AndroidParameters androidParameters = response.getAndroidParameters();
				try {
					// Example: appVersionCode "9.1" gives 9.1 > 8.0, so the forced dialog shows
					// and false is returned; "8.0" is not greater, so login goes on. Null or
					// unparseable text, or null androidParameters, throws; the exception is
					// caught, logged, and login also goes on.
					if (Double.parseDouble(androidParameters.getAppVersionCode()) > Double.parseDouble("8.0")) {
						showUpdateDialog(response, forceUpdate);
						result = false;
					} else {
						result = true;
					}
				} catch (Exception ex) {
					result = true;
					Logger.d("Control.json " + ex.getMessage());
				}

			} else {
				result = true;
			}
		} else {
			// Login not allowed: the non-forced dialog is shown, and its button finishes the
			// activity.
			boolean forceUpdate = false;
			showUpdateDialog(response, forceUpdate);
			result = false;
		}
		return result;
	}

	/**
	 * Dialog texts for the force update pop up are "EN" or "TR" based.
	 */
	private void showUpdateDialog(final GetControlJsonResponse response, boolean forceUpdate) {
		// ENGLISH uses the En texts; every other language falls back to the Tr texts.
		String title = "", sumary = "", buttonText = "";
		Language lan = LanguageManager.getLanguage();
		switch (lan) {
			case ENGLISH:
				title = response.getTitleEn();
				sumary = response.status.getMessageEn();
				buttonText = response.getButtonTextEn();
				break;
			default:
				title = response.getTitleTr();
				sumary = response.status.getMessageTr();
				buttonText = response.getButtonTextTr();
				break;
		}
		// The forced dialog's button logs a PAGESTART analytics event and opens the target package
		// URL. It neither dismisses the dialog nor finishes the activity.
		if (forceUpdate) {
			dialog = DialogFactory.createUpdateDialog(getContext(), title, sumary, buttonText, new View.OnClickListener() {
				@Override public void onClick(View v) {
					AnalyticsEvent event = new AnalyticsEvent();
					event.setType(AnalitcsEnums.PAGESTART);
					event.setPageName(forceUpdateTitle);
					new AnalyticsTracker(event);
					String url = response.androidParameters.getTargetPackageUrl();
					startActivity(AppUtils.createViewIntent(url));
				}
			});
			dialog.show();
		} else {
			// Stored in dialog so that the click handler can dismiss it before finishing the
			// activity.
			dialog = showErrorPopup(title, sumary, buttonText, new View.OnClickListener() {
				@Override public void onClick(View v) {
					dialog.dismiss();
					getActivity().finish();
				}
			});
		}
	}

	/**
	 * Requests sharepoint again, which is the same next step onControlJsonReceived takes, rather
	 * than reloading control data.
	 */
	@Override public void reloadControlJson() {
		splashPresenter.loadSharepoint();
	}

	/**
	 * The CMS map is applied as local config and the property map as remote config before
	 * applyContent, so content uses the new values. Home opens here only if offers and cards have
	 * already arrived.
	 */
	@Override public void onSharepointReceived(SharepointResponseDto sharepointResponseDto) {
		sharepointLoaded = true;
		TurkcellimApplication.getInstance().setLocalConfig(sharepointResponseDto.getCmsBulkMap());
		TurkcellimApplication.getInstance().applyRemoteConfig(sharepointResponseDto.getPropertyMap());

		applyContent(fromBundle, false);

		tryNavigateToHome();

	}

	@Override public void onSharepointError(String message) {
		handleError(message);
	}

	/**
	 * The list goes into the static cache before the gate check, so a later splash can reuse it
	 * even if this one never reaches home.
	 */
	@Override public void onOffersReceived(OfferResponseDto offerResponseDto) {
		final List<OfferDto> offerList = offerResponseDto.getOfferList();
		offersLoaded = true;
		offers = offerList;

		tryNavigateToHome();
	}

	@Override public void onOfferError(String message) {
		handleError(message);
	}

	/**
	 * Like offers, the card list is cached statically before the gate check.
	 */
	@Override public void onCardsReceived(CardResponseDto cardResponseDto) {
		cardsLoaded = true;
		cards = cardResponseDto.getCardList();

		tryNavigateToHome();
	}

	@Override public void onCardError(String message) {
		handleError(message);
	}

	/**
	 * Order matters: the response is kept first, home may open at once if all three flags are
	 * already set, and only then is a popup or agreement chosen.
	 */
	@Override public void onLoginReceived(LoginResponseDto loginResponseDto) {
		loginResponse = loginResponseDto;

		if (TurkcellimApplication.omnitureEnabled)
			AppUtils.initFeedback(((AppCompatActivity) getActivity()), loginResponseDto.getFeedUpJiraId());

		tryNavigateToHome();

		final boolean isQueueEmpty = LanguageManager.isQueueEmpty();

		boolean defaultPopup = loginResponseDto.getShowPermissionPopup();
		boolean solPopup = loginResponseDto.getShowPermissionPopupForSol();
		boolean solPopupKey = loginResponseDto.getShowPopup() == null ? false : loginResponseDto.getShowPopup();
		showEtkCheckbox = loginResponseDto.isShowEtkAgreementCheckbox();

		if (!TextUtils.isEmpty(loginResponseDto.getEtkPermissionText())){
			etkPermissionText = loginResponseDto.getEtkPermissionText();
		}

		// Priority: a server popup wins; next the default agreement; then the solFlow agreement,
		// but only when LanguageManager's queue is empty; otherwise login finishes directly.
		// Example: getShowPopup null counts as false, so showPermissionPopup true leads to
		// requestAgreement(false).
		if (solPopupKey) {
			showPopup(loginResponseDto.getPopupContent());
		} else {
			if (defaultPopup) {
				basePresenter.requestAgreement(false);
			} else if (solPopup && isQueueEmpty) {
				basePresenter.requestAgreement(true);
			} else {
				finishLoginFlow();
			}
		}

	}

	@Override public void onLoginError(String message) {
		handleError(message);
	}

	@Override public void onLoadingStarted() {

	}

	@Override public void onLoadingFinished() {

	}

	@Override public void setBasePresenter(AgreementFlow.AgreementActions presenter) {
		basePresenter = presenter;
	}

	@Override public void setSplashPresenter(SplashContract.SplashPresenter presenter) {
		splashPresenter = presenter;
	}

	/**
	 * Shared by sharepoint, offer, card and login failures. Outstanding presenter requests are
	 * cancelled before the dialog, whose button finishes the activity.
	 */
	private void handleError(final String errorMessage) {
		splashPresenter.cancelRequests();

		showErrorDialog(errorMessage, new View.OnClickListener() {
			@Override public void onClick(View v) {

				getActivity().finish();
			}
		});
	}

	/**
	 * Example: cards and offers arrive first and do nothing; the sharepoint callback then finds
	 * all three flags true and opens home.
	 */
	private void tryNavigateToHome() {
		if (cardsLoaded && sharepointLoaded && offersLoaded) {
			navigateToHome();
		}
	}

	/**
	 * Copies the static lists into new ArrayLists, so a null cache becomes an empty list. The
	 * splash activity finishes after HomeActivity starts.
	 */
	private void navigateToHome() {
		ArrayList<PoolCardDto> cards_ = new ArrayList<>();
		ArrayList<OfferDto> offers_ = new ArrayList<>();
        if (cards != null && cards.size() > 0){
            cards_.addAll(cards);
        }
        if (offers != null && offers.size() > 0){
            offers_.addAll(offers);
        }
		Intent intent = HomeActivity.createIntent(getContext(), cards_, offers_);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		getActivity().finish();
	}

	/**
	 * Either fine or coarse permission is enough. Without a last known fix, nothing is stored.
	 */
	@Override public void onConnected(Bundle bundle) {
		if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
				|| ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
			Location mLastLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
			if (mLastLocation != null) {
				UserLocation userLocation = new UserLocation(mLastLocation.getLatitude(), mLastLocation.getLongitude());
				TurkcellimApplication.getInstance().setUserSessionModel(userLocation);
			}
		}
	}

	@Override public void onConnectionSuspended(int i) {

	}

	@Override public void onConnectionFailed(ConnectionResult connectionResult) {

	}

	/**
	 * Only request code 108 is handled. Extras overwrite the stored credentials only when
	 * non-empty, and performLogin runs even when data is null, using whatever credentials are
	 * already held.
	 */
	@Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		switch (requestCode) {
			case 108:
				if (data != null) {
					String token = data.getStringExtra("authToken");
					if (!TextUtils.isEmpty(token)) {
						authToken = token;
					}

					final String loginTp = data.getStringExtra("loginType");
					if (!TextUtils.isEmpty(loginTp)) {
						loginType = loginTp;
					}
				}
				returnedFromLogin = true;
				performLogin();

				break;
		}
	}

	/**
	 * Without both credentials, login is skipped and offers and cards load directly.
	 */
	private void performLogin() {
		if (!TextUtils.isEmpty(authToken) && !TextUtils.isEmpty(loginType)) {
			LoginRequestDto loginRequestDto = RequestFactory.prepare(new LoginRequestDto());
			loginRequestDto.setLoginType(loginType);
			loginRequestDto.setAuthToken(authToken);
			if (basePresenter == null) {
				basePresenter = new AgreementPresenter(getService(), this);
			}
			basePresenter.login(loginRequestDto);
		} else {
			splashPresenter.loadOffers();
			splashPresenter.loadCards();
		}
	}

	/**
	 * Marks onboarding as shown only when this fragment opened the dialog; control loading
	 * continues either way.
	 */
	@Subscribe
	public void onOnBoardingLanguageSelectEvent(LanguageChangedEvent event) {
		if (onboardingDialog != null) {
			LanguageManager.setOnboardingShown();
			onboardingDialog.dismiss();
		}
		showNextScreen();
	}

	@Override public void onAgreementRequested(Spanned agreementContent, boolean solFlow) {
		showAgreementDialog(agreementContent, solFlow);
	}

	/**
	 * In solFlow, confirm saves the permission, while decline stores the agreement flag as
	 * !curiosity and finishes login without saving. In the other flow, the extra button clears the
	 * login response, logs out and restarts the app, and confirm saves the permission.
	 */
	private void showAgreementDialog(Spanned agreementContent, final boolean solFlow) {
		final PageManager pageManager = BaseActivity.settingsPageManager;

		if (solFlow) {
			String dialogTitle = AppUtils.getPageText(pageManager, "settings.login.aggrement.page.title");
			// Both checkbox labels read the same page key.
			String checkboxText1 = AppUtils.getPageText(pageManager, "settings.login.aggrement.chechbox.label");
			String checkboxText2 = AppUtils.getPageText(pageManager, "settings.login.aggrement.chechbox.label");

			String positiveButtonText = AppUtils.getPageText(pageManager, "settings.login.aggrement.yes.button.title");
			String negativeButtonText = AppUtils.getPageText(pageManager, "settings.login.aggrement.no.button.title");

			dialog = DialogFactory.createTwoButtonTwoCheckboxDialog(getContext(), R.drawable.tc_icon, dialogTitle, agreementContent.toString(), false, false, checkboxText1, checkboxText2,
					positiveButtonText, negativeButtonText, showEtkCheckbox, false, false, etkPermissionText, "", new TContractTwoButtonTwoCheckboxDialog.TwoButtonTwoCheckboxListener() {
						@Override public void onConfirm(boolean curiosity, boolean informTransaction) {
							dialog.dismiss();
							basePresenter.savePermission(solFlow, informTransaction);
						}

						@Override public void onDecline(boolean curiosity, boolean didOptOut) {
							LanguageManager.setAgreementFlag(!curiosity);
							finishLoginFlow();
						}
					});
			dialog.show();
		} else {
			String dialogTitle = AppUtils.getPageText(pageManager, "login.aggrement.page.title");
			String checkboxText = AppUtils.getPageText(pageManager, "login.aggrement.chechbox.warning");
			String warningText = AppUtils.getPageText(pageManager, "login.aggrement.text");
			String negativeButton = AppUtils.getPageText(pageManager, "login.aggrement.submit.button.title");

			dialog = DialogFactory.createTwoCheckboxDialog(getContext(), R.drawable.tc_icon, dialogTitle, agreementContent.toString(), false, warningText, checkboxText, negativeButton, null,
					new View.OnClickListener() {
						@Override public void onClick(View v) {
							dialog.dismiss();

							loginResponse = null;
							TurkcellimApplication.getInstance().setLoginResponse(loginResponse);
							basePresenter.logout(RequestFactory.prepare(new LogoutRequestDto()));
							AppUtils.restartApp(getContext(), true);
						}
					}, true, true, showEtkCheckbox, false, false, etkPermissionText, "", new TContractTwoCheckboxDialog.TwoCheckboxListener() {
						@Override public void onConfirm(boolean curiosity, boolean informTransaction) {
							dialog.dismiss();
							basePresenter.savePermission(solFlow, informTransaction);
						}
					});
			dialog.show();
		}
	}

	@Override public void onPermissionSaveError(String message) {
		showSystemError();
	}

	/**
	 * On success the held login response is committed, then accounts reload with the force-update
	 * flag set to !didOptOut; for example, didOptOut false sends true. On failure the system error
	 * is shown.
	 */
	@Override public void onPermissionSaved(PermissionSaveResponseDto permissionSaveResponseDto, boolean didOptOut) {
		if (permissionSaveResponseDto.isSuccess()) {
			// Commit login response model to application
			TurkcellimApplication.getInstance().setLoginResponse(loginResponse);

			ReloadAccountRequestDto reloadAccountRequestDto = new ReloadAccountRequestDto();
			reloadAccountRequestDto.setForceSysabexAccountUpdate(!didOptOut);

			basePresenter.reloadAccount(RequestFactory.prepare(reloadAccountRequestDto));
		} else {
			showSystemError();
		}
	}

	/**
	 * Commits the login response, which may be null, then starts the offer and card loads. Their
	 * callbacks, together with sharepoint, gate navigation home.
	 */
	private void finishLoginFlow() {
		TurkcellimApplication.getInstance().setLoginResponse(loginResponse);

		splashPresenter.loadOffers();
		splashPresenter.loadCards();
	}

	@Override public void onLogoutError(String message) {
		showSystemError();
	}

	@Override public void onLogoutReceived(LogoutResponseDto logoutResponseDto) {

	}

	/**
	 * The account list is replaced only by a non-empty reload result. finishLoginFlow then commits
	 * the updated response again.
	 */
	@Override public void onAccountReloaded(ReloadAccountResponseDto reloadAccountResponseDto) {
		List<AccountDto> accounts = reloadAccountResponseDto.getAccountList();
		if (accounts != null && !accounts.isEmpty())
			loginResponse.setAccountList(accounts);

		finishLoginFlow();
	}

	@Override public void onReloadAccountError(String message) {
		showSystemError();
	}

	/**
	 * Used for permission-save, logout and account-reload failures. The text comes from the
	 * settings page manager, and the button finishes the activity.
	 */
	private void showSystemError() {
		PageManager manager = BaseActivity.settingsPageManager;
		String errorMessage = AppUtils.getPageText(manager, "login.aggrement.system.error.message");
		DialogFactory.showErrorDialog(SplashFragment.this.getContext(), errorMessage, new View.OnClickListener() {
			@Override public void onClick(View v) {
				getActivity().finish();
			}
		});
	}

	/**
	 * Only the dialog style depends on the type: success, error, or info for GENERIC and any other
	 * type. Every button logs out and restarts the app.
	 */
	public void showPopup(BasePopupDTO popupDTO) {

		PopupType type = popupDTO.getPopupType();
		switch (type) {
			case SUCCESS:
				showSuccessPopup(popupDTO.getPopupTitle(), popupDTO.getPopupDescription(), popupDTO.getPopupButtonTitle(), new View.OnClickListener() {
					@Override public void onClick(View v) {
						basePresenter.logout(RequestFactory.prepare(new LogoutRequestDto()));
						AppUtils.restartApp(getContext(), true);
					}
				});
				break;

			case ERROR:
				showErrorPopup(popupDTO.getPopupTitle(), popupDTO.getPopupDescription(), popupDTO.getPopupButtonTitle(), new View.OnClickListener() {
					@Override public void onClick(View v) {
						basePresenter.logout(RequestFactory.prepare(new LogoutRequestDto()));
						AppUtils.restartApp(getContext(), true);
					}
				});
				break;

			case GENERIC:
				showInfoPopup(popupDTO.getPopupTitle(), popupDTO.getPopupDescription(), popupDTO.getPopupButtonTitle(), new View.OnClickListener() {
					@Override public void onClick(View v) {
						basePresenter.logout(RequestFactory.prepare(new LogoutRequestDto()));
						AppUtils.restartApp(getContext(), true);
					}
				});
				break;
			default:
				showInfoPopup(popupDTO.getPopupTitle(), popupDTO.getPopupDescription(), popupDTO.getPopupButtonTitle(), new View.OnClickListener() {
					@Override public void onClick(View v) {
						basePresenter.logout(RequestFactory.prepare(new LogoutRequestDto()));
						AppUtils.restartApp(getContext(), true);
					}
				});
				break;
		}
	}

}
