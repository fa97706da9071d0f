/*
 * Turns ABI values into hex words for contract call data, extending web3j's function encoder.
 * encodeNumeric, fed by toByteArray and getPaddingValue, yields sign-extended 32-byte words, and
 * encodeParameter uses it to put an offset word before an address array's encoding.
 */
package io.dalledor.android.core.defi.models.mappers

import java.math.BigInteger
import org.web3j.abi.DefaultFunctionEncoder
import org.web3j.abi.TypeEncoder
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.DynamicArray
import org.web3j.abi.datatypes.DynamicBytes
import org.web3j.abi.datatypes.NumericType
import org.web3j.abi.datatypes.StaticArray
import org.web3j.abi.datatypes.Type
import org.web3j.abi.datatypes.Ufixed
import org.web3j.abi.datatypes.Uint
import org.web3j.abi.datatypes.Utf8String
import org.web3j.utils.Numeric

class AdditionalDataEncoder : DefaultFunctionEncoder() {
    /**
     * True for types whose ABI encoding sits in the tail behind an offset word instead of inline.
     */
    fun isDynamic(parameter: Type<*>): Boolean {
        return parameter is DynamicBytes || parameter is Utf8String || parameter is DynamicArray<*>
    }

    /**
     * Sign-extension byte: 0 for zero or positive values, -1 (0xFF) for negatives.
     */
    fun getPaddingValue(numericType: NumericType): Byte {
        return if (numericType.value.signum() != -1) {
            0
        } else {
            -1
        }.toByte()
    }

    /**
     * Right-aligns the value's big-endian bytes in a 32-byte word over the padding byte, giving 64
     * hex chars without 0x: Uint(32) yields 62 zeros then 20, and -1 yields 64 f's. More than 32
     * raw bytes makes arraycopy throw.
     */
    fun encodeNumeric(numericType: NumericType): String {
        val rawValue = toByteArray(numericType)
        val paddingValue = getPaddingValue(numericType)
        val paddedRawValue = ByteArray(32)
        if (paddingValue != 0.toByte()) {
            for (i in paddedRawValue.indices) {
                paddedRawValue[i] = paddingValue
            }
        }
        System.arraycopy(
            rawValue, 0, paddedRawValue, paddedRawValue.size - rawValue.size, rawValue.size
        )
        return Numeric.toHexStringNoPrefix(paddedRawValue)
    }

    private fun toByteArray(numericType: NumericType): ByteArray {
        val bigInt = numericType.value
        // A non-negative 256-bit value makes BigInteger.toByteArray return 33 bytes led by a zero
        // sign byte, and skipping it keeps 32.
        return if ((numericType is Ufixed || numericType is Uint) && bigInt.bitLength() == 256) {
            val byteArray = bigInt.toByteArray()
            val resultArray = ByteArray(32)
            System.arraycopy(byteArray, 1, resultArray, 0, 32)
            resultArray
        } else {
            bigInt.toByteArray()
        }
    }

    fun encodeParameter(parameter: DynamicArray<Address>): String {
        val result = StringBuilder()
        val dynamicData = StringBuilder()
        val dynamicParameter = parameter as Type<List<Address>>
        val encodedValue = TypeEncoder.encode(dynamicParameter)
        // For a DynamicArray the head is offset 32 (0x20), pointing just past itself, and the tail
        // holds the array's length and elements.
        if (isDynamic(dynamicParameter)) {
            result.append(
                encodeNumeric(
                    Uint(BigInteger.valueOf(0x20.toLong()))
                )
            )
            dynamicData.append(encodedValue)
            dynamicData.length
        } else {
            result.append(encodedValue)
        }
        return result.append(dynamicData).toString()
    }

    /**
     * Counts head slots: a StaticArray adds its element count and anything else adds one, so
     * [Uint, StaticArray of 3, Address] gives 5.
     */
    fun getLength(parameters: List<Type<*>>): Int {
        var count = 0
        for (parameter in parameters) {
            if (parameter is StaticArray<*>) {
                count += parameter.value.size
            } else {
                count++
            }
        }
        return count
    }
}
