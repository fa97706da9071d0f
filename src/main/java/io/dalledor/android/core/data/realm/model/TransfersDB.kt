/*
 * Groups a transaction's outgoing and incoming transfers in one Realm row and reports which kinds
 * of assets move each way. Each check parses every transfer's asset string again.
 */
package io.dalledor.android.core.data.realm.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class TransfersDB : RealmObject {
  @PrimaryKey
  var id: String
  var outgoing: RealmList<TransferDB>
  var incoming: RealmList<TransferDB>

  constructor(
    id: String,
    outgoing: RealmList<TransferDB> = RealmList(),
    incoming: RealmList<TransferDB> = RealmList(),
  ) {
    this.id = id
    this.outgoing = outgoing
    this.incoming = incoming
  }

  constructor() {
    this.id = ""
    this.outgoing = RealmList()
    this.incoming = RealmList()
  }

  fun getIncomingTokensOrNfts(): List<TransferDB> =
    incoming.filter { it.getAsset().isToken() || it.getAsset().nft != null }

  fun getOutgoingTokensOrNfts(): List<TransferDB> =
    outgoing.filter { it.getAsset().isToken() || it.getAsset().nft != null }

  fun getAreIncomingTransfersNFTs() = incoming.any { it.getAsset().isNFT() }

  fun getAreIncomingTransfersTokens() = incoming.any { it.getAsset().isToken() }

  fun getAreOutgoingTransfersNFTs() = outgoing.any { it.getAsset().isNFT() }
  fun getAreOutgoingTransfersTokens() = outgoing.any { it.getAsset().isToken() }
  /**
   * Takes the first outgoing transfer, or null when there are none.
   */
  fun getApprovalTransfer() = outgoing.firstOrNull()
}
