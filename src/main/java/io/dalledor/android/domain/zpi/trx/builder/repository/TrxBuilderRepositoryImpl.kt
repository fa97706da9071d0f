/*
 * Streams quotes from the API as UTF-8 lines, drops null lines, maps each line to a StreamEvent
 * and folds the events into one growing list of data with no duplicates. Each folded state becomes
 * a TrxBuilderResult, which is marked completed on a DONE event, whether the server sent it or it
 * was made up after five quiet seconds. The last completed result stays in lastResponse until
 * clearQuotes resets it. On a 5xx error the whole chain, network call included, is subscribed to
 * again after a delay.
 */
package io.dalledor.android.domain.zpi.trx.builder.repository

import io.reactivex.Observable
import io.dalledor.android.domain.zpi.trx.builder.net.ZpiTrxBuilderV2Api
import io.dalledor.android.domain.zpi.trx.builder.net.models.EventType
import io.dalledor.android.domain.zpi.trx.builder.net.models.StreamEvent
import io.dalledor.android.domain.zpi.trx.builder.net.models.SwapStreamEventMapper
import io.dalledor.android.domain.zpi.trx.builder.net.models.TrxBuilderRequest
import io.dalledor.android.domain.zpi.trx.builder.net.models.TrxBuilderResult
import okio.BufferedSource
import retrofit2.HttpException
import java.io.IOException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject

/**
 * Lines equal to this are filtered out before mapping, so null payload lines never reach the
 * mapper.
 */
private const val EMPTY_EVENT = "data:null"

class TrxBuilderRepositoryImpl @Inject constructor(
  private val zpiTrxBuilderV2Api: ZpiTrxBuilderV2Api,
  private val swapStreamEventMapper: SwapStreamEventMapper,
) : TrxBuilderRepository {
  /**
   * Set only from fetchQuotes, and only with a result whose isStreamCompleted is true.
   */
  var lastResponse: TrxBuilderResult? = null
  private var selectedIdQuote: String? = null

  /**
   * Emits each line of the body until the source is exhausted or the subscriber disposes, and
   * disposal closes the source.
   */
  private fun events(source: BufferedSource): Observable<String> {
    return Observable.create<String> { emitter ->
      emitter.setCancellable { source.close() }
      try {
        while (!emitter.isDisposed && !source.exhausted()) {
          emitter.onNext(source.readUtf8Line()!!)
        }
        emitter.onComplete()
      } catch (e: IOException) {
        e.printStackTrace()
        // An IOException after disposal or on a closed socket counts as a normal end of stream;
        // any other is wrapped and thrown, which Observable.create turns into onError.
        if (emitter.isDisposed || e.message == "Socket closed") {
          emitter.onComplete()
        } else {
          throw IOException(e)
        }
      }
    }
  }

  private fun <T> retryOnServerError(
    observable: Observable<T>,
    maxRetries: Int = 3,
    delayMs: Long = 1_000L,
  ): Observable<T> {
    // defer gives each subscriber a fresh counter, which is shared by all retries of that
    // subscription.
    return Observable.defer {
      var retryCount = AtomicInteger(0)

      observable.retryWhen { errors ->
        errors.flatMap { error ->
          if (error is HttpException && error.code() >= 500 && retryCount.getAndIncrement() < maxRetries) {
            Observable.timer(delayMs, TimeUnit.MILLISECONDS)
          } else {
            Observable.error<Long>(error)
          }
        }
      }
    }
  }

  /**
   * Null optional fields are left out of the query, while the required ones are always set.
   */
  private fun TrxBuilderRequest.toQueryMap(): Map<String, String> {
    val map = mutableMapOf<String, String>()
    map["currency"] = currency.title
    map["inputChain"] = inputChain
    outputChain?.let { map["outputChain"] = it }
    map["from"] = from
    to?.let { map["to"] = it }
    map["inputFungibleId"] = inputFungibleId
    map["outputFungibleId"] = outputFungibleId
    map["inputAmount"] = inputAmount
    // Fee, gas and nonce values are sent as whole numbers by way of toLong().
    maxPriorityFee?.let { map["maxPriorityFee"] = it.toLong().toString() }
    maxFee?.let { map["maxFee"] = it.toLong().toString() }
    gasPrice?.let { map["gasPrice"] = it.toLong().toString() }
    gasLimit?.let { map["gasLimit"] = it.toLong().toString() }
    prioritizationFee?.let { map["prioritizationFee"] = it.toLong().toString() }
    nonce?.let { map["nonce"] = it.toLong().toString() }
    map["slippage"] = slippage.toString()
    map["sort"] = sort.toString()
    return map
  }

  /**
   * Each call opens a new stream, and its results are cumulative, so a subscriber gets growing
   * lists rather than deltas.
   */
  override fun fetchQuotes(trxBuilderRequest: TrxBuilderRequest): Observable<TrxBuilderResult> {
    val params: Map<String, String> = trxBuilderRequest.toQueryMap()
    val initialEvent = StreamEvent(EventType.INFO, rawMessage = "")

    return zpiTrxBuilderV2Api.swapQuotesStream(params)
      .flatMap { response -> events(response.source()) }
      .filter { it != EMPTY_EVENT }
      .map { swapStreamEventMapper.map(it) }
      .startWith(initialEvent)
      .filter { event -> event.eventType != EventType.INFO }   // drop useless initial event
      .share()                                           // to let source emit single time
      .run {
        // The debounce branch emits one synthetic DONE after 5 seconds with no newer item, or as
        // soon as the stream ends with an item pending, so results can complete without a DONE
        // from the server.
        mergeWith(
          this.debounce(5, TimeUnit.SECONDS)
            .take(1)
            .map { StreamEvent(eventType = EventType.DONE, rawMessage = "Silent completion") }
        )
      }
      .scan(initialEvent) { previous, current ->
        val eventType = if (current.eventType == EventType.DONE && previous.eventType == EventType.UPDATE) {
          previous.copy(eventType = current.eventType)
        } else {
          previous.copy(eventType = current.eventType, data = (previous.data + current.data).distinct())
        }

        eventType
      }
      .filter { event -> event.eventType != EventType.INFO }  // drop useless initial event
      .map {
        // Every emitted state carries the original request, and only DONE states are cached.
        TrxBuilderResult(trxBuilderRequest, it.data, isStreamCompleted = (it.eventType == EventType.DONE))
          .apply { if (isStreamCompleted) { lastResponse = this } }
      }
      .run { retryOnServerError(this, maxRetries = 3) }
  }

  override fun getCachedQuotes(): TrxBuilderResult? {
    return lastResponse
  }

  override fun clearQuotes() {
    this.lastResponse = null
  }
}
