/*
 * Holds the EIP-712 domain hash and message hash as raw byte arrays.
 */
package io.dalledor.android.core.defi.models.entity

class EIP712HashData(val hashDomain: ByteArray, val hashMessage: ByteArray)
