/*
 * A zero-argument producer that returns the same fragment instance it was built with on every
 * call.
 */
package com.ralvetro.android.onlineislem.ui.decoder

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class DecoderProductAndProblemListFragmentViewModelsFragmentLambda(private val thisViewModels: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
  override operator fun invoke(): Fragment {
    return thisViewModels
  }
}
