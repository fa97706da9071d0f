// Stand-in for wallet-core's CoinType (its Android library ships only native code for device CPUs, and no
// registry here serves it): the two coins the app uses, by their SLIP-44 numbers.
package wallet.core.jni

enum class CoinType(private val value: Int) {
    ETHEREUM(60),
    SOLANA(501);

    fun value(): Int = value

    companion object {
        @JvmStatic
        fun createFromValue(value: Int): CoinType? = entries.firstOrNull { it.value == value }
    }
}
