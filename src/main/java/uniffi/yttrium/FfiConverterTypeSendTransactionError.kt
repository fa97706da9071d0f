/*
 * Converts SendTransactionException errors to and from a byte buffer as a 4-byte Int tag, 1 for
 * Rpc, 2 for PendingTransaction and 3 for Failed, followed by that variant's single String. All
 * three payloads go through FfiConverterString, so only the tag tells the variants apart, and
 * read, write and allocationSize must keep the same numbering.
 */
package uniffi.yttrium

import java.nio.ByteBuffer

public object FfiConverterTypeSendTransactionError : FfiConverterRustBuffer<SendTransactionException> {
    override fun read(buf: ByteBuffer): SendTransactionException {

        // The tag is consumed before the string, and a tag outside 1 to 3 throws instead of
        // building an exception.
        return when(buf.getInt()) {
            1 -> SendTransactionException.Rpc(
                FfiConverterString.read(buf)
                )
            2 -> SendTransactionException.PendingTransaction(
                FfiConverterString.read(buf)
                )
            3 -> SendTransactionException.Failed(
                FfiConverterString.read(buf)
                )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * Every variant costs 4 tag bytes plus the String's encoded size; Failed takes its string from
     * txnHash rather than v1.
     */
    override fun allocationSize(value: SendTransactionException): ULong {
        return when(value) {
        is SendTransactionException.Rpc -> (
            4UL
            + FfiConverterString.allocationSize(value.v1)
        )
        is SendTransactionException.PendingTransaction -> (
            4UL
            + FfiConverterString.allocationSize(value.v1)
        )
        is SendTransactionException.Failed -> (
            4UL
            + FfiConverterString.allocationSize(value.txnHash)
        )
        }
    }

    override fun write(value: SendTransactionException, buf: ByteBuffer){
        when(value) {
            is SendTransactionException.Rpc -> {
                buf.putInt(1)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is SendTransactionException.PendingTransaction -> {
                buf.putInt(2)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is SendTransactionException.Failed -> {
                buf.putInt(3)
                FfiConverterString.write(value.txnHash, buf)
                Unit
            }
        }
    }
}
