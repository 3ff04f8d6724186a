/*
 * Serves as the URL handler for search result items: it tries UrlLauncher first, and a URL the
 * launcher reports as unhandled is stored on the application as a deeplink and the activity is
 * finished.
 */
package com.ralvetro.android.onlineislem.ui.search;

import com.ralvetro.android.onlineislem.common.dialogs.BaseActivity;
import com.sysabex.base.HesabimApplication;
import com.ralvetro.android.onlineislem.helper.navigation.UrlLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class UrlNavigator extends Lambda implements Function2<BaseActivity, String, Unit> {
    public static final UrlNavigator INSTANCE = new UrlNavigator();

    UrlNavigator() {
        super(2);
    }

    public final void navigate(@NotNull BaseActivity baseActivity, @NotNull String str) {
        // urls the launcher cannot handle are passed to the application and the activity is closed
        if (!UrlLauncher.launch$default(UrlLauncher.INSTANCE, baseActivity, str, 0, 4, null).isHandled()) {
            HesabimApplication.Companion.getInstance().setDeeplinkUrl(str);
            baseActivity.finish();
        }
    }

    @Override
    public Unit invoke(BaseActivity activity, String url) {
        navigate(activity, url);
        return Unit.INSTANCE;
    }
}
