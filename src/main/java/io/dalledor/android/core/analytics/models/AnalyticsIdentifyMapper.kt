/*
 * Builds one AnalyticsWalletInfoEntity from a list of AddressName entries. The list is split by
 * wallet container type, and each part is summed from portfolio values and converted through
 * ExchangeRate.toUsd. The counts come from the same list. An empty list yields zero counts and
 * sums of toUsd(0.0).
 */
package io.dalledor.android.core.analytics.models

import io.dalledor.android.analytics.models.AnalyticsWalletInfoEntity
import io.dalledor.android.core.data.model.entity.ExchangeRate
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.realm.model.WalletContainerType
import io.dalledor.android.core.data.realm.model.WalletOrigin

object AnalyticsIdentifyMapper {
    fun mapToAnalyticsWalletInfoEntity(dalledorWallets: List<AddressName>): AnalyticsWalletInfoEntity {
        val privateKeysWallet =
            dalledorWallets.filter { it.wallet?.type == WalletContainerType.PrivateKeyBased }
        val smallPhrasedWallets =
            dalledorWallets.filter { it.wallet?.type == WalletContainerType.MnemonicBased }

        val privateKeysSumInUsd = calculateSumInUsd(privateKeysWallet)
        val smallPhrasedSumInUsd = calculateSumInUsd(smallPhrasedWallets)

        // Counts distinct container ids rather than addresses: three mnemonic addresses sharing
        // one container count as 1, and all entries with a null containerId form a single group.
        val smallPhrasedCount: Int = smallPhrasedWallets
            .groupBy { it.wallet?.containerId }.size
        // Counts imported entries of any container type.
        val importedWalletsCount = dalledorWallets
            .filter { it.wallet?.origin == WalletOrigin.Imported }.size
        val privateKeysCount = privateKeysWallet.size
        // Sums every entry, including those whose wallet is null or of another type, so this can
        // exceed the two partial sums combined.
        val totalWalletsSumInUsd = calculateSumInUsd(dalledorWallets)
        val totalWalletsCount = dalledorWallets.size

        return AnalyticsWalletInfoEntity(
            totalValuePrivateKeysWallets = privateKeysSumInUsd,
            totalValueWalletsWithSeedPhrase = smallPhrasedSumInUsd,
            numWalletGroups = smallPhrasedCount,
            numImportedWallets = importedWalletsCount,
            numWalletsWithPrivateKeys = privateKeysCount,
            totalValueDalledorWallets = totalWalletsSumInUsd,
            numDalledorWallets = totalWalletsCount
        )
    }

    private fun calculateSumInUsd(wallets: List<AddressName>): Double {
        // A missing portfolio counts as 0.0, and the conversion runs once on the summed value.
        val sum = wallets.sumOf {
            it.portfolio?.value ?: 0.0
        }
        return ExchangeRate.toUsd(sum)
    }
}
