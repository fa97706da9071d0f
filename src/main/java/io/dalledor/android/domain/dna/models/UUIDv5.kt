package io.dalledor.android.domain.dna.models

import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.UUID

/**
 * Name-based UUIDs of version 5 (RFC 4122: SHA-1 of the namespace and the name), so the same
 * action always gets the same id.
 */
object UUIDv5 {
    private val NAMESPACE_URL: UUID = UUID.fromString("6ba7b811-9dad-11d1-80b4-00c04fd430c8")

    /**
     * The namespace of the DNA actions, itself named from the DNA API's address.
     */
    val NAMESPACE_DALLEDOR_DNA: UUID = nameUUIDFrom(NAMESPACE_URL, "https://dna.app.example/")!!

    /**
     * Null only when the platform has no SHA-1.
     */
    fun nameUUIDFrom(namespace: UUID, name: String): UUID? {
        val hash = try {
            MessageDigest.getInstance("SHA-1")
        } catch (e: NoSuchAlgorithmException) {
            return null
        }.run {
            update(ByteBuffer.allocate(16).putLong(namespace.mostSignificantBits).putLong(namespace.leastSignificantBits).array())
            digest(name.toByteArray(Charsets.UTF_8))
        }
        hash[6] = ((hash[6].toInt() and 0x0f) or 0x50).toByte()
        hash[8] = ((hash[8].toInt() and 0x3f) or 0x80).toByte()
        val buffer = ByteBuffer.wrap(hash, 0, 16)
        return UUID(buffer.long, buffer.long)
    }
}
