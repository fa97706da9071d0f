/*
 * Requirement kinds parsed from PerkRequirementResponse's type; UNKNOWN absorbs unlisted strings.
 */
package io.dalledor.android.domain.perks.net.response

enum class RequirementType {
    ON_ALLOW_LIST,
    HAS_TOKEN_BALANCE,
    UNKNOWN
}
