/*
 * Holds asset code strings, some short names and most of them contract addresses, plus a list of
 * codes that must always be present, which also uses two private constants declared at the bottom.
 */
package io.dalledor.utils

object AssetCodes {

  const val ETH = "eth"
  /**
   * Kept as a named constant and reused in the mandatory list, so both places always hold the same
   * string.
   */
  const val USDC = "0xa0b86991c6218b36c1d19d4a2e9eb0ce3606eb48"
  const val GENESIS_COLLECTION_CONTRACT_ADDRESS = "0x74ee68a33f6c9f113e22b3b77418b75f85d07d22"
  const val WBTC = "0x2260fac5e5542a773aa44fbcfedf7c193bc2c599"

  // Asset codes that must always be present
  val MANDATORY_ASSET_CODES =
    listOf(
      "0x0d8775f648430679a709e98d2b0cb6250d2887ef", // BAT
      "eth", // Ethereum
      "0x6b175474e89094c44da98b954eedeac495271d0f", // DAI
      "0x89d24a6b4ccb1b6faa2625fe562bdd9a23260359", // SAI
      USDC, // USDC
      "0xc02aaa39b223fe8d0a0e5c4f27ead9083c756cc2", // WETH
      "0xdac17f958d2ee523a2206206994597c13d831ec7", // Tether
      "0x0000000000085d4780b73119b644ae5ecd22b376", // TUSD
      WBTC, // WBTC
      "0x330416C863f2acCE7aF9C9314B422d24c672534a",
      "0x056fd409e1d7a124bd7017459dfea2f387b6d5cd",

      // Solana
      SOL,
      WRAPPED_SOL,
    )

  /**
   * Private const vals are compile-time constants, so the list above can reference these even
   * though they are declared after it.
   */
  private const val WRAPPED_SOL = "6321b087-b927-4301-abee-edc50254d9d8"
  private const val SOL = "11111111111111111111111111111111"
}
