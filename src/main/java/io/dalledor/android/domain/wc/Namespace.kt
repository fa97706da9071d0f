package io.dalledor.android.domain.wc

import io.dalledor.android.core.domain.wc.server.models.WCMethod

/**
 * The CAIP-2 namespaces the wallet speaks over WalletConnect, with the JSON-RPC methods and events it proposes to an
 * external wallet and supports as a wallet itself.
 */
@Suppress("EnumEntryName")
enum class Namespace(private val methods: List<WCMethod>, private val rainbowMethods: List<WCMethod>, private val events: List<String>) {
    eip155(
        methods = listOf(
            WCMethod.ETH_SEND_TRANSACTION, WCMethod.ETH_SIGN_TRANSACTION, WCMethod.ETH_SIGN, WCMethod.ETH_PERSONAL_SIGN,
            WCMethod.ETH_SIGN_TYPE_DATA, WCMethod.ETH_SIGN_TYPE_DATA_V4,
        ),
        // Rainbow declines a proposal that asks for methods it does not offer, so it is asked only for these.
        rainbowMethods = listOf(WCMethod.ETH_SEND_TRANSACTION, WCMethod.ETH_PERSONAL_SIGN, WCMethod.ETH_SIGN_TYPE_DATA, WCMethod.ETH_SIGN_TYPE_DATA_V4),
        events = listOf("chainChanged", "accountsChanged"),
    );

    @get:JvmName("defaultMethodNames")
    val defaultMethods: List<String> get() = methods.map { it.value }

    fun getDefaultMethods(): List<String> = defaultMethods

    fun getDefaultMethodsRainbowProvider(): List<String> = rainbowMethods.map { it.value }

    fun getDefaultEvents(): List<String> = events
}
