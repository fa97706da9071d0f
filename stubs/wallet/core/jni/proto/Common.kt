// Stand-in for wallet-core's Common.proto (native-only library, not served here): the signing error codes.
package wallet.core.jni.proto

object Common {
    enum class SigningError(val number: Int) {
        OK(0),
        Error_general(1),
        Error_missing_private_key(5),
        Error_invalid_private_key(15),
        Error_input_parse(19);

        companion object {
            internal fun forNumber(number: Int) = entries.firstOrNull { it.number == number } ?: Error_general
        }
    }
}
