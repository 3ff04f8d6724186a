/*
 * Collects an in-store appointment request. setupViews prefills the account's number, name and
 * email, sets localized hints and asks the presenter to load the dealer's calendar. showCalendar
 * turns the returned days and reasons into picker and spinner labels. Picking a day fills
 * timeLabels and clears any earlier time, and picking a time sets scheduleId. makeAppointment
 * warns about the first invalid input and sends the request only when its checks pass. The result,
 * error and failure dialogs each finish the activity from their button. The label lists share
 * index positions with the pickers and spinner.
 */
package com.ralvetro.android.onlineislem.appointment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.adapter.OptionSpinnerAdapter;
import com.ralvetro.android.onlineislem.core.TurkcellimApplication;
import com.ralvetro.android.onlineislem.fragment.BaseFragment2;
import com.ralvetro.android.onlineislem.service.RequestFactory;
import com.ralvetro.android.onlineislem.util.AppUtils;
import com.ralvetro.android.onlineislem.util.PageManager;
import com.ralvetro.android.onlineislem.util.ValidationUtils;
import com.ralvetro.android.onlineislem.util.bottompicker.BottomPicker;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TEditText;
import com.ralvetro.android.onlineislem.view.TTextView;
import com.sysabex.hesabim.client.dto.request.StoreGetAppointmentCalendarRequestDTO;
import com.sysabex.hesabim.client.dto.request.StoreMakeAppointmentRequestDTO;
import com.sysabex.hesabim.client.dto.response.StoreGetAppointmentCalendarResponseDTO;
import com.sysabex.hesabim.client.dto.response.StoreMakeAppointmentResponseDTO;
import com.sysabex.hesabim.client.dto.store.AppointmentReasonDTO;
import com.sysabex.hesabim.client.dto.store.AvailableSlotDayDTO;
import com.sysabex.hesabim.client.dto.store.AvailableSlotHourDTO;

import java.util.ArrayList;
import java.util.List;

public class AppointmentFragment extends BaseFragment2 implements AppointmentContract.View2 {
    /**
     * Days from the calendar response, kept in the same order as dateLabels, so one picked index
     * selects from both.
     */
    private List<AvailableSlotDayDTO> availableDays;
    /**
     * Date strings shown by the date picker. Index i matches availableDays.get(i).
     */
    private ArrayList dateLabels;
    @BindView
    ContentLoadingProgressBar contentLoadingProgressBar;
    /**
     * Read from the fragment arguments and sent with the calendar request. It stays null when the
     * argument is absent.
     */
    private String dealerCode;
    @BindView
    TEditText editTextDate;
    @BindView
    TEditText editTextDescription;
    @BindView
    TEditText editTextEmail;
    @BindView
    TEditText editTextGsmNo;
    @BindView
    TEditText editTextNameSurname;
    @BindView
    TEditText editTextTime;
    @BindView
    TextInputLayout inputLayoutDate;
    @BindView
    TextInputLayout inputLayoutDescription;
    @BindView
    TextInputLayout inputLayoutEmail;
    @BindView
    TextInputLayout inputLayoutGsmNo;
    @BindView
    TextInputLayout inputLayoutNameSurname;
    @BindView
    TextInputLayout inputLayoutTime;
    private OptionSpinnerAdapter reasonAdapter;
    /**
     * Spinner labels: a placeholder at index 0, then one description per reason, so spinner
     * position i maps to reason i - 1.
     */
    private List<String> reasonLabels;
    /**
     * Set only when a non-placeholder spinner entry is chosen, and null until then.
     */
    private String reasonId;
    @BindView
    RelativeLayout relativeLayoutContent;
    /**
     * The day chosen in the date picker. Its hours back the time picker, and null means no day has
     * been picked yet.
     */
    private AvailableSlotDayDTO selectedDay;
    @BindView
    Spinner spinnerAppointmentReason;
    /**
     * Reset to null whenever a new day is picked, so a slot from an earlier day cannot be
     * submitted.
     */
    private String scheduleId;
    @BindView
    TButton tButtonBottom;
    @BindView
    TTextView textViewReasonTitle;
    /**
     * Times of selectedDay, index-aligned with selectedDay.getHour().
     */
    private ArrayList timeLabels;
    /**
     * May arrive through setPresenter before setupViews. Otherwise setupViews creates one.
     */
    private AppointmentContract.Presenter presenter;

