/*
 * Sends a signature request to the interpretation repository. A plain message passes through as
 * the hex body. Typed data is parsed from JSON into a map. A decimal chain id is passed through
 * HexConverter's hex extension.
 */
package io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action

import com.gojuno.koptional.Optional
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Flowable
import io.dalledor.android.core.data.model.net.response.interpretation.InterpretActionResult
import io.dalledor.android.core.data.repository.InterpretActionRepository
import io.dalledor.api.chain.ChainCode
import io.dalledor.utils.converters.HexConverter
import java.lang.reflect.Type
import javax.inject.Inject

class InterpretSignatureUseCase @Inject constructor(
    private val interpretActionRepository: InterpretActionRepository
) {

    private val gson = Gson()

    operator fun invoke(
        walletAddress: String,
        chainCode: ChainCode,
        domain: String,
        message: String?,
        typedData: String?,
    ): Flowable<Optional<InterpretActionResult>> {
        val typedDataMap = typedData?.let { prepareTypedForInterpretation(it) }
        return interpretActionRepository.interpret(
            walletAddress = walletAddress,
            chainSlug = chainCode.slug.orEmpty(),
            chainId = chainCode.chainId?.toLongOrNull()?.let { with(HexConverter) { it.hex } },
            domain = domain,
            signatureHexBody = message,
            signatureMap = typedDataMap
        )
    }

    /**
     * This runs eagerly when invoke is called, so malformed JSON throws there instead of being
     * emitted as an error by the Flowable. Gson maps nested objects to maps and all numbers to
     * Double.
     */
    private fun prepareTypedForInterpretation(typedData: String): Map<String, Any> {
        val type: Type = object : TypeToken<Map<String, Any>>() {}.type
        return gson.fromJson(typedData, type)
    }
}
