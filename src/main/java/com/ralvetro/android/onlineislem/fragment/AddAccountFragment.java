/*
 * Runs the first step of adding an account: the user enters an 11-character tckn and a birth date,
 * may have to accept a permission text, and the pair goes to an identity-validation request. On
 * creation the fragment asks ServiceClient2 for permission settings. The reply sets the hint texts
 * and decides whether the permission checkbox is shown, and any failure there shows an error and
 * leaves through handleBack. The next button checks the inputs locally, then posts tckn, birthDate
 * and permission, and on success swaps in ConfirmFragment. The side menu, through
 * ActionsContentView, enables or disables the form and steers clicks and back presses.
 */
package com.ralvetro.android.onlineislem.fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.activity.MainActivity;
import com.ralvetro.android.onlineislem.helper.AppConfig;
import com.ralvetro.android.onlineislem.helper.AppUtils;
import com.ralvetro.android.onlineislem.helper.FontEdittext;
import com.ralvetro.android.onlineislem.helper.FontTextView;
import com.ralvetro.android.onlineislem.pojo.NavigationMenuGuest;
import com.ralvetro.android.onlineislem.service.ServiceCallback;
import com.ralvetro.android.onlineislem.service.ServiceClient2;
import com.ralvetro.android.onlineislem.service.ServiceEndpoints;
import com.ralvetro.android.onlineislem.service.response.ServiceStatus;
import com.ralvetro.android.onlineislem.service.response.Sol.GetSolPermissionControlResponse;
import com.ralvetro.android.onlineislem.service.response.Sol.IdentityValidationResponse;
import com.ralvetro.android.onlineislem.service.response.content.sol.GetSolPermissionControl;
import com.ralvetro.android.onlineislem.service.response.content.sol.IdentityValidation;
import com.ralvetro.android.onlineislem.widget.PermissionInitialPopupDialog;
import com.ralvetro.android.onlineislem.widget.PermissionPopupDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import retrofit.RetrofitError;
import retrofit.client.Response;

import shared.ui.actionscontentview.ActionsContentView;

/**
 * MainActivity sends back presses to handleBack, and one onClick serves the menu icon, the search
 * overlay and the next button, told apart by view id.
 */
public class AddAccountFragment extends BaseFragment implements View.OnClickListener, MainActivity.BackHandler {
    private FontEdittext tcknField;
    private FontEdittext birthDateField;
    private LinearLayout leftMenuSearchBase;
    private LinearLayout nextButtonLayout;
    private CheckBox contractCheckBox;
    private ImageView leftMenuIcon;
    private ActionsContentView actionsContentView;
    /**
     * Must be read before bindViews runs, because bindViews scales the menu's swipe edge by it.
     */
    private float density;
    private FontTextView headerHint;
    /**
     * Stored in onAttach, which runs before onCreateView, so every view lookup, dialog and
     * tracking call in this class can use it.
     */
    private Activity activity;
    /**
     * Shared by every alert: each new alert replaces it, and each dismiss listener closes
     * whichever dialog it holds at click time.
     */
    private Dialog errorDialog;
    /**
     * Holds the last picked birth date; it starts at the current date and both pickers open on it.
     */
    private Calendar calendar;
    private LinearLayout baseLayout;


