/*
 * Builds the token details screen as a Fragment, passing the asset code, account address and
 * previous screen name as arguments.
 */
package io.dalledor.android.feature.token.details

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import io.dalledor.android.feature.token.details.presentation.TokenDetailsFragment

object FeatureCreatorTokenDetails {

    fun newInstance(
        assetCode: String,
        accountAddress: String?,
        previousScreenName: String?,
    ): Fragment = TokenDetailsFragment()
        .apply {
            // The address and previous screen name may be stored as null entries, so whatever
            // reads these keys must accept their absence.
            arguments =
                bundleOf(
                    "ASSET_CODE" to assetCode,
                    "KEY_ACCOUNT_ADDRESS" to accountAddress,
                    "PREVIOUS_SCREEN_NAME" to previousScreenName,
                )
        }
}
