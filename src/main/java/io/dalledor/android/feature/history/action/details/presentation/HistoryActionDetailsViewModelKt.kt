/*
 * Keys that name the three assisted arguments passed to the history action details view model.
 */
@file:JvmName("HistoryActionDetailsViewModelKt")

package io.dalledor.android.feature.history.action.details.presentation

const val KEY_ACCOUNT_ADDRESS = "KEY_ACCOUNT_ADDRESS"
const val KEY_HISTORY_ACTION = "KEY_HISTORY_ACTION"
const val KEY_OPENED_FROM_PORTFOLIO_SCREEN = "KEY_OPENED_FROM_PORTFOLIO_SCREEN"
