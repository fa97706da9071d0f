/*
 * Builds a CreateWalletFragment whose launch options are packed into its arguments bundle,
 * exposing some bundle keys as public constants for readers.
 */
package io.dalledor.android.feature.create.wallet

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import io.dalledor.android.feature.create.wallet.presentation.CreateWalletFragment

object FeatureCreateWalletCreator {
    /**
     * The constant's name and its stored string differ, so readers should use the constant rather
     * than a literal.
     */
    const val KEY_RETURN_TO_TRADE = "RETURN_TO_SWAP"
    const val KEY_SHOULD_OPEN_PORTFOLIO_SCREEN = "KEY_SHOULD_OPEN_PORTFOLIO_SCREEN"
    const val IS_FROM_CLOUD_BACKUP = "IS_FROM_CLOUD_BACKUP"

    /**
     * Only privateData is required; the nullable container data and id still go into the bundle,
     * as null values.
     */
    fun newInstance(
        privateData: ByteArray,
        walletContainerData: ByteArray? = null,
        walletContainerId: String? = null,
        shouldOpenPortfolioScreen: Boolean = false,
        fromCloudBackup: Boolean = false,
        shouldExit: Boolean = false,
        returnToTrade: Boolean = false
    ): Fragment = CreateWalletFragment().apply {
        // The other keys are plain literals, so readers must match these exact strings.
        arguments = bundleOf(
            "PRIVATE_DATA" to privateData,
            "WALLET_CONTAINER" to walletContainerData,
            KEY_SHOULD_OPEN_PORTFOLIO_SCREEN to shouldOpenPortfolioScreen,
            IS_FROM_CLOUD_BACKUP to fromCloudBackup,
            "WALLET_CONTAINER_ID" to walletContainerId,
            "SHOULD_FINISH_ADDRESS_KEY" to shouldExit,
            KEY_RETURN_TO_TRADE to returnToTrade
        )
    }
}
