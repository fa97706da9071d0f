/*
 * Hands out the repository's sign-in client, which is fetched on the first invoke and reused on
 * later calls.
 */
package io.dalledor.android.domain.google.auth.useCases

import com.google.android.gms.auth.api.signin.GoogleSignInClient

import io.dalledor.android.data.google.auth.repository.GoogleAuthRepository

import javax.inject.Inject

class GetSignInClientUseCase @Inject constructor(private val googleAuthRepository: GoogleAuthRepository) {

    /**
     * The lazy delegate is synchronized by default, so concurrent first calls still fetch once.
     */
    private val googleSignInClient by lazy {
        googleAuthRepository.getSignInClient()
    }

    operator fun invoke() = googleSignInClient
}
