/*
 * Reads dappUrl from a JSON string and returns a DappDTO, or null when the key is missing or
 * blank; malformed JSON throws JSONException.
 */
package io.dalledor.android.browser.engine.dapp_browser.mapper

import io.dalledor.android.browser.engine.dapp_browser.models.DappDTO

import org.json.JSONObject

object DAppDTOMapper {
    fun map(json: String): DappDTO? {
        val dappUrl = JSONObject(json).optString("dappUrl").takeIf { it.isNotBlank() }

        return dappUrl?.let { DappDTO(url = it) }
    }
}