    /**
     * Both texts arrive with the permission reply and stay null until then, so an early error hint
     * would have no text.
     */
    private String defaultText;
    private String errorText;
    /**
     * Filled by ButterKnife.bind in onCreateView; shown or hidden by the permission reply.
     */
    @Bind(R.id.linear_layout_checkbox)
    LinearLayout linearLayoutCheckbox;
    public static String simpleName = AddAccountFragment.class.getSimpleName();
    public static AddAccountFragment newInstance() {
        AddAccountFragment addAccountFragment = new AddAccountFragment();
        return addAccountFragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.add_account_step1, null);
        // ButterKnife binding comes before bindViews and before the permission request, whose
        // reply writes to linearLayoutCheckbox.
        ButterKnife.bind(this, rootView);
        density = activity.getResources().getDisplayMetrics().density;
        bindViews(rootView);
        // Every path in this callback except a successful reply shows an error dialog whose button
        // also calls handleBack, so the form is left when its settings can't be loaded.
        ServiceCallback<GetSolPermissionControlResponse> getSolPermissionControlResponseServiceCallback = new ServiceCallback<GetSolPermissionControlResponse>() {
            @Override
            public void onSuccess(GetSolPermissionControlResponse getSolPermissionControlResponse, Response response) {
                final ServiceStatus serviceStatus = getSolPermissionControlResponse.getServiceStatus();

                // A code of 0 means the request itself worked; the content then says whether the
                // lookup succeeded.
                if (serviceStatus.getCode()==0){
                    final GetSolPermissionControl content = getSolPermissionControlResponse.getContent();

                    // A missing isSuccess counts as failure, so it leads to the same error dialog
                    // as an explicit false.
                    Boolean isSuccess = content.getIsSuccess() != null ? content.getIsSuccess() : Boolean.FALSE;
                    if (isSuccess.equals(Boolean.FALSE)){
                        errorDialog = AppUtils.showAlertDialog(AppUtils.DIALOG_ERROR,content.getResultMessage(), activity, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                errorDialog.dismiss();
                                handleBack();
                            }
                        });
                    }
                    else{
                        // A null flag counts as false, which hides the checkbox and sends
                        // permission false on submit.
                        showPermissionSection = content.getShowPermissionSection() == null? false:  content.getShowPermissionSection();
                        defaultText=content.getDefaultText();
                        headerHint.setText(defaultText);
                        errorText=content.getErrorText();
                        // The box is reset to unchecked, so accepting always goes through the
                        // popup.
                        if (showPermissionSection){
                            linearLayoutCheckbox.setVisibility(View.VISIBLE);
                            contractCheckBox.setChecked(false);
                        }else {
                            linearLayoutCheckbox.setVisibility(View.GONE);
                        }

                    }

                }
                else{
                    // A non-zero code shows the server's own message rather than a fixed text.
                    errorDialog = AppUtils.showAlertDialog(AppUtils.DIALOG_ERROR,serviceStatus.getMessage(), activity, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            errorDialog.dismiss();
                            handleBack();
                        }
                    });
                }
            }

            @Override
            public void onFailure(RetrofitError retrofitError) {
                // Transport failures show the fixed serviceOnFailure text.
                errorDialog = AppUtils.showAlertDialog(AppUtils.DIALOG_ERROR,AppUtils.getContentString(activity, "serviceOnFailure"), activity, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        errorDialog.dismiss();
                        handleBack();
                    }
                });
            }
        };
        // Sent after bindViews, so headerHint, contractCheckBox and the checkbox row exist when
        // the reply lands.
        ServiceClient2.getInstance().getSolPermissionInfo(getSolPermissionControlResponseServiceCallback);

        if (AppConfig.analyticsEnabled)
            AppUtils.sendAnalyticsScreen(activity, "GA_AddAccountFragment");

        if (AppConfig.screenTrackingEnabled)
            AppUtils.trackScreen(AppUtils.getContentString(activity, "GA_AddAccountFragment"));

        // Lifting a touch on the checkbox opens the popup, and returning true keeps the box from
        // toggling itself. The popup's answer then sets the final checked state.
        contractCheckBox.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the lift opens the popup, so one tap opens it once rather than on each move
                // event.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    showPermissionPopup();
                }

                return true;
            }
        });

        return rootView;
    }

    /**
     * Needs activity and density already set; it also installs the menu listener on the activity's
     * ActionsContentView.
     */
    private void bindViews(View layout) {
        leftMenuIcon = (ImageView) layout.findViewById(R.id.imageViewLeftMenuIconAddAccount);
        leftMenuIcon.setOnClickListener(this);

        baseLayout = (LinearLayout) layout.findViewById(R.id.linearLayoutBaseAddAccount);

        birthDateField = (FontEdittext) layout.findViewById(R.id.textViewPayAddAccountBirthDate);
        tcknField = (FontEdittext) layout.findViewById(R.id.textViewPayAddAccountTckn);
        // Leaving the tckn field always closes the keyboard, even when fewer than 11 characters
        // were typed.
        tcknField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    AppUtils.hideKeyboard(activity,tcknField);
                }
            }
        });
        tcknField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String tckn = tcknField.getText().toString();
                if (!TextUtils.isEmpty(tckn)) {
                    // The step fires only when the text reaches exactly 11 characters: it clears
                    // any red error look, restores the default hint and moves focus to the birth
                    // date, whose focus listener then opens the date picker.
                    if (tckn.length() == 11) {
                        AppUtils.hideKeyboard(activity,tcknField);
                        tcknField.setBackgroundResource(R.drawable.logineditback);
                        headerHint.setText(defaultText);
                        // Gray (157, 157, 157) replaces the red (255, 0, 0) that a failed submit
                        // sets.
                        headerHint.setTextColor(Color.rgb(157, 157, 157));
                        // requestFocus fails in touch mode on a view not focusable in touch mode,
                        // so this flag comes first.
                        birthDateField.setFocusableInTouchMode(true);
                        birthDateField.requestFocus();
                    }
                }
            }
        });
        leftMenuSearchBase = (LinearLayout) layout.findViewById(R.id.linearLayoutSearchBaseForLeftMenuClick);
        leftMenuSearchBase.setOnClickListener(this);
        headerHint = (FontTextView) layout.findViewById(R.id.textViewAddAccountHeaderHint);
        contractCheckBox = (CheckBox) layout.findViewById(R.id.checkboxAddAccountRowStatus);
        nextButtonLayout = (LinearLayout) layout.findViewById(R.id.linearLayoutAddAccountNextButton);
        nextButtonLayout.setOnClickListener(this);
        // Looked up in the activity, not in this fragment's layout, so the activity's layout must
        // contain it.
        actionsContentView = (ActionsContentView) activity.findViewById(R.id.actionsContentView);
        // The edge is 20 density-independent pixels in physical pixels; at density 2.0 that is 40
        // px, at 1.5 it is 30 px.
        actionsContentView.setSwipingEdgeWidth((int) (20 * density));

        actionsContentView.setOnActionsContentListener(new ActionsContentView.OnActionsContentListener() {

            @Override
            public void a(ActionsContentView actionsView, boolean inActionsSection) {

                // A true flag calls onMenuOpened, a false one onMenuClosed.
                if (inActionsSection) {
                    onMenuOpened();
                } else {
                    onMenuClosed();
                }
            }

            @Override
            public void b(ActionsContentView actionsView, boolean onActionsSection) {

                // The second callback only writes a log line.
                AppUtils.log("onContentStateInAction");
            }
        });
        calendar = Calendar.getInstance();
        birthDateField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus, including the programmatic focus after 11 tckn characters, opens
                // the picker.
                if (hasFocus) {
                    AppUtils.hideKeyboard(activity,tcknField);
                    // The picker starts at the date in the calendar field, so reopening shows the
                    // last pick.
                    DatePickerDialog mDatePicker = new DatePickerDialog(activity, android.R.style.Theme_Holo_Light_Dialog, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int day) {
                            // These calls reach the calendar field, because the local calendar
                            // below isn't in scope inside this listener. DatePicker months start
                            // at 0, as Calendar.MONTH does, so no shift is needed.
                            calendar.set(Calendar.YEAR, year);
                            calendar.set(Calendar.MONTH, month);
                            calendar.set(Calendar.DAY_OF_MONTH, day);
                            updateBirthDateText();
                        }
                    }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

                    // Latest selectable date is one year from today
                    Calendar calendar = Calendar.getInstance();
                    calendar.getTime();
                    // The local calendar hides the field from here on, so working out the limit
                    // leaves the picked date alone.
                    calendar.add(Calendar.YEAR, 1);
                    Date maxDate = calendar.getTime();

                    // setMaxDate takes epoch milliseconds, hence getTime on the Date.
                    mDatePicker.getDatePicker().setMaxDate(maxDate.getTime());
                    // A transparent window background leaves only the picker's own drawing
                    // visible.
                    mDatePicker.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    mDatePicker.show();
                }
            }
        });

        // Every touch hides the keyboard; ACTION_DOWN opens the picker. Returning true consumes
        // all events, so the field gets no cursor or typing and its text only changes through
        // updateBirthDateText.
        birthDateField.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                AppUtils.hideKeyboard(activity,tcknField);
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    DatePickerDialog mDatePicker = new DatePickerDialog(activity, android.R.style.Theme_Holo_Light_Dialog, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int day) {
                            calendar.set(Calendar.YEAR, year);
                            calendar.set(Calendar.MONTH, month);
                            calendar.set(Calendar.DAY_OF_MONTH, day);
                            updateBirthDateText();
                        }
                    }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

                    // Latest selectable date is one year from today
                    Calendar calendar = Calendar.getInstance();
                    calendar.getTime();
                    calendar.add(Calendar.YEAR, 1);
                    Date maxDate = calendar.getTime();

                    mDatePicker.getDatePicker().setMaxDate(maxDate.getTime());
                    mDatePicker.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    mDatePicker.show();
                }
                return true;
            }
        });
    }

    /**
     * Formats the calendar field as day/month/year with padding: year 1990, month index 2 and day
     * 5 become "05/03/1990", the text later sent as birthDate.
     */
    private void updateBirthDateText() {
        String myFormat = "dd/MM/yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
        birthDateField.setText(sdf.format(calendar.getTime()));
    }

    /**
     * Runs when the listener gets false: it disables every view under baseLayout and shows
     * leftMenuSearchBase as a clickable layer.
     */
    private void onMenuClosed() {
        this.setViewTreeEnabled(baseLayout, false);
        leftMenuSearchBase.setVisibility(View.VISIBLE);
        leftMenuSearchBase.setClickable(true);
    }

    /**
     * Runs when the listener gets true: it hides the search results list, enables the form again,
     * hides the layer and marks the navigationKey_Myusage menu entry as selected.
     */
    private void onMenuOpened() {
        ((MainActivity) activity).findViewById(R.id.listViewMenuSearchResults).setVisibility(View.GONE);
        this.setViewTreeEnabled(baseLayout, true);
        leftMenuSearchBase.setVisibility(View.GONE);
        leftMenuSearchBase.setClickable(false);
        AppUtils.selectMenuItem(activity, NavigationMenuGuest.navigationKey_Myusage);
    }

    /**
     * Walks the tree depth-first: the view itself, then each child in index order, recursing into
     * nested groups.
     */
    private void setViewTreeEnabled(View v, boolean enabled) {
        v.setEnabled(enabled);

        if (v instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) v;

            for (int i = 0; i < vg.getChildCount(); i++) {
                View child = vg.getChildAt(i);
                this.setViewTreeEnabled(child, enabled);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // While a() is true, every click calls d(), whatever its id.
        if (actionsContentView.a()) {
            if (v.getId() == R.id.linearLayoutMyBillsBaseForLeftMenuClick) {
                actionsContentView.d();
            } else {
                actionsContentView.d();
            }
        } else {
            // When a() is false, a click on leftMenuSearchBase matches neither id and does
            // nothing.
            if (v.getId() == R.id.imageViewLeftMenuIconAddAccount) {
                if (actionsContentView.a()) {
                    actionsContentView.d();
                } else {
                    actionsContentView.b();
                }
            } else if (v.getId() == R.id.linearLayoutAddAccountNextButton) {
                // Final so the callback below can hand both values to ConfirmFragment.
                final String tckn = tcknField.getText().toString();
                final String birthDate = birthDateField.getText().toString();
                // Both fields are reset first, so after a failed check only the field that failed
                // shows the error look.
                tcknField.setBackgroundResource(R.drawable.logineditback);
                birthDateField.setBackgroundResource(R.drawable.logineditback);
                // Checks run in order and stop at the first failure: tckn length, then an empty
                // birth date, then the permission box. Ten or twelve characters both fail here.
                if (tckn.length() != 11) {
                    headerHint.setText(errorText);
                    headerHint.setTextColor(Color.rgb(255, 0, 0));
                    tcknField.setBackgroundResource(R.drawable.otpvalidation_error);
                } else if (birthDate.length() == 0) {
                    headerHint.setText(errorText);
                    headerHint.setTextColor(Color.rgb(255, 0, 0));
                    birthDateField.setBackgroundResource(R.drawable.otpvalidation_error);
                } else if (showPermissionSection && !contractCheckBox.isChecked()) {
                    errorDialog=AppUtils.showAlertDialog(AppUtils.DIALOG_INFO, AppUtils.getContentString(activity, "addAccountCheckCheckbox"), activity, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            errorDialog.dismiss();
                        }
                    });
                } else {
                    Map<String, Object> validationReqBody = new HashMap<String, Object>();
                    validationReqBody.put("tckn", tckn);
                    validationReqBody.put("birthDate", birthDate);
	                // permission always equals showPermissionSection, since the box must be
	                // checked whenever the section is shown.
	                if (!showPermissionSection) {
		                validationReqBody.put("permission", false);
	                }else {
		                validationReqBody.put("permission", true);
	                }
                    // Both callbacks dismiss the progress dialog first, whatever else they do.
                    progressDialog = AppUtils.showProgressDialog(activity);

                    ServiceCallback<IdentityValidationResponse> identityValidationResponseServiceCallback = new ServiceCallback<IdentityValidationResponse>() {
                        @Override
                        public void onSuccess(IdentityValidationResponse identityValidationResponse, Response response) {
                            progressDialog.dismiss();
                            ServiceStatus serviceStatus = identityValidationResponse.getServiceStatus();

                            // Moving on needs code 0, non-null content and an isSuccess exactly
                            // TRUE; null counts as failure.
                            if (serviceStatus.getCode() == 0) {
                                IdentityValidation identityValidation = identityValidationResponse.getContent();

                                // ConfirmFragment replaces whatever the activity's content
                                // container holds, with the entered tckn, the birth date text and
                                // the validation result.
                                if (identityValidation != null && Boolean.TRUE.equals(identityValidation.getIsSuccess())) {
                                    ((MainActivity) activity).getSupportFragmentManager().beginTransaction().replace(R.id.content,
                                            ConfirmFragment.newInstance(tckn, birthDate, identityValidation)).commit();
                                } else {
                                    // Without content the fixed serviceOnFailure text is shown
                                    // instead of a server message.
                                    errorDialog = AppUtils.showAlertDialog(AppUtils.DIALOG_ERROR,
                                            identityValidation != null ? identityValidation.getResultMessage()
                                                    : AppUtils.getContentString(activity, "serviceOnFailure"),
                                            activity, new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    errorDialog.dismiss();
                                                }
                                            });
                                }
                            } else {
                                // Unlike the permission request, these errors only close the
                                // dialog and keep the form for another try.
                                errorDialog = AppUtils.showAlertDialog(AppUtils.DIALOG_ERROR,
                                        serviceStatus.getMessage(),
                                        activity, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                errorDialog.dismiss();
                                            }
                                        });
                            }
                        }

                        @Override
                        public void onFailure(RetrofitError retrofitError) {
                            progressDialog.dismiss();
                            errorDialog = AppUtils.showAlertDialog(AppUtils.DIALOG_ERROR, AppUtils.getContentString(activity, "serviceOnFailure"), activity, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    errorDialog.dismiss();
                                }
                            });
                        }
                    };

                    // The request body's three keys are tckn, birthDate and permission.
                    ServiceClient2.getInstance().identityValidation(validationReqBody, identityValidationResponseServiceCallback);
                }
            }
        }
    }

    @Override
    public void handleBack() {
        AppUtils.log("AddAccountFragment - onBackPressedCallback");

        if (actionsContentView.a()) {
            ((MainActivity) activity).findViewById(R.id.listViewMenuSearchResults).setVisibility(View.GONE);
            actionsContentView.d();
        } else {
            ((MainActivity) activity).showHomeFragment();
        }
    }

    @Override
    protected void trackPageView() {
        AppUtils.trackOmniturePageView(activity, AppUtils.getContentString(activity, "AddAccountFragmentOmniture"));
    }

    @Override
    protected void trackPageExit() {
        AppUtils.trackOmniturePageExit(activity, AppUtils.getContentString(activity, "AddAccountFragmentOmniture"));
    }

    @Override
    protected String getPageName() {
        return AppUtils.getContentString(activity, "AddAccountFragmentOmniture");
    }

    @Override
    protected String getAnalyticsPageName() {
        return AppUtils.getContentString(activity, "AddAccountFragmentOmniture");
    }



    /**
     * Bound by ButterKnife; its clicks reach onClickSozlesmeAccept.
     */
    @Bind(R.id.textViewCheckBox)
    public FontTextView textViewCheckBox;

    /**
     * Kept in a field so the popup callbacks can dismiss it.
     */
    Dialog permissionDialog;
    /**
     * False until the permission reply says otherwise, so a submit before the reply skips the box
     * check and sends permission false.
     */
    private boolean showPermissionSection;


    @OnClick(R.id.textViewCheckBox)
    public void onClickSozlesmeAccept() {
        showPermissionPopup();
    }

    /**
     * Both the checkbox and its label open this popup with the permission URL, and the popup's
     * answer is the only way the box gets checked.
     */
    private void showPermissionPopup() {
        permissionDialog = PermissionPopupDialog.newInstance(getActivity(),
                ServiceEndpoints.getPermissionUrl(), new PermissionInitialPopupDialog.PopupCallback() {
                    @Override
                    public void onSelected(boolean setChecked) {
                        // The popup closes before the answer is applied. Declining unchecks the
                        // box and shows the serviceOnFailure error with no click listener.
                        permissionDialog.dismiss();
                        contractCheckBox.setChecked(setChecked);
                        if (!setChecked) {
                            AppUtils.showAlertDialog(AppUtils.DIALOG_ERROR,
                                    AppUtils.getContentString(getActivity(), "serviceOnFailure"),
                                    getActivity(), null);
                        }
                    }

                    @Override
                    public void onClosed() {
                        // Closing without an answer leaves the box as it was.
                        permissionDialog.dismiss();
                    }
                },false);

        permissionDialog.show();
    }

}
