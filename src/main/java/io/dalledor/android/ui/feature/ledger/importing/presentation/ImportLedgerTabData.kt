/*
 * Pairs a tab's title string resource with the fragment screen that the tab shows.
 */
package io.dalledor.android.ui.feature.ledger.importing.presentation

import androidx.annotation.StringRes
import com.github.terrakok.cicerone.androidx.FragmentScreen

class ImportLedgerTabData(
    @StringRes val stringRes: Int,
    val fragmentScreen: FragmentScreen
)
