/*
 * Converts chain namespaces to stored integer codes and back, and picks event subscriptions based
 * on whether a provider is set.
 */
package io.dalledor.android.core.data.realm.model

import io.dalledor.api.chain.ChainNamespace

internal fun getEventNotifications(provider: String?) =
    if (provider.isNullOrEmpty()) {
        EventNotificationSubscription.tradeMintSendEvents()
    } else {
        EventNotificationSubscription.all()
    }

fun ChainNamespace.getDb() =
    when (this) {
        ChainNamespace.SOLANA -> 2
        else -> 1
    }

@JvmName("getDbOf")
fun getDb(chainNamespace: ChainNamespace) = chainNamespace.getDb()

internal fun getChainNamespace(chainNamespaceDb: Int): ChainNamespace {
    // The first matching namespace wins: 2 gives SOLANA, and an unmatched code such as 5 gives
    // UNKNOWN.
    return ChainNamespace.entries.find { it.getDb() == chainNamespaceDb } ?: ChainNamespace.UNKNOWN
}
