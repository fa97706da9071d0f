package io.dalledor.android.core.domain.mapper

import io.dalledor.android.core.accounts.models.MobileWalletProvider
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.realm.model.premium.MembershipDB
import io.dalledor.android.core.data.realm.model.premium.PremiumDB
import io.dalledor.android.core.domain.model.PremiumFeature
import io.dalledor.android.core.domain.model.PremiumPlanType
import io.dalledor.android.data.local.legacy.models.mobileProvider
import io.dalledor.api.chain.ChainNamespace

object AddressNameMapper {

    /**
     * Returns true if address is address from an EVM chain
     */
    fun isEvmAddress(addressName: AddressName): Boolean = addressName.chainNamespace == ChainNamespace.EVM

    /**
     * Returns true if address is address from Solana
     */
    fun isSolanaAddress(addressName: AddressName): Boolean = addressName.chainNamespace == ChainNamespace.SOLANA

    /**
     * Whether the avatar of the address can be changed
     */
    fun isAvatarEditable(addressName: AddressName): Boolean {
        // Dalledor (with wallet) or Ledger, and EVM only; loyalty, premium and WC checks use the
        // same rule.
        return isDalledorOrLedgerWallet(addressName) && isEvmAddress(addressName)
    }

    /**
     * Dalledor address that has a wallet attached
     */
    fun isDalledorWallet(addressName: AddressName): Boolean = addressName.mobileProvider == MobileWalletProvider.Dalledor && addressName.wallet != null

    fun isLedgerWallet(addressName: AddressName): Boolean = addressName.mobileProvider == MobileWalletProvider.Ledger

    fun isDalledorOrLedgerWallet(addressName: AddressName): Boolean = isDalledorWallet(addressName) || isLedgerWallet(addressName)

    /**
     * All works with loyalty is available for EVM dalledor or ledger addresses
     */
    fun isEligibleForLoyalty(addressName: AddressName): Boolean {
        return isDalledorOrLedgerWallet(addressName) && isEvmAddress(addressName)
    }

    /**
     * Returns whether the user is eligible for premium. For this, user have to have same
     * conditions as for loyalty
     */
    fun isEligibleForPremium(addressName: AddressName): Boolean {
        return isDalledorOrLedgerWallet(addressName) && isEvmAddress(addressName)
    }

    /**
     * All works with wc is available for EVM dalledor or ledger addresses
     */
    fun isEligibleForWC(addressName: AddressName): Boolean {
        return isDalledorOrLedgerWallet(addressName) && isEvmAddress(addressName)
    }

    /**
     * All works with dApp Request connection session is available for Dalledor or EVM Ledger
     * addresses. Read-only Dalledor addresses are NOT eligible.
     */
    fun isEligibleForDappConnection(addressName: AddressName): Boolean {
        // Unlike isEligibleForWC, a Dalledor wallet qualifies on any namespace; Ledger still needs
        // EVM. Read-only Dalledor addresses fail because isDalledorWallet requires a wallet.
        return isDalledorWallet(addressName) || (isLedgerWallet(addressName) && isEvmAddress(addressName))
    }

    fun isDnaAvailable(addressName: AddressName): Boolean = isEvmAddress(addressName)

    fun premiumType(addressName: AddressName): PremiumPlanType {
        // Missing membership or premium data yields NONE, never null.
        return addressName.membershipDB?.premiumDB?.let {
            getPlanType(it)
        } ?: PremiumPlanType.NONE
    }

    fun premiumFeatures(addressName: AddressName): List<PremiumFeature> {
        // Missing data yields an empty list; each raw id is mapped one to one.
        return addressName.membershipDB?.premiumDB?.enabledFeaturesRaw?.map {
            PremiumFeature.fromId(it)
        } ?: listOf()
    }

    private fun getPlanType(premiumDB: PremiumDB): PremiumPlanType {
        return PremiumPlanType.fromId(premiumDB._plan)
    }

    private fun AddressName.getLinkForPremiumBundle(): String {
        val bundleAddress = address
        // "-1" is used in the link when there is no membership or no bundle-parent token.
        val bundleId = this.membershipDB?.let { getBundlePremiumId(it) } ?: "-1"
        // Example: address 0xab with bundle token 7 gives .../bundle/0xab/7.
        return "https://app.dalledor.io/premium-setup/bundle/$bundleAddress/$bundleId"
    }

    private fun getBundlePremiumId(membershipDB: MembershipDB): String? {
        // Picks the first membership token whose premium plan is BundleParent; tokens without
        // premium never match.
        return membershipDB.membershipTokenDB?.find {
            it.premium?.let { premiumDB ->
                getPlanType(premiumDB)
            } == PremiumPlanType.BundleParent
        }?.id
    }

    fun getLinkForPremium(addressName: AddressName): String {
        // Only BundleParent plans get the per-address bundle link; every other plan, including
        // NONE, gets the general page.
        return when (premiumType(addressName)) {
            PremiumPlanType.BundleParent -> addressName.getLinkForPremiumBundle()
            else -> "https://dalledor.io/premium"
        }
    }
}
