/*
 * Rewrites and inspects URLs before they load in a WebView. addWebUrlNativeParams, and its String?
 * extension twin, appends platform query parameters, adding an extra set for URLs that contain
 * SUPERONLINE_HOST. extractDomain checks that the value decodes, makes sure it has an http(s)
 * scheme, and returns the lowercase host. isInDomainWhitelist matches that host against the
 * caller's list plus a built-in list, accepting exact hosts and their subdomains.
 */
package com.sysabex.webview.util

import android.net.Uri
import com.ralvetro.data.network.NetworkConstants
import java.net.URLDecoder
import java.util.Locale

/**
 * Returns null for null input. The host test is a substring check on the whole URL, so the host
 * text appearing in a path or query also selects the first branch.
 */
fun addWebUrlNativeParams(url: String?): String? {
    url?.let { mUrl ->
        return when {
            mUrl.contains(NetworkConstants.SUPERONLINE_HOST) -> {
                val uriCreator = Uri.parse(mUrl)
                uriCreator.buildUpon().apply {
                    // An existing "from" parameter is kept. The other parameters are appended
                    // unconditionally, because Uri.Builder.appendQueryParameter never replaces, so
                    // rewriting the same URL twice repeats them.
                    if (!uriCreator.queryParameterNames.contains("from")) {
                        appendQueryParameter("from", "do")
                    }
                    this.appendQueryParameter("medium", "native_android")
                        .appendQueryParameter("utm_source", "DO")
                    this.appendQueryParameter("nativeapp", "true")
                        .appendQueryParameter("nativePlatform", "android")
                }.build().toString()
            }
            else -> {
                Uri.parse(mUrl).buildUpon().apply {
                    this.appendQueryParameter("nativeapp", "true")
                        .appendQueryParameter("nativePlatform", "android")
                        .appendQueryParameter("utm_source", "DO")
                }.build().toString()
            }
        }
    }
    // This line is reached only when url is null, because every non-null path returns inside let.
    return url
}

private fun extractHost(url: String): String? {
    return try {
        // Locale.ROOT keeps lowercasing independent of the device locale; a Turkish locale would
        // otherwise map "I" to a dotless "ı" and break comparisons. A URL without an authority has
        // a null host.
        Uri.parse(url).host?.lowercase(Locale.ROOT)
    } catch (e: Exception) {
        null
    }
}

/**
 * Returns null for null or empty input, for text that URLDecoder cannot decode, for a non-http(s)
 * scheme, or when there is no host.
 */
fun String?.extractDomain(): String? {
    if (this.isNullOrEmpty()) return null

    // The decoded text only gates validity, and the host is read from the trimmed, undecoded
    // value. For example, "%zz" makes URLDecoder throw, so the result is null.
    return decodeSafely(this)
        ?.let { normalizeUrlWithProtocol(this.trim()) }
        ?.let { extractHost(it) }
}

private fun decodeSafely(value: String): String? {
    return try {
        URLDecoder.decode(value.trim(), "UTF-8")
    } catch (_: Exception) {
        null
    }
}

private fun normalizeUrlWithProtocol(value: String): String? {
    val protocolPrefix = "://"

    return when {
        value.lowercase(Locale.ROOT).startsWith("http://") ||
                value.lowercase(Locale.ROOT).startsWith("https://") -> value
        value.contains(protocolPrefix) -> null
        else -> "https://$value"
    }
}

