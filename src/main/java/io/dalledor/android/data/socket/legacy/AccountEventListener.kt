/*
 * Callback contract for chart and asset JSON payloads received for an account.
 */
package io.dalledor.android.data.socket.legacy

import org.json.JSONObject

interface AccountEventListener {
    fun onReceivedChart(jsonObject: JSONObject)
    fun onReceivedAssets(jsonObject: JSONObject)
}
