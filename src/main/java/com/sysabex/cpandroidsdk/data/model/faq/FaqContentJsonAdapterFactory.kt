/*
 * Chooses the Card subclass from the JSON "type" label, "text" or "voice"; other labels fail, as
 * no default is set.
 */
package com.sysabex.cpandroidsdk.data.model.faq

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

class FaqContentJsonAdapterFactory : JsonAdapter.Factory by PolymorphicJsonAdapterFactory.of(Card::class.java, "type")
    .withSubtype(Card.TextCard::class.java, "text")
    .withSubtype(Card.VoiceCard::class.java, "voice")
