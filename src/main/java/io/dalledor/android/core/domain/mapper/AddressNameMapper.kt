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
    fun AddressName.isEvmAddress(): Boolean = chainNamespace == ChainNamespace.EVM

    /**
     * Returns true if address is address from Solana
     */
    fun AddressName.isSolanaAddress(): Boolean = chainNamespace == ChainNamespace.SOLANA

    /**
     * Whether the avatar of the address can be changed
     */
    fun AddressName.isAvatarEditable(): Boolean {
        // Dalledor (with wallet) or Ledger, and EVM only; loyalty, premium and WC checks use the
        // same rule.
        return isDalledorOrLedgerWallet() && isEvmAddress()
    }

    /**
     * Dalledor address that has a wallet attached
     */
    fun AddressName.isDalledorWallet(): Boolean = mobileProvider == MobileWalletProvider.Dalledor && wallet != null

    fun AddressName.isLedgerWallet(): Boolean = mobileProvider == MobileWalletProvider.Ledger

    fun AddressName.isDalledorOrLedgerWallet(): Boolean = isDalledorWallet() || isLedgerWallet()

    /**
     * All works with loyalty is available for EVM dalledor or ledger addresses
     */
    fun AddressName.isEligibleForLoyalty(): Boolean {
        return isDalledorOrLedgerWallet() && isEvmAddress()
    }

    /**
     * Returns whether the user is eligible for premium. For this, user have to have same
     * conditions as for loyalty
     */
    fun AddressName.isEligibleForPremium(): Boolean {
        return isDalledorOrLedgerWallet() && isEvmAddress()
    }

    /**
     * All works with wc is available for EVM dalledor or ledger addresses
     */
    fun AddressName.isEligibleForWC(): Boolean {
        return isDalledorOrLedgerWallet() && isEvmAddress()
    }

    /**
     * All works with dApp Request connection session is available for Dalledor or EVM Ledger
     * addresses. Read-only Dalledor addresses are NOT eligible.
     */
    fun AddressName.isEligibleForDappConnection(): Boolean {
        // Unlike isEligibleForWC, a Dalledor wallet qualifies on any namespace; Ledger still needs
        // EVM. Read-only Dalledor addresses fail because isDalledorWallet requires a wallet.
        return isDalledorWallet() || (isLedgerWallet() && isEvmAddress())
    }

    fun AddressName.isDnaAvailable(): Boolean = isEvmAddress()

    fun AddressName.premiumType(): PremiumPlanType {
        // Missing membership or premium data yields NONE, never null.
        return this.membershipDB?.premiumDB?.let {
            getPlanType(it)
        } ?: PremiumPlanType.NONE
    }

    fun AddressName.premiumFeatures(): List<PremiumFeature> {
        // Missing data yields an empty list; each raw id is mapped one to one.
        return this.membershipDB?.premiumDB?.enabledFeaturesRaw?.map {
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

    fun AddressName.getLinkForPremium(): String {
        // Only BundleParent plans get the per-address bundle link; every other plan, including
        // NONE, gets the general page.
        return when (premiumType()) {
            PremiumPlanType.BundleParent -> getLinkForPremiumBundle()
            else -> "https://dalledor.io/premium"
        }
    }
}
