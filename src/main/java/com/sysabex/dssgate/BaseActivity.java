/*
 * Base activity for the gate's screens. On create it restores the shared DGLogin state from the
 * saved bundle and checks that the required login parameters are present; if any is missing it
 * returns an ERROR_APPLICATON result and finishes. Otherwise it inflates the layout, draws the
 * toolbar edge to edge under the status bar, and sets up the up arrow and close button from intent
 * extras. An OK result coming back from a login, register or account-change flow is passed to this
 * activity's own caller. Subclasses can override the layout, container and root ids and add
 * fragments into the container.
 */
package com.sysabex.dssgate;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.sysabex.dssgate.model.result.DGResult;
import com.sysabex.dssgate.model.result.DGResultType;
import com.sysabex.dssgate.util.DGUiHelper;
import com.sysabex.dssgate.util.FragmentTransactionUtil;

public abstract class BaseActivity extends androidx.appcompat.app.AppCompatActivity {
    /**
     * Assigned in onCreate after validation passes; stays null when onCreate finishes early.
     */
    public Toolbar toolbar;
    public ImageButton imageViewClose;

    /**
     * Set from the first-screen extra; it makes the back key return a user-quit result instead of
     * only closing.
     */
    public Boolean isFirstScreen = false;

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume as well, so a screen that comes back with missing DGLogin
        // parameters closes with the application error result.
        if (!isValidDGLoginParameters()) {
            finishErrorApplicationActivity();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restoring must come before the validity check, or a recreated activity would test the
        // singleton before its saved values are put back.
        DGLogin.getInstance().restoreFrom(savedInstanceState, this);

        if (!isValidDGLoginParameters()) {
            finishErrorApplicationActivity();
            // Returning skips setContentView, so the toolbar and the close button are never looked
            // up.
            return;
        }

        // The layout must contain the toolbar, imageViewClose and root ids, because they are used
        // below without null checks.
        setContentView(getLayoutRes());

        toolbar = findViewById(R.id.toolbar);
        imageViewClose = findViewById(R.id.imageViewClose);

        final ViewGroup rootView = findViewById(getRootLayoutResId());
        final DGUiHelper uiHelper = new DGUiHelper(this);
        uiHelper.styleBackground(rootView);
        uiHelper.styleBackground(toolbar);

        // The status bar is first made transparent; setupToolbarInsets then replaces that color
        // with the theme background when a toolbar exists.
        setupStatusBar();
        setupToolbarInsets();

        toolbar.setTitle("");
        toolbar.setSubtitle("");

        setSupportActionBar(toolbar);

        // A first screen hides the up arrow and keeps the close button; any later screen hides the
        // close button and keeps the up arrow.
        if (getIntent().getBooleanExtra("bundle.key.item.is.first.screen", false)) {
            isFirstScreen = true;
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            }
        } else {
            hideCloseButton();
        }

