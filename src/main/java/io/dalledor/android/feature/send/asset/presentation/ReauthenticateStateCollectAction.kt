package io.dalledor.android.feature.send.asset.presentation

/**
 * Each collected value is ignored, so collection exists only to keep the upstream flow running.
 */
internal class ReauthenticateStateCollectAction {
    // Collected values are not handled further; collecting keeps the upstream flow active.
    suspend operator fun invoke(value: Any?) = Unit
}
