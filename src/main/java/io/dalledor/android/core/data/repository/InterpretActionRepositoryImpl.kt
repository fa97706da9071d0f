/*
 * Turns a transaction, or a message to be signed, into an interpret socket payload and maps every
 * streamed update into an optional result. Both interpret overloads share mapResult, which decides
 * the done state from each update's event. Domain checks are separate: they go through
 * ZpiRepository, and their Single fails while the server is still checking.
 */
package io.dalledor.android.core.data.repository

import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import io.reactivex.Flowable
import io.reactivex.Single
import io.dalledor.android.core.data.mappers.InterpretationActionMapper
import io.dalledor.android.core.data.model.net.response.ResponseParser
import io.dalledor.android.core.data.model.net.response.interpretation.InterpretActionResult
import io.dalledor.android.core.data.model.net.response.interpretation.InterpretTransactionMapper
import io.dalledor.android.core.data.model.net.response.interpretation.exceptions.DomainCheckingStillInProgressException
import io.dalledor.android.core.transactions.AnyTransaction
import io.dalledor.android.core.transactions.SolanaTransaction
import io.dalledor.android.data.api.socket.SocketTransportObject
import io.dalledor.android.data.api.socket.SocketTypes
import io.dalledor.android.data.socket.legacy.interpret.InterpretMessagePayload
import io.dalledor.android.data.socket.legacy.interpret.InterpretSocketClient
import io.dalledor.android.data.socket.legacy.interpret.InterpretTransactionPayload
import io.dalledor.android.data.zpi.repository.ZpiRepository

/**
 * Interpretations stream over the interpret socket: each update is mapped as it comes, and the
 * "done" event, which may carry no payload, closes the result with isDone set.
 */
class InterpretActionRepositoryImpl(
    private val interpretSocketClient: InterpretSocketClient,
    private val zpiRepository: ZpiRepository,
) : InterpretActionRepository {

    /**
     * The EVM-shaped transaction is always mapped. The serialized form is added only for a
     * SolanaTransaction, and is null for any other.
     */
    override fun interpret(
        walletAddress: String,
        chainSlug: String,
        domain: String,
        transaction: AnyTransaction
    ): Flowable<Optional<InterpretActionResult>> =
        interpretSocketClient.stream(
            InterpretTransactionPayload(
                walletAddress = walletAddress,
                chainSlug = chainSlug,
                domain = domain,
                transaction = InterpretTransactionMapper.map(transaction),
                solanaTransaction = (transaction as? SolanaTransaction)?.serialized,
            )
        ).map(::mapResult)

    /**
     * The message can be given as a hex body, as typed data, or as neither, since both are
     * nullable. chainId goes out under chainIdHex.
     */
    override fun interpret(
        walletAddress: String,
        chainSlug: String,
        chainId: String?,
        domain: String,
        signatureHexBody: String?,
        signatureMap: Map<String, Any>?
    ): Flowable<Optional<InterpretActionResult>> =
        interpretSocketClient.stream(
            InterpretMessagePayload(
                walletAddress = walletAddress,
                chainIdHex = chainId,
                chainSlug = chainSlug,
                domain = domain,
                message = signatureHexBody,
                typedData = signatureMap,
            )
        ).map(::mapResult)

    /**
     * An answer without the check's data means the server is still checking the domain.
     */
    override fun isDomainMalicious(url: String): Single<Boolean> =
        zpiRepository.checkDomain(url).map { response ->
            response.data?.flags?.isMalicious ?: throw DomainCheckingStillInProgressException()
        }

    /**
     * Only the DONE event allows the fallback parse. That lets the final update, which may carry
     * no payload, still map into a result with isDone set, while earlier updates are parsed
     * strictly.
     */
    private fun mapResult(transportObject: SocketTransportObject): Optional<InterpretActionResult> {
        val isDone = transportObject.event == SocketTypes.Event.DONE
        return InterpretationActionMapper.map(
            ResponseParser.getInterpretTransactionResponse(transportObject, withFallback = isDone),
            isDone,
        ).toOptional()
    }
}