        // Close-disabled overrides both cases: no up arrow and no close button.
        if (getIntent().getBooleanExtra("bundle.key.item.is.close.disabled", false)) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            hideCloseButton();
        }

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No result is set here, so the caller gets whatever result was set earlier, or
                // RESULT_CANCELED if none was.
                finish();
            }
        });

        imageViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // RESULT_OK with ERROR_USER_QUIT lets the caller tell a deliberate quit apart from
                // a plain cancel.
                intent.putExtra("bundle.key.item", new DGResult(DGResultType.ERROR_USER_QUIT));
                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with restoreFrom in onCreate so the DGLogin state survives recreation.
        DGLogin.getInstance().saveTo(outState);
    }

    private void finishErrorApplicationActivity() {
        Intent intent = new Intent();
        // Every result in this code travels under the "bundle.key.item" extra key, paired with
        // RESULT_OK.
        intent.putExtra("bundle.key.item", new DGResult(DGResultType.ERROR_APPLICATON, DGResultType.ERROR_APPLICATON.getResultMessage()));
        setResult(RESULT_OK, intent);
        finish();
    }

    protected void hideCloseButton() {
        imageViewClose.setVisibility(View.GONE);
    }

    protected void addFragment(final BaseFragment baseFragment) {
        addFragment(baseFragment, false);
    }

    protected void addFragment(final BaseFragment baseFragment, final boolean addToBackStack) {
        addFragment(baseFragment, addToBackStack, 0, 0);
    }

    /**
     * The tag comes from getFragmentTag, which is the simple class name, so two instances of the
     * same class share one tag.
     */
    protected void addFragment(final BaseFragment baseFragment, final boolean addToBackStack, final int enterAnimationResId, final int exitAnimationResId) {
        FragmentTransactionUtil.addFragment(getSupportFragmentManager(), getFragmentContainerId(), baseFragment, baseFragment.getFragmentTag(), addToBackStack, enterAnimationResId, exitAnimationResId);
    }

    public void replace(Fragment fragment, boolean addToBackStack) {
        // Uses the fragment's current tag rather than getFragmentTag.
        FragmentTransactionUtil.replaceFragment(getSupportFragmentManager(), getFragmentContainerId(), fragment, fragment.getTag(), addToBackStack);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only OK results from these three flows are forwarded, with their data unchanged.
        // Finishing here unwinds the chain of gate activities back to the original caller; any
        // other result leaves this screen open.
        if (resultCode == RESULT_OK &&
                (requestCode == DGLogin.DG_REQUEST_CODE_LOGIN_FLOW || requestCode == DGLogin.DG_REQUEST_CODE_REGISTER_FLOW || requestCode == DGLogin.DG_REQUEST_CODE_ACCOUNTCHANGE_FLOW)) {
            setResult(resultCode, data);
            finish();
        }

    }

    @Override
    public void onBackPressed() {
        if (isFirstScreen) {
            Intent intent = new Intent();
            intent.putExtra("bundle.key.item", new DGResult(DGResultType.ERROR_USER_QUIT));
            setResult(RESULT_OK, intent);
            finish();
        }

        super.onBackPressed();
    }

    /**
     * Returns null when there is no intent or no extras; otherwise returns the raw value, which is
     * also null for a missing key.
     */
    protected Object getExtraByKey(String key) {
        if(getIntent()==null){
            return null;
        }

        if(getIntent().getExtras()==null){
            return null;
        }

        return getIntent().getExtras().get(key);
    }

    @IdRes
    protected int getFragmentContainerId() {
        return R.id.frame_layout_container;

    }

    @LayoutRes
    protected int getLayoutRes() {
        return R.layout.dg_activity_base;
    }

    @IdRes
    protected int getRootLayoutResId() {
        return R.id.coordinatorLayout;
    }

    /**
     * Returns false at the first null among app id, fast-login context, auto-login flag, language,
     * dark mode, preferred environment and unique id; the config map is allowed to be null.
     */
    private boolean isValidDGLoginParameters() {
        DGLogin.getInstance().getGetAppConfigResponseDto();

        if (DGLogin.getInstance().getAppId() == null) {
            return false;
        }

        if (DGLogin.getInstance().getFastLoginAppIdContext() == null) {
            return false;
        }

        if (DGLogin.getInstance().getAutoLoginOnly() == null) {
            return false;
        }

        if (DGLogin.getInstance().getConfigMap() != null) {
            DGLogin.getInstance().getConfigMap().size();
        }

        if (DGLogin.getInstance().getLanguage() == null) {
            return false;
        }

        if (DGLogin.getInstance().getDarkMode() == null) {
            return false;
        }

        if (DGLogin.getInstance().getPreferredEnv() == null) {
            return false;
        }

        if (DGLogin.getInstance().getUniqueId() == null) {
            return false;
        }

        return true;
    }

    private void setupStatusBar() {
        // Draw the layout behind a transparent status bar
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        );
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    private void setupToolbarInsets() {
        if (toolbar != null) {
            // Set to 0 when the platform dimension is not found, so the toolbar keeps its base
            // height and gets no extra top padding.
            int statusBarHeight = getStatusBarHeight();

            ViewGroup.LayoutParams params = toolbar.getLayoutParams();
            if (params != null) {
                // Example: a base toolbar height of 168 px with a 72 px status bar gives a 240 px
                // toolbar. The 72 px top padding then keeps its content below the status bar.
                params.height = getResources().getDimensionPixelSize(R.dimen.dg_toolbar_height) + statusBarHeight;
                toolbar.setLayoutParams(params);
            }

            toolbar.setPadding(toolbar.getPaddingLeft(), statusBarHeight, toolbar.getPaddingRight(), toolbar.getPaddingBottom());

            DGTheme dgTheme = DGLogin.getInstance().getDGTheme(this);
            // The theme's background color resource is also used for the status bar, so it blends
            // with the toolbar drawn behind it.
            int statusBarColor = getResources().getColor(dgTheme.getBackgroundColor());
            getWindow().setStatusBarColor(statusBarColor);
        }
    }

    private int getStatusBarHeight() {
        int result = 0;
        // The platform dimension is looked up by name; an id of 0 means it was not found.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
