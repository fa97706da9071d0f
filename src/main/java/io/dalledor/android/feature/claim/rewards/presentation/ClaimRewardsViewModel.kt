package io.dalledor.android.feature.claim.rewards.presentation

/**
 * Delay in milliseconds, 3_000L being three seconds.
 */
private const val DELAY_FOR_FETCHING_META = 3_000L
private const val SIGNATURE_MESSAGE_FOR_CLAIM_XP = "I want to claim my Dalledor Retro XP"
