/*
 * Converts explore wallets, stored recent searches and address-name records into
 * PopularWalletUIItem rows, and converts a row back into a recent-search record. Each forward map
 * builds an avatar from the lowercased address. It then picks a display identity that falls back
 * to the shortened address and fills a secondary address line. The reverse map stamps the record
 * with the current time in milliseconds.
 */
package io.dalledor.android.ui.mappers

import com.reown.util.empty
import io.dalledor.android.R
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.realm.model.SearchRecentWalletDB
import io.dalledor.android.data.zpi.net.response.explore.DalledorExploreWallet
import io.dalledor.android.ui.components.items.PopularWalletUIItem
import io.dalledor.android.ui.components.models.AvatarUI

object PopularWalletUiMapper {

    fun map(wallet: DalledorExploreWallet): PopularWalletUIItem {
        val avatarUI = AvatarUI(
            AddressUtil.lowercaseAddress(wallet.address),
            wallet.iconUrl.orEmpty(),
            null,
            wallet.premium == true
        )

        // With no name, the shortened address becomes the identity and the address line below
        // stays empty, so the address is not shown twice. With a name, the name is the identity
        // and the shortened address goes underneath.
        val identity = wallet.name.orEmpty().ifEmpty {
            AddressUtil.shorten(wallet.address!!)
        }

        val address = if (wallet.name.isNullOrBlank()) String.empty else AddressUtil.shorten(wallet.address.orEmpty())

        return PopularWalletUIItem(
            avatarUI,
            identity,
            address,
            wallet.address.orEmpty()
        )
    }

    fun map(wallet: SearchRecentWalletDB): PopularWalletUIItem {
        val avatarUI = AvatarUI(
            AddressUtil.lowercaseAddress(wallet.address),
            wallet.avatarUrl,
            null,
            wallet.premium
        )

        val identity = wallet.identity.orEmpty().ifEmpty {
            AddressUtil.shorten(wallet.address)
        }

        val address = if (wallet.identity.isNullOrBlank()) String.empty else AddressUtil.shorten(wallet.address)

        // Only recent searches pass a close icon as the extra argument.
        return PopularWalletUIItem(
            avatarUI,
            identity,
            address,
            wallet.address,
            R.drawable.ic_close
        )
    }

    fun map(wallet: AddressName): PopularWalletUIItem {
        val identity = wallet.identities.firstOrNull()?.name.orEmpty()

        val avatarUI = AvatarUI(
            wallet.address.lowercase(),
            wallet.avatar?.avatarUrl.orEmpty(),
            null,
            wallet.isPremium()
        )

        // The shortened address line is always filled here, even when it is also used as the
        // identity.
        return PopularWalletUIItem(
            avatarUI,
            identity.ifEmpty { AddressUtil.shorten(wallet.address) },
            AddressUtil.shorten(wallet.address),
            wallet.address
        )
    }

    /**
     * Only the address, identity, avatar url and premium flag are stored; the secondary address
     * line is rebuilt when the record is mapped back.
     */
    fun map(wallet: PopularWalletUIItem): SearchRecentWalletDB {
        return SearchRecentWalletDB(
            wallet.address,
            wallet.identity,
            wallet.avatarUI.url,
            wallet.avatarUI.premiumMember,
            System.currentTimeMillis()
        )
    }
}
