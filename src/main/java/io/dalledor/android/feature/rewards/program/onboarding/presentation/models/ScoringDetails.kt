/*
 * Holds a scoring view's title, subtitle and perks as string-integer pairs.
 */
package io.dalledor.android.feature.rewards.program.onboarding.presentation.models

data class ScoringDetails(
    val title: String,
    val subtitle: String,
    val perks: List<Pair<String, Int>>,
)
