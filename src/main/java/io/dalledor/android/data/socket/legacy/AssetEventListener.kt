/*
 * Callbacks for asset, token-list and explore socket events. Each method receives an already
 * parsed JSONObject, so further parsing is left to the implementer.
 */
package io.dalledor.android.data.socket.legacy

import org.json.JSONObject

interface AssetEventListener {
    /**
     * Despite its name, this parameter is a JSONObject, not a string.
     */
    fun onReceivedAssetChart(jsonString: JSONObject)
    fun onReceivedAssetStat(jsonString: JSONObject)
    fun onReceivedAssetDescription(jsonString: JSONObject)
    fun onReceivedAssetUnderlyings(jsonString: JSONObject)
    fun onReceivedAssetFullInfo(jsonObject: JSONObject)
    fun onReceivedAssetsList(jsonObject: JSONObject)
    fun onReceivedExploreSections(jsonString: JSONObject)
    fun onReceivedTokenList(jsonObject: JSONObject)
    fun onReceivedAssetsInfo(jsonObject: JSONObject)
}
