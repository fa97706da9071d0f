/*
 * Holds the data for one dapp analytics event and flattens it into a string-keyed map for
 * tracking. toHashMap always writes five base keys, then adds the hash, chain, action type and
 * transaction fields only when they are present. The nested enums supply the display values for
 * the event's context, its type and its signing kind.
 */
package io.dalledor.android.core.analytics.models

import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.extensions.UrlExtensions
import io.dalledor.utils.nullOnThrow

data class DappAnalyticsInformation(
    val context: EventContext,
    val dAppDomain: String,
    val walletProvider: String,
    val walletAddress: String,
    var userId: String = "",
    val type: Type,
    val actionType: String?,
    val chainSlug: String = "",
    val hash: String? = null,
    val analyticsTransactionInfo: AnalyticsTransactionInfo? = null
) {

    fun toHashMap(): HashMap<String, Any> {
        // The wallet address goes through AddressUtil.lowercaseAddress rather than being sent as
        // given, and the context contributes its display value, not its enum name.
        val eventAnalyticsMap = hashMapOf<String, Any>(
            "user_id" to userId,
            "client_scope" to context.value,
            "wallet_address" to with(AddressUtil) { walletAddress.lowercaseAddress() },
            "wallet_provider" to walletProvider,
            // Falls back to the raw domain when it cannot be parsed
            "dapp_domain" to (nullOnThrow { with(UrlExtensions) { dAppDomain.extractDomain() } } ?: dAppDomain)
        )

        hash?.let { eventAnalyticsMap.put("hash", it) }

        // An empty or whitespace-only slug, including the default, leaves the chain key out
        // entirely.
        if (chainSlug.isNotBlank()) eventAnalyticsMap.put("chain", chainSlug)

        actionType?.let { eventAnalyticsMap.put("action_type", actionType) }

        // Transaction keys are merged last, so any key they share with the entries above
        // overwrites them.
        analyticsTransactionInfo?.let { eventAnalyticsMap.putAll(analyticsTransactionInfo.toHashMap()) }

        return eventAnalyticsMap
    }

    enum class SigningType(val value: String) {
        EXECUTE("Execute"),
        PERSONAL_SIGN("personal_sign"),
        ETH_SIGN("eth_sign"),
        TYPED_DATA("eth_signTypedData"),
        SOLANA_MESSAGE("solana_message");
    }

    /**
     * Each type pairs a display value with a separate snake_case path.
     */
    enum class Type(val value: String, val path: String) {
        Connected("Dapp Connection", "dapp_connection"),
        SignedMessage("Transaction: Signed Message", "signed_message"),
        SignedTransaction("Transaction: Signed Transaction", "signed_transaction");
    }

    enum class EventContext(val value: String) {
        WC("Wallet Connect"),
        Avatar("Avatar"),
        DalledorDNA("Dalledor DNA"),
        Browser("External Dapp"),
        GenesisMigration("Genesis migration flow"),
        Swap("Swap"),
        Buy("Buy"),
        Sell("Sell"),
        Send("Send"),
        Bridge("Bridge"),
        ClaimXp("Claim XP"),
        Stake("Staking")
    }
}
