/*
 * Wraps a transfer's token or NFT; getAssetCode prefers the token's code, and isNFT needs a
 * non-blank NFT code.
 */
package io.dalledor.android.core.data.realm.model

open class TransferAssetDB(
  var token: Asset?,
  var nft: NFTAsset?,
) {
  fun isNFT(): Boolean = nft?.assetCode?.isNotBlank() == true
  fun isToken(): Boolean = token != null
  fun getAssetCode() = token?.assetCode ?: nft?.assetCode
}
