/*
 * Analytics event that records which of a fixed set of client apps are present, using one optional
 * string field per app. Callers create the event and then call setAppValue once per detected app
 * code. Each call marks one field, so calls add up, and a repeated code just sets the same field
 * again. Every APP_ constant equals the @SerializedName key of the field it sets, so the code a
 * caller passes is the same key under which the mark is serialized. Fields for apps that are never
 * passed stay null.
 */
package com.sysabex.analytics.obsalio.model

import com.google.gson.annotations.SerializedName
import com.obsalio.ObsalioEvent

class ApplicationsOnClientEvent : ObsalioEvent() {

    override fun eventCode(): String {
        return EVENT_CODE
    }

    /**
     * Each field starts null and only setAppValue writes to it; its JSON key must stay identical
     * to the matching APP_ constant below.
     */
    @SerializedName("ea")
    private var sirketim: String? = null
    @SerializedName("eb")
    private var bip: String? = null
    @SerializedName("ee")
    private var tvplus: String? = null
    @SerializedName("ef")
    private var lifebox: String? = null
    @SerializedName("eg")
    private var upcall: String? = null
    @SerializedName("eh")
    private var dergilik: String? = null
    @SerializedName("ei")
    private var akademi: String? = null
    @SerializedName("ej")
    private var gollercepte: String? = null
    @SerializedName("ek")
    private var merhabaUmut: String? = null
    @SerializedName("em")
    private var sim: String? = null
    @SerializedName("en")
    private var paycell: String? = null
    @SerializedName("eu")
    private var statune: String? = null
    @SerializedName("ev")
    private var toplantidayim: String? = null
    @SerializedName("et")
    private var calarkendinlet: String? = null
    @SerializedName("fk")
    private var yaani: String? = null
    @SerializedName("fl")
    private var fulltrip: String? = null
    @SerializedName("fo")
    private var arikovani: String? = null
    @SerializedName("fp")
    private var fizy: String? = null

    /**
     * Selects the field whose key equals appCode and stores CHAR_EVENT_APP_DOWNLOADED in it; for
     * example, setAppValue("eb") sets bip to "1", which is written under key "eb". The when has no
     * else branch, so an unknown code, an empty string or a code that differs only in case changes
     * nothing and raises no error. Nothing is ever cleared, so an app cannot be unmarked on the
     * same instance.
     */
    fun setAppValue(appCode: String) {
        when (appCode) {
            APP_SIRKETIM -> {
                sirketim = CHAR_EVENT_APP_DOWNLOADED
            }
            APP_BIP -> {
                bip = CHAR_EVENT_APP_DOWNLOADED
            }
            APP_TVPLUS -> {
                tvplus = CHAR_EVENT_APP_DOWNLOADED
            }
            APP_LIFEBOX -> {
                lifebox = CHAR_EVENT_APP_DOWNLOADED
            }
            APP_UPCALL -> {
                upcall = CHAR_EVENT_APP_DOWNLOADED
            }
            APP_DERGILIK -> {
                dergilik = CHAR_EVENT_APP_DOWNLOADED
            }
            APP_AKADEMI -> {
                akademi = CHAR_EVENT_APP_DOWNLOADED
            }
            APP_GOLLER_CEPTE -> {
                gollercepte = CHAR_EVENT_APP_DOWNLOADED
            }
            APP_MERHABA_UMUT -> {
                merhabaUmut = CHAR_EVENT_APP_DOWNLOADED
            }
            APP_SIM -> {
                sim = CHAR_EVENT_APP_DOWNLOADED
            }
            APP_PAYCELL -> {
                paycell = CHAR_EVENT_APP_DOWNLOADED
            }
            APP_STATUNE -> {
                statune = CHAR_EVENT_APP_DOWNLOADED
            }
            APP_TOPLANTIDAYIM -> {
                toplantidayim = CHAR_EVENT_APP_DOWNLOADED
            }
            APP_CALARKEN_DINLET -> {
                calarkendinlet = CHAR_EVENT_APP_DOWNLOADED
            }
            APP_YAANI -> {
                yaani = CHAR_EVENT_APP_DOWNLOADED
            }
            APP_FULLTRIP -> {
                fulltrip = CHAR_EVENT_APP_DOWNLOADED
            }
            APP_ARIKOVANI -> {
                arikovani = CHAR_EVENT_APP_DOWNLOADED
            }
            APP_FIZY -> {
                fizy = CHAR_EVENT_APP_DOWNLOADED
            }
        }
    }

    companion object {
        private const val EVENT_CODE = "gbp"
        private const val APP_SIRKETIM = "ea"
        private const val APP_BIP = "eb"
        private const val APP_TVPLUS = "ee"
        private const val APP_LIFEBOX = "ef"
        private const val APP_UPCALL = "eg"
        private const val APP_DERGILIK = "eh"
        private const val APP_AKADEMI = "ei"
        private const val APP_GOLLER_CEPTE = "ej"
        private const val APP_MERHABA_UMUT = "ek"
        private const val APP_SIM = "em"
        private const val APP_PAYCELL = "en"
        private const val APP_STATUNE = "eu"
        private const val APP_TOPLANTIDAYIM = "ev"
        private const val APP_CALARKEN_DINLET = "et"
        private const val APP_YAANI = "fk"
        private const val APP_FULLTRIP = "fl"
        private const val APP_ARIKOVANI = "fo"
        private const val APP_FIZY = "fp"
        /**
         * The only value setAppValue ever writes; a field holding it means that app code was
         * reported.
         */
        private const val CHAR_EVENT_APP_DOWNLOADED = "1"
    }
}
