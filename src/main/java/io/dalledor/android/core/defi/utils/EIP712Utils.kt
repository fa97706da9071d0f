/*
 * Turns raw EIP-712 typed-data JSON bytes into its two hashes, the domain separator and the hash
 * of the primary-type message, using web3j's StructuredDataEncoder. Both hashes come back together
 * in EIP712HashData.
 */
package io.dalledor.android.core.defi.utils

import io.dalledor.android.core.defi.models.entity.EIP712HashData
import org.web3j.crypto.StructuredData
import org.web3j.crypto.StructuredDataEncoder
import java.io.IOException

object EIP712Utils {

    @Throws(IOException::class)
    fun eip712hashTypedData(data: ByteArray): EIP712HashData {
        val dataString = data.decodeToString()
        val web3Encoder = StructuredDataEncoder(dataString)
        val domainHash = web3Encoder.hashDomain()
        // Parses the same bytes a second time to reach the primary type name and the message map
        // that hashMessage needs.
        val structuredData = web3Encoder.parseJSONMessage(data.decodeToString())
        val json: StructuredData.EIP712Message = structuredData
        val primaryType = json.getPrimaryType()
        val initialMessageHash =
            json.getMessage() as HashMap<String, Any>
        val encodedMessageHash: ByteArray =
            web3Encoder.hashMessage(primaryType, initialMessageHash)
        return EIP712HashData(domainHash, encodedMessageHash)
    }
}
