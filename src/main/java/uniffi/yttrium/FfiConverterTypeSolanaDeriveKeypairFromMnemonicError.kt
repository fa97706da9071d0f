/*
 * Serializes the two SolanaDeriveKeypairFromMnemonicException variants, DerivationPath and Derive,
 * into a buffer and back, each as an Int tag (1 or 2) followed by its single string message. Both
 * variants have the same payload shape, so the tag alone tells them apart. Swapping the numbers in
 * read or write would silently turn one error into the other instead of failing.
 */
package uniffi.yttrium

import java.nio.ByteBuffer

object FfiConverterTypeSolanaDeriveKeypairFromMnemonicError : FfiConverterRustBuffer<SolanaDeriveKeypairFromMnemonicException> {
    override fun read(buf: ByteBuffer): SolanaDeriveKeypairFromMnemonicException {
        
            return when(buf.getInt()) {
            // read builds the exception and returns it as a value; it does not throw it.
            1 -> SolanaDeriveKeypairFromMnemonicException.DerivationPath(
                FfiConverterString.read(buf),
                )
            2 -> SolanaDeriveKeypairFromMnemonicException.Derive(
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
        
    }

    
/**
 * Both branches add 4 bytes for the tag to the string size, so the formula is the same whichever
 * variant is passed.
 */
override fun allocationSize(value: SolanaDeriveKeypairFromMnemonicException): ULong {
        return when(value) {
            is SolanaDeriveKeypairFromMnemonicException.DerivationPath -> (
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is SolanaDeriveKeypairFromMnemonicException.Derive -> (
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            
        }
    }

    
override fun write(value: SolanaDeriveKeypairFromMnemonicException, buf: ByteBuffer) {
        when(value) {
            is SolanaDeriveKeypairFromMnemonicException.DerivationPath -> {
                buf.putInt(1)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is SolanaDeriveKeypairFromMnemonicException.Derive -> {
                buf.putInt(2)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            
        }
    }


}
