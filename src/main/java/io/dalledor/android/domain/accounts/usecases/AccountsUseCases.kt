/*
 * AccountsUseCases gathers account, portfolio and dapp-connection use cases into one injectable
 * holder, so a caller takes this single dependency instead of about thirty separate ones. Each
 * collaborator arrives as a Dagger Lazy and is exposed as a property that delegates reading to the
 * imported getValue operator, which defers requesting an implementation from Dagger until the
 * property is read. The nested functional interfaces are the contracts. Plain getters return lists
 * or nullable values, observers return RxJava Flowable streams, and network fetches return Single
 * or Observable and take a RequestMeta. The class keeps no state of its own beyond these Lazy
 * handles.
 */
package io.dalledor.android.domain.accounts.usecases

import com.gojuno.koptional.Optional

import dagger.Lazy

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.dalledor.android.core.data.model.ui.Account
import io.dalledor.android.core.data.realm.model.AddressNFTAsset
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.realm.model.Portfolio
import io.dalledor.android.core.di.getValue
import io.dalledor.android.core.domain.interactor.importing.MarkAccountAsImportedUseCase
import io.dalledor.android.core.domain.model.AccountActivityEntity
import io.dalledor.android.core.domain.model.PortfolioValueEntity
import io.dalledor.android.data.api.socket.RequestMeta
import io.dalledor.android.domain.accounts.models.PortfolioShortEntity
import io.dalledor.api.chain.ChainNamespace

import javax.inject.Inject

/**
 * Every parameter is wrapped in Lazy, so building this holder does not build the use cases. The
 * underscore-prefixed names stay constructor parameters only, and the public properties below
 * carry the same names without the underscore.
 */
