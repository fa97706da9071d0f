/*
 * Contract kinds parsed from PerkCommunityResponse's type; UNKNOWN absorbs unlisted strings.
 */
package io.dalledor.android.domain.perks.net.response

enum class TokenContractType {
    ERC_20,
    ERC_721,
    ERC_1155,
    UNKNOWN
}
