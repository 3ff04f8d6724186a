/*
 * Runs the first step of adding an account: the user enters an identity number and a birth date,
 * may have to accept an agreement, and submits for identity validation. onViewReady stops with a
 * warning when there is no login response or the account is converged. Otherwise it sends a
 * permission check through the presenter and, one second later, reveals the form and wires its
 * inputs. Presenter callbacks drive the rest: the permission result may reveal the agreement
 * section, and a validated identity posts an OTP event carrying the entered values. The
 * identityValidated flag is reset on each submit and set by an AddAccountEvent from the event bus;
 * once set, both identity callbacks are silenced.
 */
package com.ralvetro.android.onlineislem.settings.account;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Handler;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.core.TurkcellimApplication;
import com.ralvetro.android.onlineislem.dialog.DialogFactory;
import com.ralvetro.android.onlineislem.event.AddAccountEvent;
import com.ralvetro.android.onlineislem.event.AddAccountOtpEvent;
import com.ralvetro.android.onlineislem.event.InvoicePeriodEvent;
import com.ralvetro.android.onlineislem.event.SectionAreaEvent;
import com.ralvetro.android.onlineislem.fragment.BaseFragment2;
import com.ralvetro.android.onlineislem.service.RequestFactory;
import com.ralvetro.android.onlineislem.util.AppUtils;
import com.ralvetro.android.onlineislem.util.CustomerType;
import com.ralvetro.android.onlineislem.util.PageManager;
import com.ralvetro.android.onlineislem.util.ValidationUtils;
import com.ralvetro.android.onlineislem.util.bottompicker.BottomDatePicker;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TCheckBox;
import com.ralvetro.android.onlineislem.view.TEditText;
import com.ralvetro.android.onlineislem.view.TTextView;
import com.sysabex.hesabim.client.dto.account.AccountDto;
import com.sysabex.hesabim.client.dto.request.IdentityValidationRequestDto;
import com.sysabex.hesabim.client.dto.request.SolPermissionControlRequestDto;
import com.sysabex.hesabim.client.dto.response.AccountAddResponseDto;
import com.sysabex.hesabim.client.dto.response.IdentityValidationResponseDto;
import com.sysabex.hesabim.client.dto.response.LoginResponseDto;
import com.sysabex.hesabim.client.dto.response.OtpValidationResponseDto;
import com.sysabex.hesabim.client.dto.response.ReloadAccountResponseDto;
import com.sysabex.hesabim.client.dto.response.RemoveAccountResponseDto;
import com.sysabex.hesabim.client.dto.response.SolPermissionControlResponseDto;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.greenrobot.eventbus.Subscribe;

public class AddAccountFragment extends BaseFragment2 implements AddAccountContract.AddAccountView {

    @BindView(R.id.linearLayoutAddAccount)
    LinearLayout linearLayoutAddAccount;
    @BindView(R.id.linearLayoutAddAccountPermission)
    LinearLayout linearLayoutAddAccountPermission;
    @BindView(R.id.textViewAddAccountWarning)
    TTextView textViewAddAccountWarning;
    @BindView(R.id.editTextIdNumber)
    TEditText editTextIdNumber;
    @BindView(R.id.inputLayoutIdNumber)
    TextInputLayout inputLayoutIdNumber;
    @BindView(R.id.editTextBirthDate)
    TEditText editTextBirthDate;
    @BindView(R.id.inputLayoutBirthDate)
    TextInputLayout inputLayoutBirthDate;
    @BindView(R.id.checkBoxAddAccountPermission)
    TCheckBox checkBoxAddAccountPermission;
    @BindView(R.id.textViewAddAccountPermisson)
    TTextView textViewAddAccountPermisson;
    @BindView(R.id.buttonBottom)
    TButton buttonBottom;
    @BindView(R.id.contentLoadingProgressBar)
    ContentLoadingProgressBar contentLoadingProgressBar;
    private LoginResponseDto loginResponse;
    private AddAccountContract.AddAccountPresenter presenter;
    private SolPermissionControlRequestDto permissionRequest;
    private IdentityValidationRequestDto identityRequest;
    /**
     * While true, identity success and error results are ignored.
     */
    private boolean identityValidated = false;
    private boolean permissionLoaded = false;


