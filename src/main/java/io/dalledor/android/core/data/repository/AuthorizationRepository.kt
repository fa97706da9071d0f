package io.dalledor.android.core.data.repository

import io.reactivex.Completable
import io.reactivex.Single
import io.dalledor.android.core.data.model.net.requests.AuthorizeProfileRequest
import io.dalledor.android.core.data.model.net.response.CheckAuthStateResponse
import io.dalledor.android.core.data.model.net.response.GeneratedMessageResponse
import io.dalledor.android.core.data.net.api.AuthorizationApiService
import io.dalledor.android.data.local.legacy.LocalDataSource

/**
 * Sign-in with the wallet: the server sends a message, the wallet signs it, and the token that
 * authorize returns is kept on the account (AddressName.authToken) for the avatar calls.
 */
class AuthorizationRepository(
    private val apiService: AuthorizationApiService,
    private val localDataSource: LocalDataSource,
) {

    fun getAuthToken(address: String): String? = localDataSource.getAccount(address)?.authToken

    /**
     * Without a stored token there is nothing to check, and the Single fails.
     */
    fun checkAuthorizationStatus(address: String): Single<CheckAuthStateResponse> =
        getAuthToken(address)
            ?.let { apiService.checkAuthorizationStatus(it) }
            ?: Single.error(IllegalStateException("No auth token for $address"))

    fun generateAuthorizationMessage(address: String): Single<GeneratedMessageResponse> =
        apiService.generateAuthorizationMessage(address)

    /**
     * Stores the returned token; a response whose status is not OK fails and keeps the old token.
     */
    fun authorize(address: String, signature: String): Completable =
        apiService.authorize(AuthorizeProfileRequest(address = address, signature = signature))
            .flatMapCompletable { response ->
                if (response.statusOk) {
                    Completable.fromAction { localDataSource.updateAuthToken(address, response.authData.token) }
                } else {
                    Completable.error(IllegalStateException("Authorization failed for $address"))
                }
            }
}
