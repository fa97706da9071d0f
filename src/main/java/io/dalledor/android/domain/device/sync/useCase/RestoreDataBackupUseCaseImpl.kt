/*
 * Restores app state from a pending device backup held by DataBackupRepository. invoke reads that
 * backup inside a Completable. When the backup is flagged valid, it writes settings, custom
 * chains, bookmarks, favourite tokens and accounts into their repositories, clears the pending
 * copy and applies the saved language. Once that step completes, updateAccountListMeta passes the
 * backup's watchlist and signer addresses to UpdateWalletsMetaUseCase.
 */
package io.dalledor.android.domain.device.sync.useCase

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import io.reactivex.Completable
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.data.repository.ExploreRepository
import io.dalledor.android.core.domain.repository.BrowserBookmarkRepository
import io.dalledor.android.core.domain.useCase.UpdateWalletsMetaUseCase
import io.dalledor.android.core.extensions.combine
import io.dalledor.android.domain.chains.repository.ChainsRepository
import io.dalledor.android.domain.device.sync.models.mapToBrowserBookmarkDB
import io.dalledor.android.domain.device.sync.models.mapToChainInfoDB
import io.dalledor.android.domain.device.sync.models.BackupData
import io.dalledor.android.domain.device.sync.models.mapToAddressName
import io.dalledor.android.domain.device.sync.models.toSyncWidgetBrowserBookmark
import io.dalledor.android.domain.device.sync.repository.DataBackupRepository
import io.dalledor.data.settings.models.Currency
import javax.inject.Inject

internal class RestoreDataBackupUseCaseImpl @Inject constructor(
    private val accountRepository: AccountRepository,
    private val dataBackupRepository: DataBackupRepository,
    private val chainsRepository: ChainsRepository,
    private val browserBookmarkRepository: BrowserBookmarkRepository,
    private val exploreRepository: ExploreRepository,
    private val updateWalletsMetaUseCase: UpdateWalletsMetaUseCase,
) : RestoreDataBackupUseCase {

    /**
     * Saves watchlist addresses, each as an AddressName built from the address alone, together
     * with mapped signer accounts. Any address that already exists is dropped. For example,
     * existing [A] with backup watchlist [A, B] saves only B.
     */
    private fun syncAccountList(deviceSyncData: BackupData) {
        val currentAddresses = accountRepository.allAccounts.map { it.address }

        val watchAccounts = deviceSyncData.watchlistAddressList.map { AddressName(address = it) }
        val signerAccounts = deviceSyncData.accountList.map { it.mapToAddressName() }

        val restoredAddresses =
            (watchAccounts combine signerAccounts).filter { !currentAddresses.contains(it.address) }

        accountRepository.saveAddresses(restoredAddresses)
    }

    private fun syncBookmarks(deviceSyncData: BackupData) {
        browserBookmarkRepository.save(deviceSyncData.favouriteBrowserBookmarks.map { it.mapToBrowserBookmarkDB() })
        browserBookmarkRepository.saveWidgetBookmarks(deviceSyncData.favouriteWidgetBrowserBookmarks.map { it.toSyncWidgetBrowserBookmark() })
        deviceSyncData.favouriteTokens.forEach(exploreRepository::toggleFavoriteAsset)
    }

    /**
     * Reads getPendingDataBackup on its own, so it must be called before
     * invalidatePendingDataBackup clears the backup.
     */
    private fun updateAccountListMeta(): Completable {
        val pendingDataBackup = dataBackupRepository.getPendingDataBackup()
        val watchListAddresses = pendingDataBackup?.watchlistAddressList
        // A missing backup or a missing account list gives an empty signer list, while the
        // watchlist may reach combine as null.
        val signerListAddresses = pendingDataBackup?.accountList?.map { it.address } ?: emptyList()
        val allAccounts = watchListAddresses combine signerListAddresses

        // When there are no addresses, it completes at once without calling
        // UpdateWalletsMetaUseCase.
        return if (allAccounts.isEmpty()) {
            Completable.complete()
        } else {
            updateWalletsMetaUseCase(allAccounts)
        }
    }

    /**
     * updateAccountListMeta() runs when this chain is assembled, not when it is subscribed. It
     * therefore reads the pending backup before the callable below invalidates it. The metadata
     * update runs only after the callable finishes without error.
     */
    override fun invoke(): Completable {
        return Completable
            .fromCallable {
                // With no pending backup or an invalid one, the callable does nothing, but the
                // metadata update still follows.
                dataBackupRepository.getPendingDataBackup()?.let { deviceSyncData ->
                    if (deviceSyncData.isValidSyncedData) {
                        accountRepository.setOnBoardingPassed(true)

                        // An unknown currency title leaves Currency.default unchanged.
                        val currency = Currency.find(deviceSyncData.currencyTitle)
                        if (currency != null) {
                            Currency.default = currency
                        }
                        accountRepository.hideSmallBalance = deviceSyncData.isBalanceHidden
                        accountRepository.setFirstTimeStamp(deviceSyncData.firstRunTimestamp)
                        if (deviceSyncData.isAppReviewed) {
                            accountRepository.appReviewed()
                        }
                        dataBackupRepository.setIncludeNftsInTotal(deviceSyncData.includeNFTsInTotal)
                        dataBackupRepository.setPerksTabOnboarded(deviceSyncData.perksTabOnboarded)

                        val deviceSyncChainList =
                            if (deviceSyncData.customChainListV2?.isNotEmpty() == true) {
                                deviceSyncData.customChainListV2.map { it.mapToChainInfoDB() }
                            } else {
                                deviceSyncData.customChainListV1.map { it.mapToChainInfoDB() }
                            }
                        chainsRepository.updateCustomChainList(deviceSyncChainList)
                        syncBookmarks(deviceSyncData)
                        syncAccountList(deviceSyncData)
                        // The pending backup is cleared only after every restore step above
                        // returns. An exception before this point fails the Completable and leaves
                        // the backup pending.
                        dataBackupRepository.invalidatePendingDataBackup()
                        dataBackupRepository.setForceDeleteDataBackup(false)

                        dataBackupRepository.setLanguage(deviceSyncData.languageCode)
                        // The stored language tag is both saved in the repository and applied
                        // app-wide through AppCompatDelegate.
                        val appLocale = LocaleListCompat.forLanguageTags(deviceSyncData.languageCode)
                        AppCompatDelegate.setApplicationLocales(appLocale)
                    }
                }
            }
            .andThen(updateAccountListMeta())
    }
}
