/*
 * Models a JSON body listing wallets and builds its entries from stored AddressName records.
 * toWallet looks up the record's mobile provider, turns it into a lowercase provider label, and
 * copies the address, avatar URL, display name, notification flag and summary membership into a
 * Wallet.
 */
package io.dalledor.android.core.data.model.net.response

import com.google.gson.annotations.SerializedName

import io.dalledor.android.core.accounts.models.MobileWalletProvider
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.data.local.legacy.models.getMobileProvider

data class WebWalletResponse(
        @SerializedName("wallets")
        val wallets: List<Wallet>
) {
    /**
     * One wallet entry; providerName has no SerializedName annotation, so Gson uses the field name
     * itself as the key under its default naming.
     */
    data class Wallet(
            @SerializedName("address")
            val address: String,
            @SerializedName("boxAvatarUrl")
            val boxAvatarUrl: String?,
            @SerializedName("name")
            val name: String,
            @SerializedName("subscribed")
            val subscribed: Boolean,
            @SerializedName("group")
            val group: String,
            val providerName: String?
    )

    companion object {
        internal fun AddressName.toWallet(): Wallet {
            val mobileWalletProvider = getMobileProvider()
            // The when has no else branch and covers the nullable provider exhaustively, so a new
            // provider constant must get a label here before this compiles; a null provider gives
            // a null label.
            val providerName = when (mobileWalletProvider) {
                null -> null
                MobileWalletProvider.Trust -> "trust"
                MobileWalletProvider.Metamack -> "metamask"
                // All of these providers share the one label "walletconnect".
                MobileWalletProvider.Gnosis, MobileWalletProvider.TokenPocket, MobileWalletProvider.Argent,
                MobileWalletProvider.MathWallet, MobileWalletProvider.Pillar, MobileWalletProvider.Nash,
                MobileWalletProvider.MyKey, MobileWalletProvider.CryptoCom, MobileWalletProvider.Rainbow,
                MobileWalletProvider.OneInch -> "walletconnect"
                MobileWalletProvider.Magic -> "magic"
                MobileWalletProvider.ImToken -> "imtoken"
                MobileWalletProvider.Ledger -> "ledger"
                MobileWalletProvider.Dalledor -> "dalledor"
            }

            return Wallet(
                    address = address,
                    boxAvatarUrl = avatar?.avatarUrl,
                    name = displayName,
                    subscribed = notificationsTurnedOn,
                    group = if (isInSummary) "Primary" else "Secondary",
                    providerName = providerName
            )
        }
    }
}
