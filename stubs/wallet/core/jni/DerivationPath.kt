// Stand-in for wallet-core's DerivationPath (native-only library, not served here): parses a BIP32 path such as
// m/44'/60'/0'/0/0 and reads its BIP44 levels; a level the path does not have reads as 0.
package wallet.core.jni

class DerivationPath(path: String) {
    private val indices: List<Int>

    init {
        require(Regex("""^m(/\d+'?)*$""").matches(path)) { "Invalid derivation path: $path" }
        indices = path.split("/").drop(1).map { it.removeSuffix("'").toInt() }
    }

    private fun level(position: Int) = indices.getOrElse(position) { 0 }

    fun coin(): Int = level(1)

    fun account(): Int = level(2)

    fun address(): Int = level(4)
}
