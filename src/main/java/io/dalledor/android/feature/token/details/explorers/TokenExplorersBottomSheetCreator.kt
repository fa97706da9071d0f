/*
 * Gives callers one entry point for opening the explorers bottom sheet for a given asset.
 */
package io.dalledor.android.feature.token.details.explorers

import androidx.fragment.app.FragmentManager
import io.dalledor.android.feature.token.details.explorers.presentation.ExplorersBottomSheet

object TokenExplorersBottomSheetCreator {

    fun show(
        fragmentManager: FragmentManager,
        assetCode: String,
        accountAddress: String?,
    ) {
        // A null accountAddress is passed on unchanged.
        ExplorersBottomSheet.show(fragmentManager, assetCode, accountAddress)
    }
}
