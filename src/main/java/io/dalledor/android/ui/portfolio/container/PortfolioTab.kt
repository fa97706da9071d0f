/*
 * Enumerates the four portfolio tabs: tokens, NFTs, perks and history.
 */
package io.dalledor.android.ui.portfolio.container

enum class PortfolioTab {
  TOKENS,
  NFT,
  PERKS,
  HISTORY
}
