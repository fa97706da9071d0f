/*
 * Imports accounts from a deep-link URL that carries a dataid query parameter and a fragment key.
 * Each list of address names from the repository is turned into addresses and passed to the
 * wallet-metadata use case, whose result is handed to the NFT-fetch use case before the original
 * list is emitted. A URL lacking either part yields an error observable without calling any
 * dependency.
 */
package io.dalledor.android.core.domain.interactor.importing

import android.net.Uri
import io.reactivex.Observable
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.domain.exception.InvalidDeepLinkParametersExceptions
import io.dalledor.android.core.domain.useCase.FetchNFTsBasedOnWalletsMetaUseCase
import io.dalledor.android.core.domain.useCase.GetWalletsMetaWithAbilityToSaveToDbUseCase
import io.dalledor.android.data.api.socket.RequestMeta
import javax.inject.Inject

class ImportAccountsInteractor @Inject constructor(
    private val accountRepository: AccountRepository,
    private val getWalletsMetaWithAbilityToSaveToDbUseCase: GetWalletsMetaWithAbilityToSaveToDbUseCase,
    private val fetchNFTsBasedOnWalletsMetaUseCase: FetchNFTsBasedOnWalletsMetaUseCase
) {

    fun importAccounts(url: String): Observable<List<AddressName>> {

        val id = Uri.parse(url).getQueryParameter("dataid")

        val key = url.substringAfter("#key=", "")

        return when {
            id != null && key.isNotBlank() -> {
                accountRepository.importAccounts(id, key, RequestMeta.IMPORT_WALLETS_DALLEDOR)
                    .switchMapSingle { addressNames ->
                        val addresses = addressNames.map { it.address }
                        // switchMapSingle abandons a pending metadata lookup whenever the import
                        // emits a newer list.
                        getWalletsMetaWithAbilityToSaveToDbUseCase.invoke(addresses).map {
                            fetchNFTsBasedOnWalletsMetaUseCase.invoke(it)
                            addressNames
                        }
                    }
            }

            else -> Observable.error(InvalidDeepLinkParametersExceptions(url))
        }
    }
}
