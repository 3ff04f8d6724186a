/*
 * Holds a list of mock entries, each pairing an endpoint with a mock URL, in a StateFlow and keeps
 * it in Prefs as one Gson JSON string. On creation the saved list is read back, and any enabled
 * entries are written out again as the selected mock URLs and endpoints, with the environment set
 * to MOCK. Pasted JSON goes through parseJson: it is cleaned, checked, fully enabled, saved and
 * pushed to those selections before onSuccess runs. Toggle and remove edit the in-memory list and
 * save it again, while clearAll resets both state and storage. Prefs writes run in viewModelScope
 * coroutines, so the UI state changes before storage does.
 */
package com.sysabex.castlemock.ui

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.ralvetro.core.ui.base.BaseViewModel
import com.sysabex.castlemock.model.CastleMockModel
import com.sysabex.local.pref.Prefs
import com.sysabex.local.pref.model.Environment
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CastleMockViewModel @Inject constructor(
    private val gson: Gson,
    private val prefs: Prefs
) : BaseViewModel() {

    data class CastleMockUiState(
        val castleMockList: List<CastleMockModel> = emptyList(),
        val errorMessage: String? = null,
        val lastRealEnvironment: Environment = Environment.PROD
    )

    /**
     * Seeds lastRealEnvironment from prefs before loadMockList runs, so that field is set even
     * when no list is stored.
     */
    private val _uiState = MutableStateFlow(
        CastleMockUiState(
            lastRealEnvironment = prefs.getLastEnvironmentForMock()
        )
    )
    val uiState: StateFlow<CastleMockUiState> = _uiState.asStateFlow()

    /**
     * Loading runs in the constructor, so the stored list and its MOCK selection are restored as
     * soon as the view model exists.
     */
    init {
        loadMockList()
    }

    fun clearAll() {

        // Swaps in a fresh default state, dropping both the list and any error message, and reads
        // the environment again. Storage is cleared afterwards, inside a coroutine.
        _uiState.update { CastleMockUiState(lastRealEnvironment = prefs.getLastEnvironmentForMock()) }

        viewModelScope.launch {
            prefs.clearSelectedMockUrls()
            prefs.clearSelectedMockEndpoints()
            clearMockList()
        }
    }

    fun parseJson(jsonText: String, onSuccess: () -> Unit) {
        viewModelScope.launch {
            try {
                // Clears any earlier error first, so a message from a previous failed attempt does
                // not linger during this one.
                _uiState.update { it.copy(errorMessage = null) }

                val cleaned = cleanJsonString(jsonText)

                if (cleaned.isEmpty()) {
                    _uiState.update {
                        it.copy(
                            errorMessage = "JSON alanı boş olamaz",
                            castleMockList = emptyList()
                        )
                    }
                    return@launch
                }

                // Only a JSON array is accepted. A single object is rejected here, and the
                // IllegalArgumentException branch shows this message unchanged.
                if (!cleaned.startsWith("[")) {
                    throw IllegalArgumentException("Geçersiz format: JSON '[' ile başlamalıdır")
                }

                val listType = object : TypeToken<List<CastleMockModel>>() {}.type
                // The elvis fallback turns a null result from Gson into an empty list, which is
                // then reported as an empty mock list.
                val parsedList: List<CastleMockModel> = gson.fromJson(cleaned, listType) ?: emptyList()

                if (parsedList.isEmpty()) {
                    _uiState.update {
                        it.copy(
                            errorMessage = "Mock listesi (JSON) boş",
                            castleMockList = emptyList()
                        )
                    }
                    return@launch
                }

                // Checking stops at the first entry with a blank endpoint or URL. The throw skips
                // saving, so the previously stored list stays in prefs.
                parsedList.forEach { item ->
                    if (item.endpoint.isBlank()) {
                        throw IllegalArgumentException("${item.id} id'li item için endpoint alanı boş olamaz")
                    }
                    if (item.castleMockUrl.isBlank()) {
                        throw IllegalArgumentException("${item.id} id'li item için castleMockUrl alanı boş olamaz")
                    }

                }

                // Every imported entry is enabled, whatever enabled value the JSON gave it.
                val updatedList = parsedList.map { item ->
                    item.copy(enabled = true)
                }

                _uiState.update {
                    it.copy(
                        castleMockList = updatedList,
                        errorMessage = null
                    )
                }

                saveMockList(updatedList)

                // MOCK MODU için bloku doğrudan başlat:
                if (updatedList.isEmpty()) return@launch
                // associate keeps the last URL for a repeated endpoint: entries ("/a", u1) and
                // ("/a", u2) give the map {"/a": u2}, while urlList still holds u1 and u2.
                val endpointMockUrlMap = updatedList.associate { it.endpoint to it.castleMockUrl }
                val urlList = updatedList.map { it.castleMockUrl }
                prefs.saveSelectedMockUrls(urlList)
                prefs.saveSelectedMockEndpoints(endpointMockUrlMap)
                prefs.setEnvironment(Environment.MOCK)

                // Runs inside the coroutine and only after the prefs writes. No error path reaches
                // it.
                onSuccess()

            } catch (e: JsonSyntaxException) {
                // Every failure branch empties the shown list but leaves the stored JSON as it
                // was.
                _uiState.update {
                    it.copy(
                        errorMessage = "Geçersiz JSON formatı: ${e.message}",
                        castleMockList = emptyList()
                    )
                }
            } catch (e: IllegalArgumentException) {
                _uiState.update {
                    it.copy(
                        errorMessage = e.message,
                        castleMockList = emptyList()
                    )
                }
            } catch (e: Exception) {
                _uiState.update {
                    it.copy(
                        errorMessage = "Bir hata oluştu: ${e.message}",
                        castleMockList = emptyList()
                    )
                }
            }
        }
    }

    /**
     * Flips every entry with this id. The selections are then rebuilt from the entries still
     * enabled. When none are left, the selections are cleared but the environment is not changed.
     */
    fun toggleItemEnable(itemId: Int) {
        val currentList = _uiState.value.castleMockList
        val updatedList = currentList.map { item ->
            if (item.id == itemId) {
                item.copy(enabled = !item.enabled)
            } else {
                item
            }
        }
        _uiState.update { it.copy(castleMockList = updatedList) }
        saveMockList(updatedList)

        val enabledItems = updatedList.filter { it.enabled }
        if (enabledItems.isNotEmpty()) {
            viewModelScope.launch {
                val endpointMockUrlMap = enabledItems.associate { it.endpoint to it.castleMockUrl }
                val urlList = enabledItems.map { it.castleMockUrl }
                prefs.saveSelectedMockUrls(urlList)
                prefs.saveSelectedMockEndpoints(endpointMockUrlMap)
                prefs.setEnvironment(Environment.MOCK)
            }
        } else {
            viewModelScope.launch {
                prefs.clearSelectedMockUrls()
                prefs.clearSelectedMockEndpoints()
            }
        }
    }

    /**
     * Drops all entries with this id but leaves the selected URLs and endpoints in prefs as they
     * are until the next toggle, parse or load.
     */
    fun removeItem(itemId: Int) {
        val currentList = _uiState.value.castleMockList
        val updatedList = currentList.filter { it.id != itemId }
        _uiState.update { it.copy(castleMockList = updatedList) }
        saveMockList(updatedList)
    }

    private fun saveMockList(list: List<CastleMockModel>) {
        // Serialising before launching fixes the snapshot that gets saved, even if the state
        // changes before the coroutine runs.
        val json = gson.toJson(list)
        viewModelScope.launch {
            prefs.saveString(KEY_CASTLE_MOCK_LIST, json)
        }
    }

    /**
     * Reads prefs synchronously. A blank value means no list, and any parse failure is swallowed,
     * so the state keeps its defaults.
     */
    private fun loadMockList() {
        val saved = prefs.getString(KEY_CASTLE_MOCK_LIST, "")
        if (saved.isNotBlank()) {
            try {
                val listType = object : TypeToken<List<CastleMockModel>>() {}.type
                val list: List<CastleMockModel> = gson.fromJson(saved, listType)
                if (list.isNotEmpty()) {
                    _uiState.update { it.copy(castleMockList = list) }

                    val enabled = list.filter { it.enabled }
                    if (enabled.isNotEmpty()) {
                        val endpointMockUrlMap = enabled.associate { it.endpoint to it.castleMockUrl }
                        val urlList = enabled.map { it.castleMockUrl }
                        viewModelScope.launch {
                            prefs.saveSelectedMockUrls(urlList)
                            prefs.saveSelectedMockEndpoints(endpointMockUrlMap)
                            prefs.setEnvironment(Environment.MOCK)
                        }
                    }
                }
            } catch (_: Exception) { }
        }
    }

    private fun clearMockList() {
        viewModelScope.launch {
            // Stores an empty string rather than removing the key, and loadMockList treats a blank
            // value as no list.
            prefs.saveString(KEY_CASTLE_MOCK_LIST, "")
        }
    }

    /**
     * Turns non-breaking spaces into plain spaces, removes zero-width spaces, tabs and line
     * breaks, collapses runs of spaces and trims. For example, "[\n  {\"id\":1}\n]" becomes "[
     * {\"id\":1}]". Runs of spaces inside string values are collapsed too.
     */
    private fun cleanJsonString(raw: String): String {
        return raw
            .replace("\u00A0", " ")
            .replace("\u200B", "")
            .replace(Regex("[\t\n\r]"), "")
            .replace(Regex(" {2,}"), " ")
            .trim()
    }

    companion object {
        /**
         * One key is shared by saveMockList, loadMockList and clearMockList.
         */
        private const val KEY_CASTLE_MOCK_LIST = "castle_mock_list"
    }
}
