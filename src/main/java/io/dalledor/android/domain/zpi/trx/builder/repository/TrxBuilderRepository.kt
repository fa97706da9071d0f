/*
 * Contract for streaming transaction quotes for a request, reading the last completed result and
 * discarding it.
 */
package io.dalledor.android.domain.zpi.trx.builder.repository

import io.reactivex.Observable
import io.dalledor.android.domain.zpi.trx.builder.net.models.TrxBuilderRequest
import io.dalledor.android.domain.zpi.trx.builder.net.models.TrxBuilderResult

interface TrxBuilderRepository {
  fun fetchQuotes(trxBuilderRequest: TrxBuilderRequest): Observable<TrxBuilderResult>
  fun getCachedQuotes(): TrxBuilderResult?
  fun clearQuotes()
}
