/*
 * Resolves a search query to an optional account and is used as a function of the query and search
 * parameters. The local repository is checked first. A local hit is enriched from the full stored
 * account. Otherwise, a query that validates as an identity or address is resolved remotely from
 * wallet metadata, and anything else yields None. Both the local and remote mapping drop a result
 * whose chain namespace differs from a requested one.
 */
package io.dalledor.android.core.domain.interactor

import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some
import com.gojuno.koptional.toOptional
import io.reactivex.Flowable
import io.dalledor.android.core.accounts.models.AccountEntity
import io.dalledor.android.core.accounts.models.AddressEntityFactory
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.data.mappers.AccountEntityMapper
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.domain.interactor.search.SearchAccountParameters
import io.dalledor.android.core.domain.useCase.GetWalletShortMetadataUseCase
import io.dalledor.api.chain.ChainNamespace
import javax.inject.Inject

class SearchAccountInteractor @Inject constructor(
    private val accountRepository: AccountRepository,
    private val getWalletShortMetadataUseCase: GetWalletShortMetadataUseCase
) : (String, SearchAccountParameters) -> Flowable<Optional<AccountEntity>> {

    override fun invoke(
        query: String,
        parameters: SearchAccountParameters
    ): Flowable<Optional<AccountEntity>> {
        // switchMap over the one local result chooses among three branches, checked in order.
        return searchLocal(query, parameters)
            .switchMap { account ->
                when {
                    // A local match is rebuilt from getAccount(query) so it carries identity,
                    // avatar, premium and summary data. If that lookup returns null, the local
                    // match is emitted as it is.
                    account is Some -> {
                        val fullAccount = accountRepository.getAccount(query)
                        fullAccount?.let {
                            val address = it.address
                            val chainNamespace = it.chainNamespace
                            // Only the first identity's name is kept.
                            val identity = it.identities.firstOrNull()?.name
                            val icon = it.avatar?.avatarUrl
                            val avatarAssetCode = it.avatar?.avatarAssetCode
                            val displayName = it.displayName
                            val isPremium = it.isPremium()
                            val isInSummary = it.isInSummary
                            val account = AccountEntity(
                                address = address,
                                avatarUrl = icon,
                                identity = identity,
                                chainNamespace = chainNamespace,
                                avatarAssetCode = avatarAssetCode,
                                localName = displayName,
                                isPremium = isPremium,
                                isInSummary = isInSummary
                            ).toOptional()
                            Flowable.just(account)
                        }
                            ?: Flowable.just(account)
                    }
                    // Reached only when there is no local match. The query must pass identity or
                    // address validation for the requested namespace before any remote lookup.
                    AddressUtil.isValidIdentityOrAddress(
                        result = query,
                        chainNameSpace = parameters.chainNamespace
                    ) -> {
                        searchRemote(query, parameters)
                    }
                    else -> {
                        // With neither a local match nor a valid query, the stream emits an empty
                        // Optional rather than an error.
                        Flowable.just(None)
                    }
                }
            }
    }

    private fun searchRemote(
        addressOrIdentity: String,
        parameters: SearchAccountParameters
    ): Flowable<Optional<AccountEntity>> {
        // The metadata address is run through AddressEntityFactory. Its parsed form is used when
        // the factory recognises it, and the raw string is used otherwise.
        return getWalletShortMetadataUseCase.invoke(addressOrIdentity).map { walletMetadata ->
            val addressEntity = AddressEntityFactory.createAddressEntity(
                address = walletMetadata.address
            )
            val address = addressEntity?.address ?: walletMetadata.address

            // A requested namespace must equal the parsed one. When the address cannot be parsed,
            // addressEntity is null, so any requested namespace gives None.
            if (parameters.chainNamespace != null && parameters.chainNamespace != addressEntity?.chainNamespace) {
                return@map None
            }
            // Prefers the identity whose handle equals the query. For example, query "x" with
            // handles [a, x] gives x. Otherwise the first handle is used, or null when there are
            // none.
            val matchingIdentity = walletMetadata.identities
                ?.firstOrNull { it.handle == addressOrIdentity }?.handle
                ?: walletMetadata.identities
                    ?.firstOrNull()
                    ?.handle
            // Unparsed addresses fall back to EVM. This is reached only when no namespace was
            // requested, since a requested one already returned None above.
            val chainNamespace = addressEntity?.chainNamespace ?: ChainNamespace.EVM
            val icon = walletMetadata.avatar?.metaData?.content?.imagePreviewUrl
            val avatarAssetCode = walletMetadata.avatar?.assetCode
            // A missing membership counts as not premium.
            val isPremium = walletMetadata.membership?.hasPremium ?: false
            val account = AccountEntity(
                address = address,
                avatarUrl = icon,
                identity = matchingIdentity,
                chainNamespace = chainNamespace,
                avatarAssetCode = avatarAssetCode,
                localName = null,
                isPremium = isPremium
            ).toOptional()
            // On error, the stream emits an entity built from the raw query instead. That entity
            // is created when searchRemote is called and does not go through the namespace check.
            account
        }.onErrorReturnItem(
            AddressEntityFactory.createAddressEntity(
                address = addressOrIdentity
            ).toOptional()
        ).toFlowable()
    }

    /**
     * Maps the repository match for the query and namespace through AccountEntityMapper. It is
     * then dropped when a requested namespace differs, and a null mapping stays null.
     */
    private fun searchLocal(
        query: String,
        parameters: SearchAccountParameters
    ): Flowable<Optional<AccountEntity>> =
        AccountEntityMapper.map(accountRepository.getAccountBy(query, parameters.chainNamespace), query)
            .let {
                if (parameters.chainNamespace != null && parameters.chainNamespace != it?.chainNamespace) {
                    null
                } else {
                    it
                }
            }
            .let {
                // Null becomes None, so this Flowable emits exactly one item.
                Flowable.just(it.toOptional())
            }
}
