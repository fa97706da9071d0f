/*
 * Turns a plan id string into a PremiumPlanType, keeping absent ids apart from unrecognised ones.
 */
package io.dalledor.android.core.domain.model

import com.reown.util.empty

enum class PremiumPlanType(val id: String) {
    NONE("None"),
    Individual("Single"),
    BundleParent("Bundle"),
    BundleChild("Bundle (Child)"),
    Trial("Restricted"),
    Unknown("Unknown");

    companion object {
        fun fromId(id: String?): PremiumPlanType {
            // Checks run in order with exact string matches. For example, "Bundle (Child)" maps to
            // BundleChild, and any other text, including "Unknown", falls to Unknown.
            return when {
                // A null or String.empty id gives NONE rather than Unknown.
                id == null || id == String.empty -> NONE
                id == Individual.id -> Individual
                id == BundleParent.id -> BundleParent
                id == BundleChild.id -> BundleChild
                id == Trial.id -> Trial
                else -> Unknown
            }
        }
    }
}
