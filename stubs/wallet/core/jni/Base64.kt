// Stand-in for wallet-core's Base64 helper (native-only library, not served here), on java.util.Base64.
package wallet.core.jni

object Base64 {
    @JvmStatic
    fun decode(string: String): ByteArray = java.util.Base64.getDecoder().decode(string)
}
