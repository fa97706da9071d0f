package io.dalledor.android.domain.chains.useCase

import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.model.ChainInfoBalanceEntity

/**
 * Sorts chain list with balance by next priority:
 * 1. All Networks —native
 * 2. SOLANA — native
 * 3. Pinned by user chains — desc by balance value
 * 4. Rest of supported chains with balance — desc by balance value
 * 5. Rest of chains — sorted by sorting order (desc) if [byTvl], otherwise by name (asc)
 */
internal fun List<ChainInfoBalanceEntity>.sortByRules(byTvl: Boolean = false): List<ChainInfoBalanceEntity> {
    val allNetwork = find {
        it.chainInfo.chainCode == ChainInfo.all.chainCode
    }
    val solana = find {
        it.chainInfo.chainSlug == "solana"
    }

    val filtered = filter {
        // When no Solana entry exists, this compares against null and keeps every entry. The
        // Solana and All Networks entries are removed, so each appears once, up front.
        it.chainInfo.chainCode != solana?.chainInfo?.chainCode && it !== allNetwork
    }

    val (chainsPinned, chainsSupported) = filtered.partition { it.chainInfo.isPinned }
    val (supportedConnected, supportedDisconnected) = chainsSupported.partition {
        // Chains missing a balance or not supported fall to the last group, which is ordered by
        // sortOthers rather than by value.
        it.chainBalanceEntity != null && it.chainInfo.isSupported
    }

    // Pinned chains stay in the pinned group even when unsupported or without a balance. A null
    // balance sorts last in descending order, so pinned chains without one follow those with one.
    val chainsPinnedSorted = chainsPinned.sortedByDescending { it.chainBalanceEntity?.value }
    val chainsSupportedSorted = supportedConnected.sortedByDescending { it.chainBalanceEntity?.value }
    val supportedDisconnectedSorted = supportedDisconnected.sortOthers(byTvl)

    return buildList {
        if (allNetwork != null) add(allNetwork)
        if (solana != null) add(solana)
        addAll(chainsPinnedSorted + chainsSupportedSorted + supportedDisconnectedSorted)
    }
}

private fun List<ChainInfoBalanceEntity>.sortOthers(byTvl: Boolean): List<ChainInfoBalanceEntity> =
    if (byTvl) {
        // Higher sortingOrder comes first here, unlike sortByRulesWithoutBalance, which sorts it
        // ascending.
        sortedByDescending { it.chainInfo.sortingOrder }
    } else {
        sortedBy { it.chainInfo.name }
    }

/**
 * Sorts chain list without regard to balance: SOLANA first, then pinned by user, after rest supported,
 * after not supported but connected and after not supported and disconnected.
 * Each group is sorted by sorting order (asc).
 */
internal fun List<ChainInfoBalanceEntity>.sortByRulesWithoutBalance(): List<ChainInfoBalanceEntity> {
    val solana = find {
        it.chainInfo.chainSlug == "solana"
    }

    val filtered = filter {
        it.chainInfo.chainCode != solana?.chainInfo?.chainCode
    }

    val (pinned, rest) = filtered.partition { it.chainInfo.isPinned }

    val pinnedSorted = pinned.sortedBy { it.chainInfo.sortingOrder }
    val (rest1, restDisconnected) = rest.partition {
        // Unsupported but connected chains are kept here so they come before chains that are both
        // unsupported and disconnected.
        it.chainInfo.isSupported || it.chainInfo.isConnected
    }
    // Supported chains come first, whatever their connection state.
    val (supported, notSupported) = rest1.partition { it.chainInfo.isSupported }

    val supportedSorted = supported.sortedBy { it.chainInfo.sortingOrder }
    val notSupportedSorted = notSupported.sortedBy { it.chainInfo.sortingOrder }
    val disconnectedSorted = restDisconnected.sortedBy { it.chainInfo.sortingOrder }

    return (solana?.let { listOf(it) } ?: emptyList()) +
            pinnedSorted +
            supportedSorted +
            notSupportedSorted +
            disconnectedSorted
}
