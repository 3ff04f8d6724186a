/*
 * Singleton String callback whose invoke ignores the text and returns Unit.
 */
package com.sysabex.preview.ui.card

internal object CardContainersLambda8Text : Function1<String, Unit> {
    override fun invoke(it: String) {}

}
