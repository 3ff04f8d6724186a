/*
 * Full-screen dialog that lists the application's accounts over a tinted bitmap background passed
 * to newInstance. onCreateView fills a RecyclerView from TurkcellimApplication's account list.
 * Choosing a different account stores its index in the application and posts
 * ActiveAccountChangedEvent, which the home tabs handle. onActivityCreated then tints the bitmap
 * and stretches the window, and the dialog closes at once when there is no bitmap. Every dismissal
 * is passed on to an optional DismissListener.
 */
package com.ralvetro.android.onlineislem.fragment;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.adapter.AccountAdapter;
import com.ralvetro.android.onlineislem.core.TurkcellimApplication;
import com.ralvetro.android.onlineislem.event.ActiveAccountChangedEvent;
import com.ralvetro.android.onlineislem.util.DismissListener;
import com.sysabex.hesabim.client.dto.account.AccountDto;

import java.util.List;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.EventBus;

public class AccountSwitchDialogFragment extends DialogFragment {
    /**
     * Optional, set through setDismissListener; stays null when no caller needs dismiss callbacks.
     */
    DismissListener dismissListener;
    private List<AccountDto> accounts;
    @BindView(R.id.imageViewProClose)
    ImageView imageViewProClose;
    /**
     * Background image kept only in memory; it must be mutable, because onActivityCreated draws
     * onto it through a Canvas.
     */
    private Bitmap bitmap;

    /**
     * The bitmap is held in memory only and is not part of the saved state, so a recreated
     * fragment has none and closes itself.
     */
    public static AccountSwitchDialogFragment newInstance(Bitmap columItem) {
        Bundle bundle = new Bundle();

        AccountSwitchDialogFragment fragment = new AccountSwitchDialogFragment();
        fragment.bitmap = columItem;
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Window window = getDialog().getWindow();
        if (bitmap == null) {
            dismiss();
            return;
        }
        Paint paint = new Paint();
        // SRC_IN paints the filter colour only where the bitmap has alpha, so drawing the bitmap
        // over itself lays that colour across the whole image.
        paint.setColorFilter(new PorterDuffColorFilter(getResources().getColor(R.color.c_0F052B_90),
                PorterDuff.Mode.SRC_IN));
        WindowManager.LayoutParams wlp = window.getAttributes();
        BitmapDrawable background = new BitmapDrawable(getResources(), bitmap);
        window.setBackgroundDrawable(background);
        // The BitmapDrawable wraps this same bitmap, so drawing into it after setting the
        // background still changes what the window shows.
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(bitmap, 0, 0, paint);
        window.setAttributes(wlp);
        // MATCH_PARENT in both directions makes the dialog and its tinted background cover the
        // whole window.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }


    /**
     * The view binding attaches this handler to imageViewProClose, with debounced clicks.
     */
    @OnClick
    public void clickproClose(View view) {
        dismiss();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The list is read again each time the view is created, so it shows the accounts current
        // at that moment.
        accounts = TurkcellimApplication.getInstance().getAccounts();
        View v = inflater.inflate(R.layout.fragment_dialog, container, false);
        ButterKnife.bind(this, v);
        RecyclerView accountListView = (RecyclerView) v.findViewById(R.id.accountList);
        accountListView.setLayoutManager(new LinearLayoutManager(getContext()));
        OverScrollDecoratorHelper.setUpOverScroll(accountListView, 0);
        AccountAdapter accountAdapter = new AccountAdapter(accounts, getContext());

        accountAdapter.setOnAccountClickListener(new AccountAdapter.OnAccountClickListener() {
            @Override
            public void onAccountClick(AccountDto account, int index) {
                // The dialog closes in every case, but the index and the event change only for a
                // different account, so picking the active account just closes it.
                dismiss();
                if (TurkcellimApplication.getInstance().getAccountIndex() != index) {
                    TurkcellimApplication.getInstance().setAccountIndex(index);
                    // HomeTabBaseFragment.onActiveAccountChanged receives this event and reloads
                    // the active account.
                    EventBus.getDefault().post(new ActiveAccountChangedEvent());
                }
            }
        });
        accountListView.setAdapter(accountAdapter);
        return v;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The listener is called after the superclass handling; a null listener means nothing more
        // happens.
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }
}
