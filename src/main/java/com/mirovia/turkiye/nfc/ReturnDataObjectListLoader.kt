/*
 * Parses a JSON object whose rdolLists array holds one entry per kernel and maps each entry into
 * the kernel's ReturnDataObjectList, with its tag/len pairs becoming DataObject values in order.
 */
package com.mirovia.turkiye.nfc

import com.example.l2paycorekernel.configmanager.DataObject
import com.example.l2paycorekernel.configmanager.ReturnDataObjectList
import com.google.gson.Gson

object ReturnDataObjectListLoader {
    class AllRdolListsJson(val rdolLists: List<RdolListJson>)

    class RdolListJson(
        val kernelId: Int,
        val mode: Int?,
        val dataObjects: List<DataObjectJson>
    )
    class DataObjectJson(val tag: String, val len: String)

    @Throws(Exception::class)
    fun loadReturnDataObjectListsFromJsonString(jsonString: String): List<ReturnDataObjectList> {
        val gson = Gson()
        val all = gson.fromJson(jsonString, AllRdolListsJson::class.java)
        /**
         * Empty input makes fromJson return null, and that, a missing list or an empty list all
         * throw.
         */
        if (all?.rdolLists.isNullOrEmpty()) throw Exception("Invalid RDOL JSON structure")

        val result = all.rdolLists.map { rdolJson ->
            val dataObjects = rdolJson.dataObjects.map { DataObject(it.tag, it.len) }
            // An absent or null mode becomes 0.
            ReturnDataObjectList(rdolJson.kernelId, rdolJson.mode ?: 0, dataObjects)
        }
        return result
    }
}