    public static AppointmentFragment newInstance(String dealerCode) {
        AppointmentFragment fragment = new AppointmentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("bundle.key.item", dealerCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void setupViews(View view) {
        // 8 is View.GONE. The form stays hidden until showCalendar shows it with 0, View.VISIBLE.
        this.relativeLayoutContent.setVisibility(8);
        if (!(getArguments() == null || getArguments().getString("bundle.key.item") == null)) {
            this.dealerCode = getArguments().getString("bundle.key.item");
        }
        // Number and name come from the active account. Below they are disabled and set to half
        // opacity, so they show as read-only.
        this.editTextGsmNo.setText(TurkcellimApplication.getInstance().getActiveAccount().getMsisdn());
        this.editTextNameSurname.setText(TurkcellimApplication.getInstance().getActiveAccount().getFullName());
        // Email is prefilled only when the account has a non-null, non-empty one. Otherwise the
        // field is left for the user.
        if (!(TurkcellimApplication.getInstance().getActiveAccount().getEmail() == null || TurkcellimApplication.getInstance().getActiveAccount().getEmail().isEmpty())) {
            this.editTextEmail.setText(TurkcellimApplication.getInstance().getActiveAccount().getEmail());
        }
        this.inputLayoutEmail.setHint(AppUtils.getPageString(PageManager.NativeGeneralPageManager, "appointment.email.label"));
        this.inputLayoutGsmNo.setHint(AppUtils.getPageString(PageManager.NativeGeneralPageManager, "appointment.gsm.label"));
        this.inputLayoutNameSurname.setHint(AppUtils.getPageString(PageManager.NativeGeneralPageManager, "appointment.name.label"));
        this.inputLayoutDate.setHint(AppUtils.getPageString(PageManager.NativeGeneralPageManager, "appointment.day.label"));
        this.inputLayoutTime.setHint(AppUtils.getPageString(PageManager.NativeGeneralPageManager, "appointment.time.label"));
        this.inputLayoutDescription.setHint(AppUtils.getPageString(PageManager.NativeGeneralPageManager, "appointment.description.label"));
        this.textViewReasonTitle.setText(AppUtils.getPageString(PageManager.NativeGeneralPageManager, "appointment.reason.label"));
        this.tButtonBottom.setText(AppUtils.getPageString(PageManager.NativeGeneralPageManager, "appointment.take.appointment.button.label"));
        this.editTextGsmNo.setEnabled(false);
        this.editTextNameSurname.setEnabled(false);
        this.editTextGsmNo.setAlpha(0.5f);
        this.editTextNameSurname.setAlpha(0.5f);
        // Fresh lists each time setupViews runs, so labels that showCalendar appends later do not
        // pile onto earlier ones.
        this.dateLabels = new ArrayList();
        this.timeLabels = new ArrayList();
        this.reasonLabels = new ArrayList();
        // Time stays disabled until a day with at least one slot is picked.
        this.editTextTime.setEnabled(false);
        // The request comes from RequestFactory and then gets the dealer code, which is passed
        // even when null.
        StoreGetAppointmentCalendarRequestDTO calendarRequestDTO = RequestFactory.prepareRequest(new StoreGetAppointmentCalendarRequestDTO());
        calendarRequestDTO.setDealerCode(this.dealerCode);
        // Keeps a presenter already set through setPresenter and builds one only when none exists.
        if (this.presenter == null) {
            this.presenter = new AppointmentPresenter(this, bindScheduleProvider());
        }
        this.presenter.loadCalendar(calendarRequestDTO);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_appointment;
    }

    @Override
    protected String getToolbarTitle() {
        return null;
    }

    /**
     * Opens a bottom picker over dateLabels with its cancel, done and header views hidden (8 is
     * View.GONE), so tapping an item chooses it directly.
     */
    @OnClick
    public void selectAppointmentDate(View view) {
        AppUtils.hideKeyboard(getActivity());
        BottomPicker picker = new BottomPicker.Builder(getContext(), new BottomPicker.Listener() {
            @Override
            public void onItemPicked(String s) {
                // The picker reports the position as a string. For example, "2" selects the third
                // date in both dateLabels and availableDays.
                int i = Integer.parseInt(s);
                AppointmentFragment.this.editTextDate.setText(AppointmentFragment.this.dateLabels.get(i).toString());
                AppointmentFragment.this.selectedDay = AppointmentFragment.this.availableDays.get(i);
                // Clearing the time list, scheduleId and time text forces a new time choice for
                // the newly picked day.
                AppointmentFragment.this.timeLabels.clear();
                AppointmentFragment.this.scheduleId = null;
                AppointmentFragment.this.editTextTime.setText(null);
                // Times are appended in getHour() order, which keeps timeLabels aligned with the
                // hour objects.
                for (AvailableSlotHourDTO item : AppointmentFragment.this.selectedDay.getHour()) {
                    AppointmentFragment.this.timeLabels.add(item.getAvailableSlotTime());
                }
                // The time field is enabled only when the picked day has at least one slot.
                if (!AppointmentFragment.this.timeLabels.isEmpty() && AppointmentFragment.this.timeLabels.size() > 0) {
                    AppointmentFragment.this.editTextTime.setEnabled(true);
                }
            }
        }).setTitle(AppUtils.getPageString(PageManager.NativeGeneralPageManager, "appointment.date.picker.label")).setTextSize(16).setItemHeight(25).setTextColor(Color.parseColor("#009900")).build(this.dateLabels);
        picker.cancelButton.setVisibility(8);
        picker.doneButton.setVisibility(8);
        picker.headerView.setVisibility(8);
        picker.show(getActivity());
    }

    /**
     * Opens the same style of picker over timeLabels, which holds the hours of selectedDay.
     */
    @OnClick
    public void selectAppointmentTime(View view) {
        AppUtils.hideKeyboard(getActivity());
        BottomPicker picker = new BottomPicker.Builder(getContext(), new BottomPicker.Listener() {
            @Override
            public void onItemPicked(String s) {
                int i = Integer.parseInt(s);
                AppointmentFragment.this.editTextTime.setText(AppointmentFragment.this.timeLabels.get(i).toString());
                // Position i in timeLabels matches selectedDay.getHour().get(i). That slot's
                // schedule id is stored as a string for the request.
                AppointmentFragment.this.scheduleId = AppointmentFragment.this.selectedDay.getHour().get(i).getScheduleId().toString();
            }
        }).setTitle(AppUtils.getPageString(PageManager.NativeGeneralPageManager, "appointment.time.picker.label")).setTextSize(16).setItemHeight(25).setTextColor(Color.parseColor("#009900")).build(this.timeLabels);
        picker.cancelButton.setVisibility(8);
        picker.doneButton.setVisibility(8);
        picker.headerView.setVisibility(8);
        picker.show(getActivity());
    }

    @Override
    public void hideLoading() {
        // 8 is View.GONE and 0 is View.VISIBLE. These two methods toggle the progress bar.
        this.contentLoadingProgressBar.setVisibility(8);
    }

    @Override
    public void showLoading() {
        this.contentLoadingProgressBar.setVisibility(0);
    }

    @Override
    public void setPresenter(AppointmentContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Reveals the form and stores the days. When the response reports no available slot, it shows
     * a dialog whose button finishes the activity. Otherwise it fills the date labels and builds
     * the reason spinner.
     */
    @Override
    public void showCalendar(final StoreGetAppointmentCalendarResponseDTO response) {
        hideLoading();
        this.relativeLayoutContent.setVisibility(0);
        // A null slot list becomes an empty list, so later size checks and picker lookups never
        // see null.
        this.availableDays = response.getAvailableSlotList() != null ? response.getAvailableSlotList() : new ArrayList();
        // In the closed-slot case the method returns here, so no date labels or spinner adapter
        // are set up.
        if (!response.getSlotAvailable()) {
            showInfoDialog(AppUtils.getPageString(PageManager.NativeGeneralPageManager, "appointment.cloesedslot.title.label"), response.getSlotAvailableMessage(), AppUtils.getPageString(PageManager.NativeGeneralPageManager, "appointment.cloesedslot.button.label"), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppointmentFragment.this.getActivity().finish();
                }
            });
            return;
        }
        if (this.availableDays.size() > 0) {
            // Dates are appended in response order, so dateLabels index i matches availableDays
            // index i.
            for (AvailableSlotDayDTO dayDTO : this.availableDays) {
                this.dateLabels.add(dayDTO.getDate());
            }
        }
        // The placeholder is added only when reasons exist. With no reasons, the spinner gets an
        // empty list.
        if (!(response.getAppointmentReasonList() == null || response.getAppointmentReasonList().isEmpty() || response.getAppointmentReasonList().size() <= 0)) {
            this.reasonLabels.add(0, AppUtils.getPageString(PageManager.NativeGeneralPageManager, "appointment.reason.label"));
            for (AppointmentReasonDTO appointmentReasonDTO : response.getAppointmentReasonList()) {
                this.reasonLabels.add(appointmentReasonDTO.getReasonDescription());
            }
        }
        this.reasonAdapter = new OptionSpinnerAdapter(getContext(), this.reasonLabels, true);
        this.reasonAdapter.setDropDownIcon(R.drawable.icon_arrow_down);
        this.spinnerAppointmentReason.setAdapter(this.reasonAdapter);
        this.spinnerAppointmentReason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the placeholder label, so reasons start at index 1.
                if (i != 0) {
                    // For example, spinner position 2 reads reason index 1. Selecting the
                    // placeholder again leaves the earlier reasonId in place.
                    AppointmentFragment.this.reasonId = "" + response.getAppointmentReasonList().get(i - 1).getReasonId().toString();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    @Override
    public void showError(String message) {
        // Dismissing the error through its button closes the whole screen.
        showErrorDialog(message, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppointmentFragment.this.getActivity().finish();
            }
        });
    }

    /**
     * Checks email presence, email format, reason, day, time and description in that order, and
     * warns only about the first one that fails.
     */
    @OnClick
    public void makeAppointment() {
        String email = this.editTextEmail.getText().toString();
        if (TextUtils.isEmpty(email)) {
            showWarning(AppUtils.getPageString(PageManager.NativeGeneralPageManager, "appointment.email.warning.label"));
        } else if (!ValidationUtils.isValidEmail((CharSequence) email)) {
            showWarning(AppUtils.getPageString(PageManager.NativeGeneralPageManager, "appointment.email.not.valid.warning.label"));
        } else if (TextUtils.isEmpty(this.reasonId) || this.reasonId == null || this.reasonId.equalsIgnoreCase("0")) {
            showWarning(AppUtils.getPageString(PageManager.NativeGeneralPageManager, "appointment.reason.warning.label"));
        } else if (this.selectedDay == null) {
            showWarning(AppUtils.getPageString(PageManager.NativeGeneralPageManager, "appointment.day.warning.label"));
        } else if (this.scheduleId == null) {
            showWarning(AppUtils.getPageString(PageManager.NativeGeneralPageManager, "appointment.time.warning.label"));
        } else if (TextUtils.isEmpty(this.editTextDescription.getText().toString())) {
            showWarning(AppUtils.getPageString(PageManager.NativeGeneralPageManager, "appointment.description.warning.label"));
        }
        // The request is sent only when a day, a time slot, a reason, a valid email and a
        // description are all present.
        if (this.selectedDay != null && this.scheduleId != null && this.reasonId != null && !TextUtils.isEmpty(email) && ValidationUtils.isValidEmail((CharSequence) email) && !TextUtils.isEmpty(this.editTextDescription.getText().toString())) {
            // Email and description are read from the fields again. The reason and schedule ids
            // come from the spinner and picker state.
            StoreMakeAppointmentRequestDTO makeAppointmentRequestDTO = RequestFactory.prepareRequest(new StoreMakeAppointmentRequestDTO());
            makeAppointmentRequestDTO.setEmail(String.valueOf(this.editTextEmail.getText()));
            makeAppointmentRequestDTO.setDescription(String.valueOf(this.editTextDescription.getText()));
            makeAppointmentRequestDTO.setReasonId(this.reasonId);
            makeAppointmentRequestDTO.setScheduleId(this.scheduleId);
            this.presenter.makeAppointment(makeAppointmentRequestDTO);
        }
    }

    @Override
    public void showAppointmentResult(StoreMakeAppointmentResponseDTO response) {
        // The session is marked valid before the result is examined.
        TurkcellimApplication.getInstance().setSessionValid(true);
        // A null or false result flag shows the response message as an error. Both this branch and
        // the success branch finish the activity from the dialog button.
        if (response.getMakeAppointmentResult() == null || !response.getMakeAppointmentResult()) {
            showErrorDialog(response.getResultMessage(), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppointmentFragment.this.getActivity().finish();
                }
            });
        } else {
            showSuccessDialog(AppUtils.getPageString(PageManager.NativeGeneralPageManager, "appointment.success.title.label"), response.getResultMessage(), AppUtils.getPageString(PageManager.NativeGeneralPageManager, "appointment.success.button.label"), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppointmentFragment.this.getActivity().finish();
                }
            });
        }
    }

    @Override
    public void showFailure(String message) {
        // Shows a fixed localized failure text, and the dialog button finishes the activity.
        showErrorDialog(AppUtils.getPageString(PageManager.NativeGeneralPageManager, "appointment.fail.label"), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppointmentFragment.this.getActivity().finish();
            }
        });
    }
}
