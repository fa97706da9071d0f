/*
 * Models the dapp requests a user is asked to approve: transactions, sign-in-with-Ethereum
 * messages and other signature requests, as one serializable sealed hierarchy. The transaction
 * event reads its fields from the raw transaction when it is an EVM RawEthTransactionData and
 * otherwise falls back to transactionMetadata or a neutral default. The two signing events turn
 * their dataToSign string into the SignInput the signer consumes, and both share the personal-sign
 * conversion in the base class.
 */
package io.dalledor.android.core.domain.model

import io.dalledor.android.core.domain.wc.server.models.SignInWithEthereumInformalMessage
import io.dalledor.android.core.extensions.isZero
import io.dalledor.android.core.transactions.AnyTransaction
import io.dalledor.android.core.transactions.RawEthTransactionData
import io.dalledor.android.core.transactions.isApproval
import io.dalledor.android.core.transactions.jsonTrx
import io.dalledor.api.chain.ChainCode
import io.dalledor.api.chain.ChainNamespace
import io.dalledor.utils.nullOnThrow
import io.dalledor.utils.converters.normalize
import io.dalledor.wallet.core.extensions.isHex
import io.dalledor.wallet.core.models.SignInput
import java.math.BigDecimal
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import org.web3j.utils.Numeric

@Serializable
sealed class DappActionEvent {

    abstract val id: Long
    abstract val dAppIconUrl: String?
    abstract val dAppUrl: String
    abstract val walletAvatarUrl: String?
    abstract val walletAddress: String
    abstract val walletName: String

    /**
     * Decodes dataToSign as hex bytes when isHex accepts it, for example "0x1234" gives the two
     * bytes 0x12 and 0x34, and otherwise signs the UTF-8 bytes of the text itself.
     */
    protected fun formatPersonalSignInput(dataToSign: String): SignInput =
        SignInput.PersonalSign(
            if (dataToSign.isHex) {
                Numeric.hexStringToByteArray(dataToSign)
            } else {
                dataToSign.encodeToByteArray()
            }
        )

