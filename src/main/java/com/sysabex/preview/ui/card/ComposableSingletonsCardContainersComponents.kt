/*
 * Holds fifty-four composable lambdas as fields of one object, so callers in this module can pass
 * the same lambda instance each time instead of building a new one. Most fields wrap a call to a
 * named composable in a new parameterless lambda. Others store an existing value as it is, or wrap
 * a call to invoke on one. Kotlin initializes the object's fields in declaration order when the
 * object is first accessed, so every right-hand side runs then. Three fields have a RowScope or
 * ColumnScope receiver and fit only slots that expect that receiver type.
 */
package com.sysabex.preview.ui.card

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Shared composable lambda instances used by the card container components.
 */
@Suppress("ClassName")
object `ComposableSingletons$CardContainersComponentsKt` {

    /**
     * Each value is built once, on first access to the object, and then shared, so every caller
     * gets the same instance for as long as the process runs. Each one draws the sample that the
     * card list shows under the matching entry; the numbered `$N` blocks named below are the
     * sample files of this package with the same number.
     */
    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_1: @Composable () -> Unit = { CardContainersLambda1() }

    /**
     * The number inside a called function's name does not follow the field index. For example,
     * lambda_2 calls CardContainersLambda12, while lambda_12 calls CardContainersComponents4. Find
     * a field by what it calls, not by its position.
     */
    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_2: @Composable () -> Unit = { CardContainersLambda12() }

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_3: @Composable () -> Unit = { CardWithTopGradientLineSample() }

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_4: @Composable () -> Unit = { CardContainersComponents34() }

    /**
     * This is one of only three entries with a scope receiver: a `RowScope`, so it can only be
     * passed where row content is expected. It cannot take the place of the plain entries around it.
     */
    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_5: @Composable RowScope.() -> Unit = CardContainersComponentsLambda45

    /**
     * This wraps a call to invoke on CardContainersLambda51 rather than storing that value, so the
     * field is a distinct lambda instance. CardContainersLambda51 is read each time the wrapper
     * runs, not once at initialization. The same holds for lambda_7, lambda_8 and lambda_54.
     */
    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_6: @Composable () -> Unit = { CardContainersLambda51.invoke() }

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_7: @Composable () -> Unit = { CardContainersLambda52.invoke() }

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_8: @Composable () -> Unit = { CardContainersLambda53.invoke() }

    /**
     * This stores the lambda property of CardContainersLambda54 directly. The property is read
     * once, when this object initializes, and the field keeps the reference returned then; it does
     * not wrap it in another lambda.
     */
    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_9: @Composable () -> Unit = CardContainersLambda54.lambda

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_10: @Composable () -> Unit = { CreditCardPaymentCardSample() }

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_11: @Composable () -> Unit = { SmallCardRowPreview() }

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_12: @Composable () -> Unit = { CardContainersComponents4() }

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_13: @Composable () -> Unit = { ComposableSingletonsCardContainersComponentsKt5() }

    /**
     * lambda_14 through lambda_17 follow the same pattern as lambda_9. Each takes the lambda
     * property of its own holder once, at initialization.
     */
    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_14: @Composable () -> Unit = CardContainersLambda6.lambda

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_15: @Composable () -> Unit = CardContainersLambda7.lambda

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_16: @Composable () -> Unit = CardContainersLambda8.lambda

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_17: @Composable () -> Unit = CardContainersLambda9.lambda

    /**
     * Reusing one of these fields, rather than writing a fresh lambda at the call site, passes the
     * same instance on every recomposition. Equality checks on that parameter therefore hold
     * between compositions.
     */
    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_18: @Composable () -> Unit = { CardContainersLambda10() }

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_19: @Composable () -> Unit = { CardContainersLambda11() }

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_20: @Composable () -> Unit = { CardContainersLambda13() }

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_21: @Composable () -> Unit = { CardContainersLambda14() }

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_22: @Composable () -> Unit = { CardContainersLambda15() }

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_23: @Composable () -> Unit = { CardContainersLambda16() }

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_24: @Composable () -> Unit = { ReloadScreenWithLoadingSample() }

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_25: @Composable () -> Unit = { AdresteAktivasyonCardSample() }

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_26: @Composable () -> Unit = { HizliAktivasyonCardSample() }

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_27: @Composable () -> Unit = { InformationCardSample() }

    /**
     * This entry takes a `RowScope` receiver, like lambda_5.
     */
    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_28: @Composable RowScope.() -> Unit = { CampaignHeaderSample() }

    /**
     * This is the ColumnScope entry. It fits only where column content is expected, so it cannot
     * be swapped with the RowScope entry lambda_28 above it, even though both are written as plain
     * braces.
     */
    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_29: @Composable ColumnScope.() -> Unit = { CampaignContentSample() }

    /**
     * CampaignExpandableCardSample is assigned itself rather than called inside a new lambda, so
     * that value must already have the parameterless composable type. It is read once, at
     * initialization.
     */
    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_30: @Composable () -> Unit = CampaignExpandableCardSample

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_31: @Composable () -> Unit = { FaturaOdemeQuickTransactionCardPreview() }

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_32: @Composable () -> Unit = { KrediKartiBorcSorgulamaQuickTransactionCardPreview() }

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_33: @Composable () -> Unit = { SinirsizOtherPackageCardPreview() }

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_34: @Composable () -> Unit = { Ekstra10GbOtherPackageCardPreview() }

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_35: @Composable () -> Unit = { EvAdresiAddressCardPreview() }

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_36: @Composable () -> Unit = { IsAdresiAddressCardPreview() }

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_37: @Composable () -> Unit = { GradientCardHeaderPreview() }

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_38: @Composable () -> Unit = { LightBlueGradientCardHeaderPreview() }

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_39: @Composable () -> Unit = { CardContainersComponents33() }

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_40: @Composable () -> Unit = { CardContainersComponents35() }

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_41: @Composable () -> Unit = { CardContainersComponents36() }

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_42: @Composable () -> Unit = { CardContainersComponents37() }

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_43: @Composable () -> Unit = { CardContainersComponents38() }

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_44: @Composable () -> Unit = { CardContainersComponents39() }

    /**
     * lambda_45 through lambda_50 take top-level values directly in the same way. The numbers in
     * their names skip 45, because CardContainersComponentsLambda45 is held by the RowScope entry
     * lambda_5.
     */
    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_45: @Composable () -> Unit = CardContainersComponentsLambda40

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_46: @Composable () -> Unit = CardContainersComponentsLambda41

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_47: @Composable () -> Unit = CardContainersComponentsLambda42

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_48: @Composable () -> Unit = CardContainersComponentsLambda43

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_49: @Composable () -> Unit = CardContainersComponentsLambda44

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_50: @Composable () -> Unit = CardContainersComponentsLambda46

    /**
     * lambda_51 through lambda_53 are new lambdas that call the named function on each run, like
     * most entries above.
     */
    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_51: @Composable () -> Unit = { ComposableSingletonsCardContainersComponentsKt47() }

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_52: @Composable () -> Unit = { ComposableSingletonsCardContainersComponentsKt48() }

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_53: @Composable () -> Unit = { ComposableSingletonsCardContainersComponentsKt49() }

    /**
     * Like lambda_6, this wraps invoke on CardContainersLambda50 in a new lambda. The field's
     * instance therefore differs from CardContainersLambda50 itself, while each call still reaches
     * it.
     */
    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_54: @Composable () -> Unit = { CardContainersLambda50.invoke() }
}
