/*
 * Gson binds each element of a JSON array to CakFileJson, which is copied field for field, in
 * array order, into the kernel's CakFile list.
 */
package com.mirovia.turkiye.nfc

import com.example.l2paycorekernel.configmanager.CakFile
import com.google.gson.Gson
import com.google.gson.JsonParser

object CakFileLoader {
    data class CakFileJson(
        val aid: String,
        val index: String,
        val exponent: String,
        val modulus: String
    )

    @Throws(Exception::class)
    fun loadCakFilesFromJsonString(jsonString: String): List<CakFile> {
        /**
         * Throws unless the top-level JSON value is an array.
         */
        val json = JsonParser.parseString(jsonString).asJsonArray
        val cakList: MutableList<CakFileJson> = mutableListOf()
        val gson = Gson()
        for (el in json) {
            // A JSON null element makes fromJson return null, so the !! throws here.
            val cak = gson.fromJson(el, CakFileJson::class.java)!!
            cakList.add(cak)
        }
        /**
         * An empty array fails instead of giving an empty list.
         */
        if (cakList.isEmpty()) {
            throw Exception("Invalid CAK JSON structure")
        }
        val result = cakList.map { cak ->
            CakFile(cak.aid, cak.index, cak.exponent, cak.modulus)
        }
        return result
    }
}
