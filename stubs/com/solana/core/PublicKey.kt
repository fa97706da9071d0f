// Stand-in for the com.solana Solana client's PublicKey (library not served here): a 32-byte ed25519 key written in
// Base58, and program-derived addresses (SHA-256 of seeds, bump, program id and "ProgramDerivedAddress", kept only
// when the hash is not an ed25519 curve point, checked with BouncyCastle).
package com.solana.core

import java.security.MessageDigest
import org.bouncycastle.math.ec.rfc8032.Ed25519
import wallet.core.jni.Base58

class PublicKey(bytes: ByteArray) {
    private val key = bytes.copyOf()

    init {
        require(key.size == 32) { "Invalid public key length: ${key.size}" }
    }

    constructor(base58: String) : this(Base58.decodeNoCheck(base58) ?: throw IllegalArgumentException("Invalid public key: $base58"))

    fun toByteArray(): ByteArray = key.copyOf()

    fun toBase58(): String = Base58.encodeNoCheck(key)

    override fun equals(other: Any?) = other is PublicKey && other.key.contentEquals(key)

    override fun hashCode() = key.contentHashCode()

    override fun toString() = toBase58()

    data class ProgramDerivedAddress(val address: PublicKey, val nonce: Int)

    companion object {
        /** The first bump from 255 down whose address falls off the curve. */
        fun findProgramAddress(seeds: List<ByteArray>, programId: PublicKey): ProgramDerivedAddress {
            for (nonce in 255 downTo 0) {
                val hash = MessageDigest.getInstance("SHA-256").run {
                    seeds.forEach { require(it.size <= 32) { "Seed longer than 32 bytes" }; update(it) }
                    update(nonce.toByte())
                    update(programId.key)
                    digest("ProgramDerivedAddress".toByteArray())
                }
                if (!Ed25519.validatePublicKeyPartial(hash, 0)) return ProgramDerivedAddress(PublicKey(hash), nonce)
            }
            throw IllegalStateException("Unable to find a viable program address nonce")
        }
    }
}
