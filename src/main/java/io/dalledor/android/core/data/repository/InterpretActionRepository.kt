/*
 * Declares how pending dApp requests are interpreted for a wallet on a chain and site domain. One
 * overload takes a full transaction, and the other takes a signature's hex body or field map,
 * either of which may be null. Both emit Optional results, so an empty answer is a value rather
 * than an error. isDomainMalicious checks a url.
 */
package io.dalledor.android.core.data.repository

import com.gojuno.koptional.Optional

import io.reactivex.Flowable
import io.reactivex.Single
import io.dalledor.android.core.data.model.net.response.interpretation.InterpretActionResult
import io.dalledor.android.core.transactions.AnyTransaction

interface InterpretActionRepository {
    fun interpret(
        walletAddress: String,
        chainSlug: String,
        domain: String,
        transaction: AnyTransaction
    ): Flowable<Optional<InterpretActionResult>>

    fun interpret(
        walletAddress: String,
        chainSlug: String,
        chainId: String?,
        domain: String,
        signatureHexBody: String?,
        signatureMap: Map<String, Any>?
    ): Flowable<Optional<InterpretActionResult>>

    fun isDomainMalicious(url: String): Single<Boolean>
}
