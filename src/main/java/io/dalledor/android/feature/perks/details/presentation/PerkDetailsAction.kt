/*
 * User events from the perk details screen; only a link click carries data, its link string.
 */
package io.dalledor.android.feature.perks.details.presentation

import io.dalledor.android.core.arch.Action

sealed class PerkDetailsAction : Action {
    object ActionButtonClicked : PerkDetailsAction()
    class LinkClicked(val link: String) : PerkDetailsAction()
    object OptionsMenuClicked : PerkDetailsAction()
    object BackClicked : PerkDetailsAction()
}