    public static AddAccountFragment newInstance() {

        AddAccountFragment fragment = new AddAccountFragment();

        return fragment;
    }

    @Override
    protected String getTitle() {
        return null;
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_settings_account_add;
    }


    @Override
    protected void onViewReady(View view) {
        // Builds its own presenter only when none was injected through setPresenter before the
        // view was ready, so an injected presenter takes precedence.
        if (presenter == null) {
            presenter = new AccountPresenter(TurkcellimApplication.getInstance().getTurkcellimService(), this);
        }

        loginResponse = TurkcellimApplication.getInstance().getLoginResponse();
        if (loginResponse != null) {
            // A converged account gets only the no-account message. No permission request is sent
            // and the form stays hidden.
            if (loginResponse.getConvergedAccount()) {
                showNoAccountMessage();
            } else {
                // The form is hidden and the progress bar shown until the delayed runnable below
                // swaps them back.
                linearLayoutAddAccount.setVisibility(View.GONE);
                contentLoadingProgressBar.setVisibility(View.VISIBLE);
                // The Handler is bound to the current thread's looper. Because of the 1000 ms
                // delay, the hints, texts, events and text watcher are all set up one second
                // later, while the permission request below goes out at once.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        inputLayoutIdNumber.setHint(getLocalizedString("settings.addaccount.id.number"));
                        inputLayoutBirthDate.setHint(getLocalizedString("settings.addaccount.date.of.birth"));
                        contentLoadingProgressBar.setVisibility(View.GONE);
                        linearLayoutAddAccount.setVisibility(View.VISIBLE);


                        String subTitle = getLocalizedString("settings.addaccount.sub.category.name");
                        String description = getLocalizedString("settings.addaccount.description");
                        AccountDto activeAccount = TurkcellimApplication.getInstance().getActiveAccount();
                        String corporate = CustomerType.CORPORATE.getValue();


                        // Corporate customers get the alternative subtitle and description keys.
                        // With no active account the default texts stay.
                        if (activeAccount != null && activeAccount.getCustomerType().equals(corporate)) {

                            subTitle = getLocalizedString("settings.addaccount.sol.sub.category.name");
                            description = getLocalizedString("settings.addaccount.sol.description");

                        }


                        // The subtitle and description are handed to event listeners rather than
                        // set on views of this fragment.
                        postEvent(new InvoicePeriodEvent(subTitle,description));


                        postEvent(new SectionAreaEvent(true));
                        setBottomButton(true, getLocalizedString("settings.addaccount.submit.button.title"));
                        editTextIdNumber.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                            }

                            @Override
                            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                            }

                            @Override
                            public void afterTextChanged(Editable editable) {
                                // Runs on every edit that leaves exactly 11 characters, so typing
                                // the last digit closes the keyboard and opens the birth-date
                                // picker straight away.
                                if (editTextIdNumber.length() == 11) {
                                    AppUtils.hideKeyboard(getActivity());
                                    onClickBirthDate(editTextIdNumber);
                                }

                            }

                        });


                    }
                }, 1 * 1000);

                // Sent immediately, alongside the one-second reveal delay, so the result may
                // arrive before or after the form is shown.
                permissionRequest = RequestFactory.prepare(new SolPermissionControlRequestDto());
                presenter.controlPermission(permissionRequest);

            }
        } else {
            showNoAccountMessage();
        }


    }


    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.destroy();
        }

        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration lasts only while the fragment is resumed, so an AddAccountEvent posted
        // while it is paused never reaches this fragment.
        registerEventBus();
    }

    @Override
    public void onPause() {
        unregisterEventBus();
        super.onPause();
    }

    @Override
    protected PageManager getPageManager() {
        return PageManager.NativeSettingsPageManager;
    }


    @Override
    public void setPresenter(AddAccountContract.AddAccountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPermissionControlResult(SolPermissionControlResponseDto permissionControlResponse) {
        // Set on both result and error.
        permissionLoaded = true;

        // The agreement section stays hidden unless the response asks for it. When shown, the
        // label is underlined over its full length, and tapping it loads the agreement text.
        if (permissionControlResponse.getShowPermissionSection()) {
            String agreementText = getLocalizedString("settings.addaccount.aggrement.text");
            SpannableString content = new SpannableString(agreementText);
            content.setSpan(new UnderlineSpan(), 0, agreementText.length(), 0);
            textViewAddAccountPermisson.setText(content);

            linearLayoutAddAccountPermission.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPermissionControlError(String message) {
        // An error leaves the section hidden, which isFormValid treats as no agreement being
        // required.
        permissionLoaded = true;
    }

    @Override
    public void onIdentityValidated(IdentityValidationResponseDto identityValidationResponse) {
        // The number and date are read from the fields when the callback runs, so any edits made
        // while waiting are what the OTP step receives.
        if (!identityValidated) {
            postEvent(new AddAccountOtpEvent(editTextIdNumber.getText().toString(), editTextBirthDate.getText().toString()));
        }
    }

    @Override
    public void onIdentityError(String message) {
        if (!identityValidated) {
            showAlertDialog(getLocalizedString("settings.addaccount.popup.title"), message, getLocalizedString("settings.addaccount.ok.button.title"), null);
        }
    }

    @Override
    public void onOtpValidated(OtpValidationResponseDto otpValidationResponseDto) {
        //No action for this fragment
    }

    @Override
    public void onOtpError(String message) {
        //No action for this fragment
    }

    @Override
    public void onAccountAdded(AccountAddResponseDto accountAddResponse) {
        //No action for this fragment
    }

    @Override
    public void onAccountAddError(String message) {
        //No action for this fragment
    }

    @Override
    public void onAccountsReloaded(ReloadAccountResponseDto reloadAccountResponse) {
        //No action for this fragment
    }

    @Override
    public void onAccountsReloadError(String message) {
        //No action for this fragment
    }

    @Override
    public void onAccountRemoved(RemoveAccountResponseDto removeAccountResponse) {
        //No action for this fragment
    }

    @Override
    public void onRemoveError(String message) {
        //No action for this fragment
    }

    @Override
    public void onAgreementLoaded(Spanned agreement) {
        // Confirming the dialog ticks the checkbox. The dialog opens showing the checkbox's
        // current state.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkBoxAddAccountPermission.setChecked(true);
            }
        };
        // Stored in the inherited dialog field, replacing whatever reference was held there.
        dialog = DialogFactory.showCheckboxDialog(
                getContext(),
                R.drawable.tc_icon,
                getLocalizedString("settings.addaccount.aggrement.page.title"),
                agreement.toString(),
                checkBoxAddAccountPermission.isChecked(),
                getLocalizedString("settings.addaccount.aggrement.text"),
                getLocalizedString("settings.addaccount.aggrement.chechbox.warning"),
                getLocalizedString("settings.addaccount.aggrement.submit.button.title"),
                listener);
    }


    @Subscribe
    public void onEventIdValidationCallFromOtp(AddAccountEvent event) {

        // Once set, identity results are ignored until the next submit resets the flag.
        identityValidated = true;
    }

    @OnClick(R.id.editTextBirthDate)
    public void onClickBirthDate(View view) {
        AppUtils.hideKeyboard(getActivity());//her durumda kapat

        Calendar calendar = Calendar.getInstance();

        // The default selection is today's date moved back 18 years and formatted as yyyy-MM-dd,
        // the form setSelectedDate receives. The picker then opens on today's day and month in the
        // year eighteen years earlier.
        calendar.add(Calendar.YEAR, -18);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String date = sdf.format(calendar.getTime());


        BottomDatePicker bottomDatePicker = new BottomDatePicker.BottomDatePickerBuilder(getContext(), new BottomDatePicker.BottomDatePickerListener() {

            @Override
            public void onDateSelected(int year, int monthOfYear, int dayOfMonth, String dateString) {
                // Recolors the birth-date label to the primary color once a date has been picked.
                tintInputLayout(inputLayoutBirthDate, getResources().getColor(R.color.colorPrimary));
                // The day is passed unpadded and the month padded to two digits. The string
                // AppUtils.formatDate builds is what the submit later sends as the birth date.
                String selectedDate = (AppUtils.formatDate(String.valueOf(dayOfMonth), BottomDatePicker.formatTwoDigits(monthOfYear), String.valueOf(year)));
                editTextBirthDate.setText(selectedDate);


            }
        })

                .setConfirmText(AppUtils.getLocalizedString(PageManager.NativeBillPageManager, "paybill.date.ok.button"))
                .setButtonTextSize(16)
                .setViewTextSize(25)
                .setCancelColor(Color.parseColor("#999999"))
                .setConfirmColor(Color.parseColor("#009900"))
                .setMinYear(1900)
                .setMaxYear(2100)
                .setSelectedDate(date)
                .setDayVisible(true)
                .build();
        // The cancel button is hidden, leaving confirm as the only button on the picker.
        bottomDatePicker.cancelButton.setVisibility(View.GONE);
        bottomDatePicker.show(getActivity());


    }

    @OnClick(R.id.textViewAddAccountPermisson)
    public void onClickPermissionText(View view) {
        showAgreement();
    }

    private void showAgreement() {
        // The agreement comes back asynchronously in onAgreementLoaded, which shows it in a
        // checkbox dialog.
        presenter.loadAgreement();
    }

    @OnClick(R.id.buttonBottom)
    public void onClickButtonBottom(View view) {
        // Invalid input only shows the missing-value alert, and no request is sent.
        if (isFormValid()) {
            identityRequest = RequestFactory.prepare(new IdentityValidationRequestDto());
            identityRequest.setTckn(editTextIdNumber.getText().toString());
            identityRequest.setBirthDate(editTextBirthDate.getText().toString());
            // Permission is sent as the checkbox state.
            identityRequest.setPermission(checkBoxAddAccountPermission.isChecked());
            presenter.validateIdentity(identityRequest);
            // Reset on every submission, so results for this request are handled unless an
            // AddAccountEvent sets the flag first.
            identityValidated = false;
        } else {
            showAlertDialog(getLocalizedString("settings.addaccount.popup.title"), getLocalizedString("settings.addaccount.missing.value.warning"), getLocalizedString("settings.addaccount.ok.button.title"), null);
        }
    }

    /**
     * The permission part passes when the section is hidden or the box is ticked.
     */
    private boolean isFormValid() {
        // All three parts must hold. For example, a valid number and date still fail when the
        // agreement section is visible and its box is unticked.
        return ValidationUtils.isValidIdentityNumber(editTextIdNumber.getText().toString())
                && ValidationUtils.isValidBirthDate(editTextBirthDate.getText().toString())
                && (linearLayoutAddAccountPermission.getVisibility() != View.VISIBLE || checkBoxAddAccountPermission.isChecked());
    }

    /**
     * Used for both the no-login and the converged case. The bottom button is never set up on this
     * path, because setBottomButton runs only in the delayed runnable.
     */
    private void showNoAccountMessage() {
        linearLayoutAddAccount.setVisibility(View.GONE);

        textViewAddAccountWarning.setText(getLocalizedString("settings.addaccount.no.account.message"));
        textViewAddAccountWarning.setVisibility(View.VISIBLE);
    }


    private void setBottomButton(boolean visible, String title) {
        if (title != null) {
            buttonBottom.setText(title);
        }

        if (visible) {
            buttonBottom.setVisibility(View.VISIBLE);
        } else {
            buttonBottom.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces TextInputLayout's private default and focused label colors, by reflection, with a
     * one-entry ColorStateList holding the given color. If either field is absent, the exception
     * is printed and no further change is made. If only the second field is missing, the first
     * change remains.
     */
    public static void tintInputLayout(TextInputLayout inputLayout, int color) {
        try {
            Field fDefaultTextColor = TextInputLayout.class.getDeclaredField("mDefaultTextColor");
            fDefaultTextColor.setAccessible(true);
            fDefaultTextColor.set(inputLayout, new ColorStateList(new int[][]{new int[]{0}}, new int[]{color}));
            Field fFocusedTextColor = TextInputLayout.class.getDeclaredField("mFocusedTextColor");
            fFocusedTextColor.setAccessible(true);
            fFocusedTextColor.set(inputLayout, new ColorStateList(new int[][]{
                    new int[]{0}
            }, new int[]{color}));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
