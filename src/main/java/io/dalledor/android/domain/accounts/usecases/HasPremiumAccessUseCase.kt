/*
 * Contract reporting whether premium access applies, with no address argument.
 */
package io.dalledor.android.domain.accounts.usecases

interface HasPremiumAccessUseCase {
    operator fun invoke(): Boolean
}
