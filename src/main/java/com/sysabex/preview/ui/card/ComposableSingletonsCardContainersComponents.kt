package com.sysabex.preview.ui.card

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Shared composable lambda instances used by the card container components.
 */
@Suppress("UNCHECKED_CAST", "ClassName")
object `ComposableSingletons$CardContainersComponentsKt` {

    /**
     * Each value is built once, on first access to the object, and then shared, so every caller
     * gets the same instance for as long as the process runs. The first argument is the key the
     * runtime stores for this lambda; every key in this object is different. The second argument
     * is false for every entry, and the block is a singleton `INSTANCE`, so the wrapped content
     * never changes after creation. The type arguments of the cast are erased on the JVM, so only
     * the FunctionN interface is checked here. A wrong receiver or parameter type shows up when
     * the lambda is invoked, not when this object loads.
     */
    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(1739601826, false, `ComposableSingletons$CardContainersComponentsKt$1`.INSTANCE) as Function2<Composer, Int, Unit>

    /**
     * The block class suffix does not follow the lambda number. This lambda_2 takes `$12`, while
     * `$2` goes to lambda_10. Match a lambda to its block by the reference itself, never by
     * position in the list.
     */
    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(-1071263531, false, `ComposableSingletons$CardContainersComponentsKt$12`.INSTANCE) as Function2<Composer, Int, Unit>

    /**
     * This takes `$23`. Blocks `$13` through `$22` and `$24` onward are used further down, so
     * shifting one reference moves content between lambdas.
     */
    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(915920355, false, `ComposableSingletons$CardContainersComponentsKt$23`.INSTANCE) as Function2<Composer, Int, Unit>

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(92238884, false, `ComposableSingletons$CardContainersComponentsKt$34`.INSTANCE) as Function2<Composer, Int, Unit>

    /**
     * This is one of only three entries with a scope receiver. It is a Function3 whose first
     * parameter is a `RowScope`, so it can only be passed where row content is expected. It cannot
     * take the place of the plain Function2 entries around it.
     */
    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_5: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(1340104339, false, `ComposableSingletons$CardContainersComponentsKt$45`.INSTANCE) as Function3<RowScope, Composer, Int, Unit>

    /**
     * Blocks `$51` to `$54` belong to lambda_6 through lambda_9, out of step with their numbers.
     * Keep the pairings when adding or removing entries.
     */
    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_6: Function2<Composer, Int, Unit> = composableLambdaInstance(-731442587, false, `ComposableSingletons$CardContainersComponentsKt$51`.INSTANCE) as Function2<Composer, Int, Unit>

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_7: Function2<Composer, Int, Unit> = composableLambdaInstance(-1555124058, false, `ComposableSingletons$CardContainersComponentsKt$52`.INSTANCE) as Function2<Composer, Int, Unit>

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_8: Function2<Composer, Int, Unit> = composableLambdaInstance(1916161767, false, `ComposableSingletons$CardContainersComponentsKt$53`.INSTANCE) as Function2<Composer, Int, Unit>

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_9: Function2<Composer, Int, Unit> = composableLambdaInstance(1092480296, false, `ComposableSingletons$CardContainersComponentsKt$54`.INSTANCE) as Function2<Composer, Int, Unit>

    /**
     * The sequence restarts here at `$2` and runs up to `$11`, skipping `$12`, which lambda_2
     * already holds.
     */
    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_10: Function2<Composer, Int, Unit> = composableLambdaInstance(268798825, false, `ComposableSingletons$CardContainersComponentsKt$2`.INSTANCE) as Function2<Composer, Int, Unit>

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_11: Function2<Composer, Int, Unit> = composableLambdaInstance(-554882646, false, `ComposableSingletons$CardContainersComponentsKt$3`.INSTANCE) as Function2<Composer, Int, Unit>

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_12: Function2<Composer, Int, Unit> = composableLambdaInstance(-1378564117, false, `ComposableSingletons$CardContainersComponentsKt$4`.INSTANCE) as Function2<Composer, Int, Unit>

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_13: Function2<Composer, Int, Unit> = composableLambdaInstance(-1370010479, false, `ComposableSingletons$CardContainersComponentsKt$5`.INSTANCE) as Function2<Composer, Int, Unit>

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_14: Function2<Composer, Int, Unit> = composableLambdaInstance(2101275346, false, `ComposableSingletons$CardContainersComponentsKt$6`.INSTANCE) as Function2<Composer, Int, Unit>

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_15: Function2<Composer, Int, Unit> = composableLambdaInstance(1277593875, false, `ComposableSingletons$CardContainersComponentsKt$7`.INSTANCE) as Function2<Composer, Int, Unit>

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_16: Function2<Composer, Int, Unit> = composableLambdaInstance(453912404, false, `ComposableSingletons$CardContainersComponentsKt$8`.INSTANCE) as Function2<Composer, Int, Unit>

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_17: Function2<Composer, Int, Unit> = composableLambdaInstance(-369769067, false, `ComposableSingletons$CardContainersComponentsKt$9`.INSTANCE) as Function2<Composer, Int, Unit>

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_18: Function2<Composer, Int, Unit> = composableLambdaInstance(-1193450538, false, `ComposableSingletons$CardContainersComponentsKt$10`.INSTANCE) as Function2<Composer, Int, Unit>

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_19: Function2<Composer, Int, Unit> = composableLambdaInstance(-2017132009, false, `ComposableSingletons$CardContainersComponentsKt$11`.INSTANCE) as Function2<Composer, Int, Unit>

