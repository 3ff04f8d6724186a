package com.sysabex.cpandroidsdk.utils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.sysabex.cpandroidsdk.data.model.faq.FaqContentJsonAdapterFactory
import com.sysabex.cpandroidsdk.data.model.initconfig.NullStringAdapterFactory
import java.lang.reflect.Type

internal object JsonUtils {
    /**
     * Tek merkezi Moshi instance'ı.
     * Lazy olarak oluşturulur ve tüm uygulama yaşam döngüsü boyunca kullanılır.
     */
    val moshi: Moshi by lazy {
        // Moshi checks factories in the order they are added, so the custom ones come before
        // KotlinJsonAdapterFactory, which acts as the reflective fallback.
        Moshi.Builder()
            .add(NullStringAdapterFactory())
            .add(ChatBotDataAdapter())
            .add(FaqContentJsonAdapterFactory())
            .add(KotlinJsonAdapterFactory())
            .build()
    }

    @JvmName("moshiInstance")
    fun getMoshi(): Moshi = moshi

    /**
     * Map içindeki sayısal değerlerin doğru türlere dönüşmesini sağlar.
     *
     * - Double -> Long (eğer fraksiyonsuzsa)
     * - Float -> Long (eğer fraksiyonsuzsa)
     */
    private fun correctNumberTypes(value: Any?): Any? = when (value) {
        is Double -> if (value % 1.0 == 0.0) value.toLong() else value
        is Float -> if (value % 1f == 0f) value.toLong() else value
        is List<*> -> value.map { correctNumberTypes(it) }
        is Map<*, *> -> value.mapValues { correctNumberTypes(it.value) }
        else -> value
    }

    /** Genel amaçlı JSON parse işlemi. */
    inline fun <reified T> fromJson(json: String, type: Type? = null): T? =
        moshi.adapter<T>(type ?: T::class.java).fromJson(json)


    /**
     * JSON → Map<String, Any?> dönüşümü.
     *
     * Örnekler:
     *  - {"a":"hello"} → mapOf("a" to "hello")
     *  - {"a":{"b":"hola"}} → mapOf("a" to mapOf("b" to "hola"))
     *
     * Özellik: Heterojen JSON (iç içe Map/List) ve sayısal türlerin normalize edilmesi.
     */
    @Suppress("UNCHECKED_CAST")
    fun jsonToMap(json: String?): Map<String, Any?>? {
        val type =
            Types.newParameterizedType(
                MutableMap::class.java,
                String::class.java,
                Any::class.java
            )
        val adapter: JsonAdapter<Any> = moshi.adapter<Any>(type)

        // A null input returns null without parsing; a JSON "null" body also yields null from the
        // adapter.
        val result = json?.let { (adapter.fromJson(it) as Map<String, Any?>?) }
        // Moshi reads every JSON number as Double, so integral values are turned back into Long
        // here, e.g. 3.0 becomes 3L while 2.5 stays Double. Only the values are normalized; keys
        // pass through as read.
        return result?.mapValues { correctNumberTypes(it.value) }
    }

    /**
     * Map<String, Any?> → JSON dönüşümü.
     *
     * Örnek:
     *  - mapOf("a" to "hello") → {"a":"hello"}
     *
     * Null alanlar da JSON'a dahil edilir.
     */
    fun mapToJson(map: Map<String, Any?>): String {
        val type =
            Types.newParameterizedType(
                MutableMap::class.java,
                String::class.java,
                Any::class.java
            )
        // serializeNulls keeps keys whose value is null, e.g. mapOf("a" to null) is written as
        // {"a":null} instead of {}.
        val adapter = moshi.adapter<Any>(type).serializeNulls()
        return adapter.toJson(map)
    }


    /** Genel amaçlı obje → JSON dönüşümü. */
    inline fun <reified T : Any> toJson(obj: T): String {
        // The adapter is looked up by the runtime-erased class, so generic type arguments of T are
        // not seen here.
        val adapter = moshi.adapter(T::class.java)
        return adapter.toJson(obj)
    }


}
