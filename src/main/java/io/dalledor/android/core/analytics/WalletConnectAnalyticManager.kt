/*
 * Reports WalletConnect dapp events to the injected AnalyticsManager: approval, rejection, signed
 * transactions, signed messages and connection failures. Approval sends two events, a plain named
 * event and then a dapp request event; the signing methods send only a dapp request event, and
 * rejection and failure send only plain named events. Every DappAnalyticsInformation built here
 * uses the WC event context.
 */
package io.dalledor.android.core.analytics

import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.analytics.models.AnalyticsTransactionInfo
import io.dalledor.android.core.analytics.models.DappAnalyticsInformation
import io.dalledor.android.core.analytics.models.trackDappRequestEvent

import javax.inject.Inject

class WalletConnectAnalyticManager @Inject constructor(
    private val analyticsManager: AnalyticsManager,
) {
    fun trackConnectionApproved(
        walletAddress: String,
        walletProvider: String,
        dAppDomain: String,
    ) {
        // Plain event with a fixed api_client_name; the wallet address is left out here and sent
        // only in the request event below.
        analyticsManager.trackEvent(
            "Dapp: Dapp Connection",
            mapOf(
                "dapp_domain" to dAppDomain,
                "api_client_name" to "Dalledor Mobile",
                "wallet_provider" to walletProvider,
            ),
        )
        // The Connected request carries no action type or hash, and an empty chain slug since no
        // chain is passed to this method.
        analyticsManager.trackDappRequestEvent(
            DappAnalyticsInformation(
                context = DappAnalyticsInformation.EventContext.WC,
                dAppDomain = dAppDomain,
                walletProvider = walletProvider,
                walletAddress = walletAddress,
                type = DappAnalyticsInformation.Type.Connected,
                actionType = null,
                chainSlug = "",
                hash = null,
            ),
        )
    }

    /**
     * Sends only the domain; no dapp request event is recorded for a rejection.
     */
    fun trackConnectionRejected(dAppDomain: String) {
        analyticsManager.trackEvent(
            "Wallet Connect: Rejected dapp connection",
            mapOf(
                "dapp_domain" to dAppDomain,
            ),
        )
    }

    fun trackTransactionSigned(
        walletAddress: String,
        walletProvider: String,
        dAppDomain: String,
        chainSlug: String,
        actionType: String,
        hash: String,
        analyticsTransactionInfo: AnalyticsTransactionInfo?,
    ) {
        // Only method that passes analyticsTransactionInfo, which may be null; the hash comes
        // straight from the caller.
        analyticsManager.trackDappRequestEvent(
            DappAnalyticsInformation(
                context = DappAnalyticsInformation.EventContext.WC,
                dAppDomain = dAppDomain,
                walletProvider = walletProvider,
                walletAddress = walletAddress,
                type = DappAnalyticsInformation.Type.SignedTransaction,
                actionType = actionType,
                chainSlug = chainSlug,
                hash = hash,
                analyticsTransactionInfo = analyticsTransactionInfo,
            ),
        )
    }

    /**
     * A null reason is reported as "Unknown", so the message field is always present.
     */
    fun trackConnectionFailure(reason: String? = null) {
        analyticsManager.trackEvent(
            "Error",
            mapOf(
                "name" to "Connection failed",
                "message" to (reason ?: "Unknown"),
            ),
        )
    }

    fun trackMessageSigned(
        walletAddress: String,
        walletProvider: String,
        dAppDomain: String,
        chainSlug: String,
        actionType: String,
    ) {
        // Same shape as a signed transaction but with a null hash and no transaction info.
        analyticsManager.trackDappRequestEvent(
            DappAnalyticsInformation(
                context = DappAnalyticsInformation.EventContext.WC,
                dAppDomain = dAppDomain,
                walletProvider = walletProvider,
                walletAddress = walletAddress,
                type = DappAnalyticsInformation.Type.SignedMessage,
                actionType = actionType,
                chainSlug = chainSlug,
                hash = null,
            ),
        )
    }
}