fun String?.isInDomainWhitelist(whitelist: List<String>?): Boolean {
    // Null or empty input is never whitelisted; an input whose domain cannot be extracted also
    // yields false through the trailing elvis.
    if (this.isNullOrEmpty()) return false

    return extractDomain()
        ?.let { domain ->
            val trustedDomains = listOf(
                "www.sysabex.com.tr",
                "paycell.com.tr",
                "t6eb.adj.st",
                "youtube.com",
                "isturkcellonline.sysabex.com.tr",
                "golatkazan2.com",
                "ziplakazan.com",
                "kktcell.com",
                "retroyilan2.com",
                "trcellappmath.com",
                "www.hangikredi.com",
                "www.enpara.com",
                "golatkazan3.com",
                "internetsube.financell.com.tr",
                "www.fibabanka.com.tr",
                "wiyo.com.tr",
                "www.flo.com.tr",
                "www.bonus.com.tr",
                "www.yurticikargo.com",
                "www.superonline.net",
                "m.superonline.net",
                "m.sysabex.com.tr",
                "kktrcellapp.com",
                "bilgiduellosu2.com",
                "www.golatkazan2.com",
                "goguvenliodeme.bkm.com.tr",
                "gbemv3dsecure.garanti.com.tr",
                "odulavcilari.dnatech.io",
                "www.ziplakazan.com",
                "sanalpos2.ziraatbank.com.tr",
                "spos.denizbank.com",
                "sposv2.denizbank.com",
                "www.kktrcellapp.com",
                "www.retroyilan2.com",
                "maxinet.isbank.com.tr",
                "www.trcellappmath.com",
                "3dsecure.vakifbank.com.tr",
                "sanalpos.halkbank.com.tr",
                "www.bilgiduellosu2.com",
                "acs.yapikredi.com.tr",
                "emvacs.bkm.com.tr",
                "emvtds.bkm.com.tr",
                "musterihizmetleri.kuryenet.com.tr",
                "3dsecure.akbank.com.tr",
                "www.wiyo.com.tr",
                "www.qnb.com.tr",
                "acs.qnb.com.tr",
                "acs.enpara.com",
                "3d.payten.com.tr",
                "gemini.google.com",
                "do.bos-yok.com",
                "odeme.fibabanka.com.tr",
                "gbformapplication.garantibbvakredikartlari.com",
                "sanalpos.isbank.com.tr",
                "www.qnbcard.com.tr",
                "kargotakip.dhlecommerce.com.tr",
                "www.retrosnake2.com",
                "www.isbank.com.tr",
                "www.biogrenci.com",
                "vpos3.isbank.com.tr",
                "ui.masterpassturkiye.com",
                "vpos.qnb.com.tr",
                "one.google.com",
                "pasaj.mobilfon.com",
                "bit.ly",
                "play.google.com",
                "acs.papara.com",
                "acs.aktiftech.com",
                "acs.albaraka.com.tr",
                "tds2web.param.com.tr",
                "tckimlik.nvi.gov.tr",
                "esube.kolaygelsin.com",
                "www.pronet.com.tr",
                "kampanya.pronet.com.tr",
                "jcicuhhwod.erbvr.com",
                "www.financell.com.tr",
                "digitalbanking.financell.com.tr",
                "sysabex.li",
                "go.albarakaturk.com.tr",
                "sanalpos.kuveytturk.com.tr",
                "kredi.qnb.com.tr",
                "www.turkiye.gov.tr",
                "www.meditopia.com",
                "youtu.be",
                "authentication.cardinalcommerce.com",
                "10.223.22.112",
                "acs-web.prod.ext.prod.isc.iscqi.com",
                "www.albaraka.com.tr",
                "web.meditopia.com",
                "ffo3gv1cf3ir.merlincdn.net",
                "www.cepteteb.com.tr",
                "www.dhlecommerce.com.tr",
                "www.rsa3dsauth.co.uk",
                "giris.turkiye.gov.tr",
                "blog.meditopia.com",
                "www.kisa.link",
                "app.adjust.com",
                "ppaidsecureui.papel.com.tr",
                "secure2.arcot.com",
                "login.microsoftonline.com",
                "identify.nordea.com",
                "www.speedtest.net",
                "www.turkishairlinesholidays.com",
                "ddei5-0-ctp.trendmicro.com",
                "gnctrkcll.li",
                "www.masterpassturkiye.com",
                "www.resmigazete.gov.tr",
                "www.yaanimail.com",
                "www.lidy.co",
                "api.challenge.threeds.eu-central-1.mq02-eu-prod."
                        + "int.marqeta.eu",
                "safekey-3.americanexpress.com",
                "3d-secure.pluscard.de",
                "jcicuhhwod.erbvr.com",
                "www.sigortam.net",
                "www.allianz.com.tr",
                "s.sysabex.com.tr",
                "tvplus.com.tr",
                "pasajblog.sysabex.com.tr",
                "yuzyuze.sysabex.com",
                "video-api-avm.goruntulugorusme.sysabex.com",
                "pasaj.dnatech.io",
                "fizy.com",
                "anindamobilimza.sysabex.com.tr",
                "mylifebox.com",
                "gelecegiyazanlar.sysabex.com.tr",
                "www.apple.com",
                "dijital.li"
            )

            // Caller-supplied domains are checked together with the built-in list, and duplicate
            // entries do not change the result.
            val activeDomains = (whitelist.orEmpty() + trustedDomains)
                .takeIf { it.isNotEmpty() }
                ?: return false

            // A match is the exact host or a dot-separated subdomain, so "m.youtube.com" matches
            // "youtube.com" but "notyoutube.com" does not.
            activeDomains.any { whitelistedDomain ->
                domain == whitelistedDomain ||
                        domain.endsWith(".$whitelistedDomain")
            }
        } ?: false
}

/**
 * Both functions compile to a static addWebUrlNativeParams(String) in the same file class, so the
 * extension needs a different JVM name to avoid a signature clash.
 */
@JvmName("addWebUrlNativeParamsTo")
fun String?.addWebUrlNativeParams(): String? = addWebUrlNativeParams(this)
