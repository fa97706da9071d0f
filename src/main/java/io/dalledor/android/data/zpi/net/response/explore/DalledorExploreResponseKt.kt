@file:JvmName("DalledorExploreResponseKt")

package io.dalledor.android.data.zpi.net.response.explore

/**
 * Section ids matched against DalledorExploreSection.id. Note the dapps id is "featured_dapps", not
 * "popular", so match on the value.
 */
const val TOP_TOKENS_SECTION_ID = "top_tokens"

const val POPULAR_DAPPS_SECTION_ID = "featured_dapps"

const val MINTS_FOR_YOU_SECTION_ID = "mints_for_you"

const val TOP_MOVERS_SECTION_ID = "top_movers"

const val TRENDING_NFT_COLLECTIONS_SECTION_ID = "trending_nfts"

const val POPULAR_WALLETS_SECTION_ID = "popular_wallets"

const val QUESTS_SECTION_ID = "quests"
