/*
 * Builds the send-asset screen fragment by passing its arguments straight to
 * SendAssetFragment.newInstance.
 */
package io.dalledor.android.feature.send.asset

import androidx.fragment.app.Fragment
import io.dalledor.android.core.data.model.ui.PositionType
import io.dalledor.android.feature.send.asset.presentation.SendAssetFragment
import io.dalledor.api.chain.ChainCode

object FeatureSendAssetCreator {
    /**
     * Only chainCode and assetPositionType are required. The recipient is passed on under the name
     * address, and any optional value left out is forwarded as null.
     */
    fun newInstance(
        recipient: String? = null,
        assetCode: String? = null,
        chainCode: ChainCode,
        assetPositionType: PositionType,
        amount: String? = null,
    ): Fragment = SendAssetFragment.newInstance(
        address = recipient,
        assetCode = assetCode,
        chainCode = chainCode,
        assetPositionType = assetPositionType,
        amount = amount,
    )
}