    @Serializable
    data class DappTransactionEvent(
        override val id: Long,
        override val dAppIconUrl: String?,
        override val dAppUrl: String,
        override val walletAvatarUrl: String?,
        override val walletAddress: String,
        override val walletName: String,
        val transaction: AnyTransaction,
        val tokenSymbol: String? = null,
        val tokenIconUrl: String? = null,
        val tokenAssetCode: String? = null,
        val tokenDecimals: Int = 18,
        val tokenAmountToSend: String? = null,
        val gasPriceEntity: GasPriceEntity?,
        @SerialName("transactionType")
        val type: Type,
        private val _chainCode: String,
        val isNft: Boolean,
        val typedData: String? = null,
        val transactionMetadata: TransactionMetadata? = null,
    ) : DappActionEvent() {

        enum class Type {
            SIGN, SEND;
        }

        // Built anew on each read from the stored _chainCode string, so only the raw string is
        // serialized.
        val chainCode: ChainCode
            get() = ChainCode(_chainCode)

        // Runs the block only for EVM transactions, otherwise yields null
        private fun <T> takeIfEvmTrx(block: (RawEthTransactionData) -> T): T? =
            (transaction as? RawEthTransactionData)?.let(block)

        // Encodes against the AnyTransaction type rather than the concrete transaction class.
        fun transactionJson(): String =
            jsonTrx.encodeToString<AnyTransaction>(transaction)

        // Only an EVM transaction that carries both customTrxData and typedData counts, and any
        // other transaction yields false.
        fun isPaymasterTransaction(): Boolean = takeIfEvmTrx {
            it.customTrxData != null && typedData != null
        } ?: false

        // Non-EVM transactions report zero gas.
        val gas: Long
            get() = takeIfEvmTrx { it.gasLong } ?: 0

        // The EVM value wins, then the metadata amountNative text parsed as a BigDecimal, and a
        // missing or unparsable amount ends as zero.
        val weiAmount: BigDecimal
            get() = takeIfEvmTrx { it.valueBigInteger.toBigDecimal() }
                ?: nullOnThrow { transactionMetadata?.amountNative?.let(::BigDecimal) }
                ?: BigDecimal.ZERO

        val nonce: String?
            get() = takeIfEvmTrx { it.nonce }

        // Becomes an empty string when the transaction is not EVM and the metadata has no
        // recipient.
        val toAddress: String
            get() = takeIfEvmTrx { it.to }
                ?: transactionMetadata?.recipient
                ?: ""

        val data: String
            get() = takeIfEvmTrx { it.data } ?: ""

        // Spender address is the first ABI argument after the method selector
        val approveTokenSpender: String?
            get() = takeIfEvmTrx { trx ->
                if (trx.isApproval) {
                    "0x" + data.drop(34).take(40)
                } else null
            }

        // For EVM transactions only a nonzero value decides and the metadata flag is ignored,
        // while other transactions rely solely on transactionMetadata.isNativeTransfer.
        fun isNativeTransfer(): Boolean {
            return takeIfEvmTrx {
                !weiAmount.isZero()
            } ?: transactionMetadata?.isNativeTransfer ?: false
        }

        // Method selectors: transfer, safeTransferFrom (ERC721), safeTransferFrom (ERC1155)
        private fun isERC20Transfer(): Boolean = data.startsWith("0xa9059cbb")
        private fun isERC721Transfer(): Boolean = data.startsWith("0x42842e0e")
        private fun isERC1155Transfer(): Boolean = data.startsWith("0xf242432a")

        // For non-EVM transactions data is empty, so none of the selector checks can match and
        // only the native and metadata flags decide.
        fun isTransfer(): Boolean = isNativeTransfer()
            || isERC20Transfer()
            || isERC721Transfer()
            || isERC1155Transfer() || (transactionMetadata?.isTokenTransfer == true)

        private val nativeTransferReceiver: String?
            get() = takeIfEvmTrx { if (isNativeTransfer()) it.to else null }

        // Receiver is the first ABI argument of transfer
        private val erc20TransferReceiver: String?
            get() = takeIfEvmTrx {
                // Skips "0x" and the 8-character selector (10 chars), then the 24 padding chars of
                // the first 32-byte word: 10 + 24 = 34, leaving the 40-char address.
                if (isERC20Transfer()) {
                    "0x" + it.dataOrEmpty.drop(34).take(40)
                } else null
            }

        // Receiver is the second ABI argument of safeTransferFrom
        private val erc721TransferReceiver: String?
            get() = takeIfEvmTrx {
                // The second argument word starts at 10 + 64 = 74, and skipping its 24 padding
                // chars gives offset 98 for the 40-char address.
                if (isERC721Transfer()) {
                    "0x" + it.dataOrEmpty.drop(98).take(40)
                } else null
            }

        // The ERC1155 safeTransferFrom also puts the receiver in the second argument, so it uses
        // the same offset 98 as ERC721.
        private val erc1155TransferReceiver: String?
            get() = takeIfEvmTrx {
                if (isERC1155Transfer()) {
                    "0x" + it.dataOrEmpty.drop(98).take(40)
                } else null
            }

        // Checks run in order, so an EVM transaction with a nonzero value returns its to address
        // even when its data also holds a token transfer, and the metadata recipient is the last
        // resort.
        fun getTransferReceiver(): String? {
            return nativeTransferReceiver
                ?: erc20TransferReceiver
                ?: erc721TransferReceiver
                ?: erc1155TransferReceiver
                ?: transactionMetadata?.recipient
        }

        fun isContractInteraction(): Boolean {
            // A bare "0x" does not count, and any non-empty hex payload does, whatever the method.
            return data.startsWith("0x") && data.length > 2
        }

        fun getNormalizedTotal(): BigDecimal {
            // Solana amounts use 9 decimals, everything else 18
            val decimals = if (chainCode.namespace == ChainNamespace.SOLANA) 9 else 18
            return weiAmount.normalize(decimals)
        }
    }

    @Serializable
    class SignWithEthereumEvent(
        override val id: Long,
        override val dAppIconUrl: String?,
        override val dAppUrl: String,
        override val walletAvatarUrl: String?,
        override val walletAddress: String,
        override val walletName: String,
        val dataToDisplay: String,
        val siweInformalMessage: SignInWithEthereumInformalMessage,
        val dataToSign: String,
    ) : DappActionEvent() {

        /**
         * Recomputed on every read, so the hex-or-text choice follows the current dataToSign.
         */
        val input: SignInput
            get() = formatPersonalSignInput(dataToSign)
    }

    @Serializable
    class SignatureRequestEvent(
        override val id: Long,
        override val dAppIconUrl: String?,
        override val dAppUrl: String,
        override val walletAvatarUrl: String?,
        override val walletAddress: String,
        override val walletName: String,
        val dataToSign: String,
        @SerialName("signType")
        val type: MessageSignType,
        private val _chainCode: String,
    ) : DappActionEvent() {

        val chainCode: ChainCode
            get() = ChainCode(_chainCode)

        val input: SignInput
            get() {
                return when (type) {
                    // Plain messages are always hex-decoded, without the text fallback that
                    // personal messages get.
                    MessageSignType.MESSAGE -> {
                        SignInput.PersonalSign(Numeric.hexStringToByteArray(dataToSign))
                    }
                    MessageSignType.PERSONAL_MESSAGE -> {
                        formatPersonalSignInput(dataToSign)
                    }
                    else -> SignInput.TypedData(dataToSign.encodeToByteArray())
                }
            }
    }
}