    /**
     * This resumes at `$13`, because `$12` is taken by lambda_2.
     */
    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_20: Function2<Composer, Int, Unit> = composableLambdaInstance(1454153816, false, `ComposableSingletons$CardContainersComponentsKt$13`.INSTANCE) as Function2<Composer, Int, Unit>

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_21: Function2<Composer, Int, Unit> = composableLambdaInstance(630472345, false, `ComposableSingletons$CardContainersComponentsKt$14`.INSTANCE) as Function2<Composer, Int, Unit>

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_22: Function2<Composer, Int, Unit> = composableLambdaInstance(-193209126, false, `ComposableSingletons$CardContainersComponentsKt$15`.INSTANCE) as Function2<Composer, Int, Unit>

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_23: Function2<Composer, Int, Unit> = composableLambdaInstance(-1617661513, false, `ComposableSingletons$CardContainersComponentsKt$16`.INSTANCE) as Function2<Composer, Int, Unit>

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_24: Function2<Composer, Int, Unit> = composableLambdaInstance(-1134332304, false, `ComposableSingletons$CardContainersComponentsKt$17`.INSTANCE) as Function2<Composer, Int, Unit>

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_25: Function2<Composer, Int, Unit> = composableLambdaInstance(-1958013775, false, `ComposableSingletons$CardContainersComponentsKt$18`.INSTANCE) as Function2<Composer, Int, Unit>

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_26: Function2<Composer, Int, Unit> = composableLambdaInstance(1513272050, false, `ComposableSingletons$CardContainersComponentsKt$19`.INSTANCE) as Function2<Composer, Int, Unit>

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_27: Function2<Composer, Int, Unit> = composableLambdaInstance(689590579, false, `ComposableSingletons$CardContainersComponentsKt$20`.INSTANCE) as Function2<Composer, Int, Unit>

    /**
     * This entry takes a `RowScope` receiver, like lambda_5, so it is a Function3 rather than a
     * Function2.
     */
    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_28: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(-1386128990, false, `ComposableSingletons$CardContainersComponentsKt$21`.INSTANCE) as Function3<RowScope, Composer, Int, Unit>

    /**
     * This is the only entry with a `ColumnScope` receiver, so it is usable only as column
     * content.
     */
    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_29: Function3<ColumnScope, Composer, Int, Unit> = composableLambdaInstance(983112904, false, `ComposableSingletons$CardContainersComponentsKt$22`.INSTANCE) as Function3<ColumnScope, Composer, Int, Unit>

    /**
     * `$23` is skipped here because lambda_3 holds it, so the run continues from `$24`.
     */
    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_30: Function2<Composer, Int, Unit> = composableLambdaInstance(-134090892, false, `ComposableSingletons$CardContainersComponentsKt$24`.INSTANCE) as Function2<Composer, Int, Unit>

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_31: Function2<Composer, Int, Unit> = composableLambdaInstance(-957772363, false, `ComposableSingletons$CardContainersComponentsKt$25`.INSTANCE) as Function2<Composer, Int, Unit>

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_32: Function2<Composer, Int, Unit> = composableLambdaInstance(-1781453834, false, `ComposableSingletons$CardContainersComponentsKt$26`.INSTANCE) as Function2<Composer, Int, Unit>

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_33: Function2<Composer, Int, Unit> = composableLambdaInstance(1689831991, false, `ComposableSingletons$CardContainersComponentsKt$27`.INSTANCE) as Function2<Composer, Int, Unit>

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_34: Function2<Composer, Int, Unit> = composableLambdaInstance(866150520, false, `ComposableSingletons$CardContainersComponentsKt$28`.INSTANCE) as Function2<Composer, Int, Unit>

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_35: Function2<Composer, Int, Unit> = composableLambdaInstance(42469049, false, `ComposableSingletons$CardContainersComponentsKt$29`.INSTANCE) as Function2<Composer, Int, Unit>

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_36: Function2<Composer, Int, Unit> = composableLambdaInstance(-898654129, false, `ComposableSingletons$CardContainersComponentsKt$30`.INSTANCE) as Function2<Composer, Int, Unit>

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_37: Function2<Composer, Int, Unit> = composableLambdaInstance(-1722335600, false, `ComposableSingletons$CardContainersComponentsKt$31`.INSTANCE) as Function2<Composer, Int, Unit>

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_38: Function2<Composer, Int, Unit> = composableLambdaInstance(1748950225, false, `ComposableSingletons$CardContainersComponentsKt$32`.INSTANCE) as Function2<Composer, Int, Unit>

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_39: Function2<Composer, Int, Unit> = composableLambdaInstance(925268754, false, `ComposableSingletons$CardContainersComponentsKt$33`.INSTANCE) as Function2<Composer, Int, Unit>

