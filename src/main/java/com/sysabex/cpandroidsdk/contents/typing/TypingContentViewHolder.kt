/*
 * Plays the typing animation in the row's Lottie view. The animation is loaded from the template's
 * URL when one is set, and otherwise comes from a bundled raw resource that loops.
 */
package com.sysabex.cpandroidsdk.contents.typing

import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieDrawable
import com.sysabex.cpandroidsdk.R
import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import com.sysabex.cpandroidsdk.databinding.TypingLayoutBinding
import com.sysabex.cpandroidsdk.utils.LottieHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Asistan'ın bir şeyler düşünüyor olmasını belirten yazıyor animasyonunu gösterir
 * @property binding Databinding yapısıyla oluşturulan binding bağlamı
 * */

class TypingContentViewHolder(val binding: TypingLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {


    fun bind(template: Template) {

        // A new scope on the IO dispatcher is created for each bind. The fallback branch switches
        // to Main before touching the view, because Android views must be changed on the main
        // thread.
        CoroutineScope(Dispatchers.IO).launch {

            if (template.general?.typingJsonUrl != null) {
                // R.raw.typing is passed as the default, and it differs from the animation used
                // when no URL is set.
                LottieHelper.loadAndPlayAnimationFromJson(
                    binding.typing,
                    url = template.general?.typingJsonUrl.orEmpty(),
                    defaultAnim = R.raw.typing
                )
            } else {
                withContext(Dispatchers.Main) {
                    binding.typing.setAnimation(R.raw.anim_loading_doc_voice_image)
                    // INFINITE makes the fallback animation loop with no end count.
                    binding.typing.repeatCount = LottieDrawable.INFINITE
                    binding.typing.playAnimation()
                }

            }


        }
    }


}
