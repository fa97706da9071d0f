/*
 * Wraps the quest id carried inside a ClaimPerk action payload.
 */
package io.dalledor.android.domain.dna.net

data class ClaimPerkXp(val questId: String)
