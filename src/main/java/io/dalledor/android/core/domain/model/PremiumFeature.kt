/*
 * Maps premium feature id strings to enum constants.
 */
package io.dalledor.android.core.domain.model

enum class PremiumFeature(val id: String) {
    FEE_WAIVER("feeWaiver"),
    CSV("csv"),
    PNL("pnl"),
    PERKS("perks"),
    EARLY_ACCESS("earlyAccess"),
    UNKNOWN("Unknown");

    companion object {
        /**
         * The match is exact and case-sensitive, so a null or unmatched id gives UNKNOWN.
         */
        fun fromId(id: String?): PremiumFeature {
            return entries.firstOrNull { it.id == id } ?: UNKNOWN
        }
    }
}