    /**
     * `$34` is skipped here because lambda_4 holds it.
     */
    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_40: Function2<Composer, Int, Unit> = composableLambdaInstance(101587283, false, `ComposableSingletons$CardContainersComponentsKt$35`.INSTANCE) as Function2<Composer, Int, Unit>

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_41: Function2<Composer, Int, Unit> = composableLambdaInstance(-722094188, false, `ComposableSingletons$CardContainersComponentsKt$36`.INSTANCE) as Function2<Composer, Int, Unit>

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_42: Function2<Composer, Int, Unit> = composableLambdaInstance(-1545775659, false, `ComposableSingletons$CardContainersComponentsKt$37`.INSTANCE) as Function2<Composer, Int, Unit>

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_43: Function2<Composer, Int, Unit> = composableLambdaInstance(1925510166, false, `ComposableSingletons$CardContainersComponentsKt$38`.INSTANCE) as Function2<Composer, Int, Unit>

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_44: Function2<Composer, Int, Unit> = composableLambdaInstance(1101828695, false, `ComposableSingletons$CardContainersComponentsKt$39`.INSTANCE) as Function2<Composer, Int, Unit>

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_45: Function2<Composer, Int, Unit> = composableLambdaInstance(278147224, false, `ComposableSingletons$CardContainersComponentsKt$40`.INSTANCE) as Function2<Composer, Int, Unit>

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_46: Function2<Composer, Int, Unit> = composableLambdaInstance(-662975954, false, `ComposableSingletons$CardContainersComponentsKt$41`.INSTANCE) as Function2<Composer, Int, Unit>

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_47: Function2<Composer, Int, Unit> = composableLambdaInstance(-1486657425, false, `ComposableSingletons$CardContainersComponentsKt$42`.INSTANCE) as Function2<Composer, Int, Unit>

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_48: Function2<Composer, Int, Unit> = composableLambdaInstance(1984628400, false, `ComposableSingletons$CardContainersComponentsKt$43`.INSTANCE) as Function2<Composer, Int, Unit>

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_49: Function2<Composer, Int, Unit> = composableLambdaInstance(-814090851, false, `ComposableSingletons$CardContainersComponentsKt$44`.INSTANCE) as Function2<Composer, Int, Unit>

    /**
     * `$45` is skipped here because lambda_5 holds it. After this, only `$47` to `$50` remain for
     * the last four entries.
     */
    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_50: Function2<Composer, Int, Unit> = composableLambdaInstance(1160946929, false, `ComposableSingletons$CardContainersComponentsKt$46`.INSTANCE) as Function2<Composer, Int, Unit>

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_51: Function2<Composer, Int, Unit> = composableLambdaInstance(337265458, false, `ComposableSingletons$CardContainersComponentsKt$47`.INSTANCE) as Function2<Composer, Int, Unit>

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_52: Function2<Composer, Int, Unit> = composableLambdaInstance(-486416013, false, `ComposableSingletons$CardContainersComponentsKt$48`.INSTANCE) as Function2<Composer, Int, Unit>

    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_53: Function2<Composer, Int, Unit> = composableLambdaInstance(-1310097484, false, `ComposableSingletons$CardContainersComponentsKt$49`.INSTANCE) as Function2<Composer, Int, Unit>

    /**
     * This is the last entry and ends at `$50`. `$51` and above are already assigned near the top
     * of the object.
     */
    @Suppress("NonAsciiCharacters", "FunctionName", "PrivatePropertyName")
    internal val lambda_54: Function2<Composer, Int, Unit> = composableLambdaInstance(-2133778955, false, `ComposableSingletons$CardContainersComponentsKt$50`.INSTANCE) as Function2<Composer, Int, Unit>
}
