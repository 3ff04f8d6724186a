package com.sysabex.pagemanager.cms

import android.content.Context
import com.sysabex.analytics.TLogger
import com.sysabex.local.cms.model.PageManager
import com.sysabex.local.pref.Prefs
import com.sysabex.local.repository.PageManagerLocalRepository
import com.sysabex.pagemanager.network.PageManagerData
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.network.getProperty
import com.sysabex.pagemanager.repository.PageManagerRepository
import java.util.Collections
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

@Singleton
class CmsHelper @Inject constructor(
    private var context: Context,
    private val prefs: Prefs,
    val pageManagerRepository: PageManagerRepository,
    private val pageManagerLocalRepository: PageManagerLocalRepository,
) {

    /**
     * Keyed by the page manager name and shared by every lookup method, so each page manager is
     * fetched once per CmsHelper instance.
     */
    private val pageManagerCache: MutableMap<String, PageManagerData?> =
        Collections.synchronizedMap(mutableMapOf<String, PageManagerData?>())

    // Reads a label from the page manager data, loading and caching it on first use
    private fun getCmsValueFromDB(pm: PageManager, key: String): String {
        // runBlocking holds the calling thread until the lookup finishes, so callers on the main
        // thread wait for any repository fetch.
        return runBlocking(Dispatchers.IO) {
            // Only non-null results stay cached: getOrPut treats a stored null as absent, so a
            // page manager the repository returns null for is fetched again on every call.
            val pageManagerData = pageManagerCache.getOrPut(pm.pageManager) {
                pageManagerRepository.getPageManager(pm.pageManager)
            }
            pageManagerData?.getLabel(key) ?: key
        }
    }

    /**
     * Suspend version of getCmsValueFromDB for use from suspend functions.
     * Safe to call from the main thread.
     */
    suspend fun getCmsValueFromDBSuspend(pm: PageManager, key: String, dispatcher: CoroutineDispatcher = Dispatchers.IO): String {
        return withContext(dispatcher) {
            val pageManagerData = pageManagerCache.getOrPut(pm.pageManager) {
                pageManagerRepository.getPageManager(pm.pageManager)
            }
            pageManagerData?.getLabel(key) ?: key
        }
    }

    /**
     * Get CMS value as a string value.
     * @param pm Page manager value.
     * @param key Key value for searching in page manager label list.
     * @return String value. If there is no value in labels, it returns key as string. Otherwise returns related label value.
     */
    fun getCmsValueAsString(pm: PageManager, key: String): String {
        return getCmsValueFromDB(pm, key)
    }

    /**
     * Get CMS value as a string value and returns the given default value if no label is found.
     */
    fun getCmsValueAsString(pm: PageManager, key: String, defaultValue: String): String {
        val value = getCmsValueFromDB(pm, key)
        // A missing label comes back as the key itself, so a label whose text equals its key also
        // yields defaultValue.
        if (key == value) {
            return defaultValue
        }
        return value
    }

    /**
     * Get CMS value for a string value and parse value to Integer
     */
    fun getCmsValueAsInteger(pm: PageManager, key: String, defaultValue: Int = 0): Int {
        try {
            val getValueString = getCmsValueAsString(pm, key)
            // The value is not trimmed here, so " 5" falls back to defaultValue, while
            // getPropertyValueAsInteger would return 5.
            return getValueString.toInt()
        } catch (e: Exception) {
            return defaultValue
        }
    }

    /**
     * Get CMS value as a boolean. Returns true if the value is "true", "1" or "yes"
     * (ignoring case), otherwise false.
     */
    fun getCmsValueAsBoolean(pm: PageManager, key: String): Boolean {
        val stringValue = getCmsValueFromDB(pm, key)
        // A missing label returns the key, so this is false unless the key itself is one of these
        // words.
        if (stringValue.equals("true", true) || stringValue.equals("1", true) || stringValue.equals("yes", true)) return true
        return false
    }

    /**
     * Get property value of related Page Manager and info key
     * @param pm Page manager key.
     * @param key key of property to look up
     * @return String : If the key has a property value returns it. Otherwise returns defaultValue
     */
    fun getPropertyValueFromDb(pm: PageManager, key: String, defaultValue: String = ""): String {
        return runBlocking(Dispatchers.IO) {
            val pageManagerData = pageManagerCache.getOrPut(pm.pageManager) {
                pageManagerRepository.getPageManager(pm.pageManager)
            }
            // A property whose value equals its own key counts as missing and yields defaultValue.
            pageManagerData?.getProperty(key)?.takeIf { it != key } ?: defaultValue // Cache sonucu kullanılıyor
        }
    }

    /**
     * Suspend version of getPropertyValueFromDb for use from suspend functions.
     * Safe to call from the main thread.
     */
    suspend fun getPropertyValueFromDbSuspend(pm: PageManager, key: String, defaultValue: String = "", dispatcher: CoroutineDispatcher = Dispatchers.IO): String {
        return withContext(dispatcher) {
            val pageManagerData = pageManagerCache.getOrPut(pm.pageManager) {
                pageManagerRepository.getPageManager(pm.pageManager)
            }
            pageManagerData?.getProperty(key)?.takeIf { it != key } ?: defaultValue
        }
    }

    /**
     * Get property value as a list. The property value as string will be split
     * with the given delimeter (default ",") for turning into List<String>
     */
    fun getPropertyValueAsList(pm: PageManager, key: String, delimeter: String = ","): List<String> {
        return try {
            val value = getPropertyValueFromDb(pm, key)
            // A missing property arrives as the default "", not the key, and "".split(",") gives a
            // one-element list [""].
            if (value == key) emptyList<String>() else value.split(delimeter).toMutableList()
        } catch (e: Exception) {
            emptyList()
        }

    }

    /**
     * Get property as a string value and parse value to boolean
     * @param pm page manager key
     * @param key key of property to look up
     * @return Boolean : If contains returns its boolean parsed value. Otherwise returns false
     */
    fun getPropertyValueAsBoolean(pm: PageManager, key: String): Boolean {
        try {
            // toBoolean is true only for "true" in any case, so "1" or "yes" give false here,
            // unlike getPropertyMapValueAsBoolean.
            return getPropertyValueFromDb(pm, key).toBoolean()
        } catch (e: Exception) {
            TLogger.e("getPropertyValueAsBool", "boolean parse error ${e.cause}")
            return false
        }
    }

    /**
     * Suspend version of getPropertyValueAsBoolean for use from suspend functions.
     * Safe to call from the main thread.
     */
    suspend fun getPropertyValueAsBooleanSuspend(pm: PageManager, key: String): Boolean {
        return try {
            getPropertyValueFromDbSuspend(pm, key).toBoolean()
        } catch (e: Exception) {
            TLogger.e("getPropertyValueAsBool", "boolean parse error ${e.cause}")
            false
        }
    }

    /**
     * Get property value and parse as integer
     * @param pm page manager key
     * @param key key of property to look up
     * @param defValue value that will be returned in case of parse failure
     * @return Int value : related property value that is parsed as Integer or defValue
     */
    fun getPropertyValueAsInteger(pm: PageManager, key: String, defValue: Int = 0): Int {
        val value = getPropertyValueFromDb(pm, key)
        try {
            // Surrounding whitespace is dropped before parsing, so " 42 " gives 42; a missing
            // property ("") falls to defValue.
            return value.trim().toInt()

        } catch (e: Exception) {
            return defValue
        }
    }

    /**
     * Reads a property and accepts "true", "1" or "yes" in any case, the same rule
     * getCmsValueAsBoolean applies to labels.
     */
    fun getPropertyMapValueAsBoolean(pm: PageManager, key: String): Boolean {
        val stringValue = getPropertyValueFromDb(pm, key)
        if (stringValue.equals("true", true) || stringValue.equals("1", true) || stringValue.equals("yes", true)) return true
        return false
    }

}
