/*
 * Builds a deep link carrying an address and an asset code as query parameters, and sets it as the
 * data of an Intent the caller passes in.
 */
package io.dalledor.android.feature.android.widgets.utils

import android.content.Intent
import android.net.Uri

internal object DeepLinkUtils {

    // By address and token id
    fun detailsAssetDeepLink(intent: Intent, address: String, tokenId: String): Intent {
        // The query keys are the constant names themselves, giving a link like
        // ...?ADDRESS_KEY=<address>&ASSET_CODE=<tokenId>.
        val deeplink = Uri.parse("https://app.wallet.example/detail/asset?$ADDRESS_KEY=$address&$ASSET_CODE=$tokenId")

        return intent.setData(deeplink)
    }

    private const val ASSET_CODE = "ASSET_CODE"
    private const val ADDRESS_KEY = "ADDRESS_KEY"
}
