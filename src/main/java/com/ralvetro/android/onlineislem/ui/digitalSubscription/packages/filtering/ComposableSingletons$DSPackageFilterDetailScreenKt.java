/*
 * Holds one composable lambda that draws a grey search icon, created once when the class loads.
 * The static block wraps searchIconContent with composableLambdaInstance and stores the result in
 * lambda_1. getLambda_1$app_release then returns that stored object, so callers share the one
 * instance.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.packages.filtering;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.core.ui.compose.theme.ColorKt;
import com.ralvetro.android.onlineislem.core.ui.compose.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$DSPackageFilterDetailScreenKt {

    public static final ComposableSingletons$DSPackageFilterDetailScreenKt INSTANCE;

    public static Function2<Composer, Integer, Unit> lambda_1;

    static {
        ComposableSingletons$DSPackageFilterDetailScreenKt composableSingletons = new
                ComposableSingletons$DSPackageFilterDetailScreenKt();
        INSTANCE = composableSingletons;
        // The key passed here is the same number searchIconContent passes to traceEventStart.
        lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
                -1880682137, false,
                (Function2<Composer, Integer, Unit>) ComposableSingletons$DSPackageFilterDetailScreenKt::searchIconContent
        );
    }

    // Search icon shown in the filter detail screen; skipped when nothing changed and the composer allows it.
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static Unit searchIconContent(Composer composer, int changed) {
        // Skipping happens only when both parts hold: with changed = 2 and a skipping composer the
        // body is skipped, while with changed = 0 it runs.
        if ((changed & 0xb) != 2 || !composer.getSkipping()) {
            // Trace start and end are each guarded by isTraceInProgress, so they are only called
            // while tracing is active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1880682137, changed, -1,
                        "com.ralvetro.android.onlineislem.ui.digitalSubscription.packages.filtering.ComposableSingletons$DSPackageFilterDetailScreenKt.lambda-1.<anonymous> (DSPackageFilterDetailScreen.kt:287)");
            }
            // The size is the theme's L spacing read through the composer, and the tint is
            // Grey500; the content description comes from a string resource.
            IconKt.Icon_ww6aTOc_3(PainterResources_androidKt.painterResource(
                    R.drawable.ic_icons_actions_search, composer, 0),
                    StringResources_androidKt.stringResource(R.string.content_description_search_icon, composer, 0),
                    SizeKt.size_3ABfNKs(Modifier.Companion_2, ThemeKt.getDimens(composer, 0).getSpacing().getL_D9Ej5fM()),
                    ColorKt.getGrey500(Color.Companion), composer, 3080, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Leaves the icon emitted earlier in place instead of running the body again.
            composer.skipToGroupEnd();
        }
        // Returns Unit so the method matches the Function2<Composer, Integer, Unit> shape it is
        // cast to.
        return Unit.INSTANCE;
    }

    /**
     * lambda_1 is public and not final, so this returns whatever it holds now.
     */
    public final Function2<Composer, Integer, Unit> getLambda_1$app_release() {
        return lambda_1;
    }
}
