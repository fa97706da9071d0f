/*
 * Callbacks for address-scoped NFT socket events. Each method hands its implementer the raw
 * JSONObject of one response type, such as collection stats, positions or total value.
 */
package io.dalledor.android.data.socket.legacy

import org.json.JSONObject

interface AddressNftEventListener {
    fun onReceiveNftCollectionStats(jsonObject: JSONObject)
    fun onReceiveNftPositionsByCollection(jsonObject: JSONObject)
    fun onReceiveNftLimitedPerCollection(jsonObject: JSONObject)
    fun onReceiveAddressNftPosition(jsonObject: JSONObject)
    fun onReceiveAddressNftPositions(jsonObject: JSONObject)
    fun onReceivedAddressNFTTotalValue(jsonObject: JSONObject)
}