class AccountsUseCases @Inject constructor(
    _isAccountEligibleForDappConnectionUseCase: Lazy<IsAccountEligibleForDappConnectionUseCase>,
    _observeEligibleAccountsForDappConnectionUseCase: Lazy<ObserveEligibleAccountsForDappConnectionUseCase>,
    _getEligibleAccountsForDappConnectionUseCase: Lazy<GetEligibleAccountsForDappConnectionUseCase>,
    _setDefaultAccountOnPortfolioAssetDetailsUseCase: Lazy<SetDefaultAccountOnPortfolioAssetDetailsUseCase>,
    _getDalledorOrConnectedAccountsUseCase: Lazy<GetDalledorOrConnectedAccountsUseCase>,
    _getWatchlistAccountsUseCase: Lazy<GetWatchlistAccountsUseCase>,
    _getAllAccountsUseCase: Lazy<GetAllAccountsUseCase>,
    _hasAccountsThatNeedToRestoreAccessUseCase: Lazy<HasAccountsThatNeedToRestoreAccessAfterSyncUseCase>,
    _useAsTrackWalletUseCase: Lazy<UseAsTrackWalletUseCase>,
    _getDefaultAddressNameUseCase: Lazy<GetDefaultAddressNameUseCase>,
    _observeMyAccountsUseCase: Lazy<ObserveMyAccountsUseCase>,
    _markAccountAsImportedUseCase: Lazy<MarkAccountAsImportedUseCase>,
    _getMyAccountsUseCase: Lazy<GetMyAccountsUseCase>,
    _fetchPortfolioDecompositionUseCase: Lazy<FetchPortfolioDecompositionUseCase>,
    _getEligibleAddressForDappConnectionUseCase: Lazy<GetEligibleAddressForDappConnectionUseCase>,
    _getTotalPortfolioUseCase: Lazy<GetTotalPortfolioUseCase>,
    _observerTotalPortfolioUseCase: Lazy<ObserverTotalPortfolioUseCase>,
    _getAccountUseCase: Lazy<GetAccountUseCase>,
    _getEligibleReferralAccountsUseCase: Lazy<GetEligibleReferralAccountsUseCase>,
    _observeIsBalanceHiddenUseCase: Lazy<ObserveIsBalanceHiddenUseCase>,
    _getAccountsThatOwnsAssetUseCase: Lazy<GetAccountsThatOwnsAssetUseCase>,
    _getSelectedAccountUseCase: Lazy<GetSelectedAccountUseCase>,
    _getAccountNftUseCase: Lazy<GetAccountNftUseCase>,
    _isReadOnlyWalletNotificationIsNotShownUseCase: Lazy<IsReadOnlyWalletNotificationIsNotShownUseCase>,
    _hasPremiumAccessUseCase: Lazy<HasPremiumAccessUseCase>,
    _observeAccountPortfolioValueUseCase: Lazy<ObserveAccountPortfolioValueUseCase>,
    _doesMyOrProviderAccountExistUseCase: Lazy<DoesMyOrProviderAccountExistUseCase>,
    _setDefaultAccountUseCase: Lazy<SetDefaultAccountUseCase>,
    _fetchActiveAccountInfoUsecase: Lazy<FetchActiveAccountsInfo>,
    _fetchPortfolioUseCase: Lazy<FetchPortfoliosShortUseCase>,
    _getBestAccountCandidateUseCase: Lazy<GetBestAccountCandidateForUseCase>,
) {

    // Its type is FetchActiveAccountsInfo, the variant that also takes RequestMeta and a fallback
    // flag and returns an Observable. It is not the FetchActiveAccountsUseCase interface declared
    // further down.
    val fetchActiveAccountsUseCase by _fetchActiveAccountInfoUsecase

    val fetchPortfolioUseCase by _fetchPortfolioUseCase

    val getEligibleAccountsForDappConnectionUseCase by _getEligibleAccountsForDappConnectionUseCase

    val markAccountAsImportedUseCase by _markAccountAsImportedUseCase

    val getMyAccountsUseCase by _getMyAccountsUseCase

    val fetchPortfolioDecompositionUseCase by _fetchPortfolioDecompositionUseCase

    val getEligibleAddressForDappConnectionUseCase by _getEligibleAddressForDappConnectionUseCase

    val getDefaultAddressNameUseCase by _getDefaultAddressNameUseCase

    val getTotalPortfolioUseCase by _getTotalPortfolioUseCase

    val observerTotalPortfolioUseCase by _observerTotalPortfolioUseCase

    val isAccountEligibleForDappConnectionUseCase by _isAccountEligibleForDappConnectionUseCase

    val observeEligibleAccountsForDappConnectionUseCase by _observeEligibleAccountsForDappConnectionUseCase

    val getDalledorOrConnectedAccountsUseCase by _getDalledorOrConnectedAccountsUseCase

    val getWatchlistAccountsUseCase by _getWatchlistAccountsUseCase

    val getAllAccountsUseCase by _getAllAccountsUseCase

    // The property name ends in AfterSync, matching its type, while its constructor parameter
    // omits that suffix.
    val hasAccountsThatNeedToRestoreAccessAfterSyncUseCase by _hasAccountsThatNeedToRestoreAccessUseCase

    val useAsTrackWalletUseCase by _useAsTrackWalletUseCase

    val setDefaultAccountOnPortfolioAssetDetailsUseCase by _setDefaultAccountOnPortfolioAssetDetailsUseCase

    val getAccountUseCase by _getAccountUseCase

    val observeMyAccountsUseCase by _observeMyAccountsUseCase

    val getEligibleReferralAccountsUseCase by _getEligibleReferralAccountsUseCase

    val getAccountsThatOwnsAssetUseCase by _getAccountsThatOwnsAssetUseCase

    val observeIsBalanceHiddenUseCase by _observeIsBalanceHiddenUseCase

    val getSelectedAccountUseCase by _getSelectedAccountUseCase

    val getAccountNftUseCase by _getAccountNftUseCase

    val isReadOnlyWalletNotificationIsNotShownUseCase by _isReadOnlyWalletNotificationIsNotShownUseCase

    val hasPremiumAccessUseCase by _hasPremiumAccessUseCase

    val observeAccountPortfolioValueUseCase by _observeAccountPortfolioValueUseCase

    val doesMyOrProviderAccountExistUseCase by _doesMyOrProviderAccountExistUseCase

    val setDefaultAccountUseCase by _setDefaultAccountUseCase

    // It is backed by GetBestAccountCandidateForUseCase, which picks one account for a chain
    // namespace.
    val getBestAccountCandidateUseCase by _getBestAccountCandidateUseCase

    // Returns a snapshot list rather than a stream, so callers that need updates should use the
    // Flowable-based observers instead.
    fun interface GetDalledorOrConnectedAccountsUseCase {

        operator fun invoke(): List<Account>
    }

    fun interface GetDefaultAddressNameUseCase {

        operator fun invoke(): AddressName?
    }

    fun interface GetMyAccountsUseCase {

        operator fun invoke(): List<AddressName>
    }

    fun interface ObserveMyAccountsUseCase {

        operator fun invoke(): Flowable<List<Account>>
    }

    fun interface GetEligibleAccountsForDappConnectionUseCase {

        operator fun invoke(): List<Account>
    }

    // invoke is not marked operator here, so callers must write invoke() explicitly rather than
    // calling the instance like a function.
    fun interface ObserveEligibleAccountsForDappConnectionUseCase {

        fun invoke(): Flowable<List<Account>>
    }

    fun interface GetBestAccountCandidateForUseCase {

        /**
         * Returns null when no account qualifies for the namespace. When onlyEligibleForConnection
         * is true, the candidate set is narrowed before choosing.
         */
        operator fun invoke(
            chainNamespace: ChainNamespace,
            onlyEligibleForConnection: Boolean
        ): Account?
    }

    fun interface GetEligibleAddressForDappConnectionUseCase {

        /**
         * Null means no eligible address is available. Callers must handle that case.
         */
        operator fun invoke(): String?

    }

    fun interface GetEligibleReferralAccountsUseCase {

        operator fun invoke(): List<AddressName>
    }

    fun interface IsAccountEligibleForDappConnectionUseCase {

        /**
         * Takes a raw address string rather than an Account, so the check can run before an
         * Account model is loaded.
         */
        operator fun invoke(address: String): Boolean
    }

    fun interface GetTotalPortfolioUseCase {

        operator fun invoke(address: String): Portfolio?
    }

    // Portfolio is wrapped in Optional because RxJava 2 streams cannot emit null. An absent
    // portfolio arrives as an empty Optional rather than ending the stream. invoke is not an
    // operator, so it must be called by name.
    fun interface ObserverTotalPortfolioUseCase {

        fun invoke(address: String): Flowable<Optional<Portfolio>>
    }

    fun interface GetAccountsThatOwnsAssetUseCase {

        /**
         * Returns address strings, not Account objects, for every account holding the given asset
         * code. An empty list means none do.
         */
        operator fun invoke(assetCode: String): List<String>
    }

    fun interface ObserveIsBalanceHiddenUseCase {

        operator fun invoke(): Flowable<Boolean>
    }

    fun interface GetSelectedAccountUseCase {

        operator fun invoke(): Account?
    }

    fun interface GetAccountNftUseCase {

        /**
         * invoke is not an operator, so it must be called by name. Null means the address holds no
         * NFT under that asset code.
         */
        fun invoke(address: String, assetCode: String): AddressNFTAsset?
    }

    // This is a plain interface with a suspend member, so it cannot be supplied as a lambda and
    // must be invoked from a coroutine. It accepts a null AddressName.
    interface IsReadOnlyWalletNotificationIsNotShownUseCase {

        suspend operator fun invoke(addressName: AddressName?): Boolean
    }

    // As with the total portfolio observer, a missing value is emitted as an empty Optional so the
    // Flowable keeps running.
    fun interface ObserveAccountPortfolioValueUseCase {
        operator fun invoke(
            accountAddress: String
        ): Flowable<Optional<PortfolioValueEntity>>
    }

    fun interface DoesMyOrProviderAccountExistUseCase {

        operator fun invoke(): Boolean
    }

    fun interface SetDefaultAccountUseCase {
        /**
         * Returns nothing. Callers learn the new default only by reading or observing accounts
         * afterwards.
         */
        operator fun invoke(address: String)
    }

    // This single-response variant takes only addresses. The holder exposes
    // FetchActiveAccountsInfo instead.
    fun interface FetchActiveAccountsUseCase {
        operator fun invoke(addresses: List<String>): Single<List<AccountActivityEntity>>
    }

    // Returns an Observable, so more than one list may be emitted per call. startWithFallBack is
    // passed through to the implementation along with the request metadata.
    fun interface FetchActiveAccountsInfo {
        operator fun invoke(
            addresses: List<String>,
            meta: RequestMeta,
            startWithFallBack: Boolean
        ): Observable<List<AccountActivityEntity>>
    }

    // Emits exactly one list or an error, as a Single.
    fun interface FetchPortfoliosShortUseCase {
        operator fun invoke(
            addresses: List<String>,
            meta: RequestMeta
        ): Single<List<PortfolioShortEntity>>
    }

    // Returns Unit, so any decomposition result must be read through other use cases rather than
    // from this call.
    fun interface FetchPortfolioDecompositionUseCase {
        operator fun invoke(walletAddress: String, requestMeta: RequestMeta)
    }
}
