/*
 * Pushes a measure policy and a composition-local map onto a layout node, each through Compose's
 * Updater with the matching ComposeUiNode.Companion setter and its own composer argument. It then
 * returns the composite-key-hash setter without applying it, leaving that step to the caller.
 */
package com.sysabex.cpandroidsdk.compose.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;

public abstract class ComposeNodeUpdater {
    // Applies the measure policy and resolved locals to the node, then hands back the key-hash setter.
    public static Function2 updateComposeNode(ComposeUiNode.Companion companion, Composer policyComposer, MeasurePolicy measurePolicy, Composer localsComposer, CompositionLocalMap compositionLocalMap) {
        Updater.set_impl_2(policyComposer, measurePolicy, companion.getSetMeasurePolicy());
        Updater.set_impl_2(localsComposer, compositionLocalMap, companion.getSetResolvedCompositionLocals());
        return companion.getSetCompositeKeyHash();
    }
}
