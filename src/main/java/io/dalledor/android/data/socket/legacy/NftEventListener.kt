/*
 * Callbacks for NFT and NFT-collection socket events, each receiving a raw JSONObject.
 */
package io.dalledor.android.data.socket.legacy

import org.json.JSONObject

interface NftEventListener {
    fun onReceivedNftsByCollection(jsonString: JSONObject)
    fun onReceivedNftCollectionFullInfo(jsonString: JSONObject)
    fun onReceivedMultichainNFTInfo(jsonObject: JSONObject)
}
