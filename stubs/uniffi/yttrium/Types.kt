// Stand-in for the type definitions of the uniffi bindings of yttrium (chain abstraction: routes, prepared
// transactions, statuses, signatures) that the first commit's FfiConverter* files read and write, with the
// converters of the records and sequences they name. The enums' and errors' own converters are those files.
// Plain Kotlin data types; the record fields are this stand-in's own choice.
@file:Suppress("UNCHECKED_CAST")

package uniffi.yttrium

private fun <R, F> field(converter: FfiConverterRustBuffer<F>, get: (R) -> F) = RecordField(converter, get)

// Records

data class Transaction(val chainId: String, val from: String, val to: String, val value: String, val input: String, val gasLimit: String, val nonce: String)
data class SolanaTransaction(val chainId: String, val from: String, val transaction: String)
data class TxnDetails(val transaction: Transaction, val transactionHashToSign: String, val fee: String)
data class SolanaTxnDetails(val transaction: SolanaTransaction, val fee: String)
data class PrimitiveSignature(val yParity: Boolean, val r: String, val s: String)
typealias SolanaSignature = String
data class NativeMetadata(val symbol: String, val decimals: UByte)
data class Erc20Metadata(val name: String, val symbol: String, val decimals: UByte)
data class Erc721Metadata(val name: String, val symbol: String)
data class SignOutputObject(val signature: String, val publicKey: String)
data class PrepareResponseError(val error: String, val reason: String)
data class PrepareResponseNotRequired(val initialTransaction: Transaction, val transactions: List<Transaction>)
data class PrepareResponseAvailable(val orchestrationId: String, val initialTransaction: Transaction, val transactions: List<Transactions>)
data class UiFields(val route: Route, val initial: TxnDetails, val localTotal: String)
data class StatusResponsePendingObject(val createdAt: ULong, val checkIn: ULong)
data class StatusResponseCompleted(val createdAt: ULong)
data class StatusResponseError(val createdAt: ULong, val error: String)

// Enums

sealed class AddressOrNative {
    data class AddressVariant(val v1: String) : AddressOrNative()
    object Native : AddressOrNative()
}

sealed class AssetFfi {
    abstract val address: AddressOrNative
    abstract val balance: String
    data class Native(override val address: AddressOrNative, override val balance: String, val metadata: NativeMetadata) : AssetFfi()
    data class Erc20(override val address: AddressOrNative, override val balance: String, val metadata: Erc20Metadata) : AssetFfi()
    data class Erc721(override val address: AddressOrNative, override val balance: String, val metadata: Erc721Metadata) : AssetFfi()
}

sealed class Route {
    data class Eip155(val v1: List<TxnDetails>) : Route()
    data class Solana(val v1: List<SolanaTxnDetails>) : Route()
}

sealed class RouteSig {
    data class Eip155(val v1: List<PrimitiveSignature>) : RouteSig()
    data class Solana(val v1: List<SolanaSignature>) : RouteSig()
}

sealed class Transactions {
    data class Eip155(val v1: List<Transaction>) : Transactions()
    data class Solana(val v1: List<SolanaTransaction>) : Transactions()
}

sealed class PrepareResponseSuccess {
    data class Available(val v1: PrepareResponseAvailable) : PrepareResponseSuccess()
    data class NotRequired(val v1: PrepareResponseNotRequired) : PrepareResponseSuccess()
}

sealed class PrepareResponse {
    data class Success(val v1: PrepareResponseSuccess) : PrepareResponse()
    data class Error(val v1: PrepareResponseError) : PrepareResponse()
}

sealed class PrepareDetailedResponseSuccess {
    data class Available(val v1: UiFields) : PrepareDetailedResponseSuccess()
    data class NotRequired(val v1: PrepareResponseNotRequired) : PrepareDetailedResponseSuccess()
}

sealed class PrepareDetailedResponse {
    data class Success(val v1: PrepareDetailedResponseSuccess) : PrepareDetailedResponse()
    data class Error(val v1: PrepareResponseError) : PrepareDetailedResponse()
}

sealed class StatusResponse {
    data class Pending(val v1: StatusResponsePendingObject) : StatusResponse()
    data class Completed(val v1: StatusResponseCompleted) : StatusResponse()
    data class Error(val v1: StatusResponseError) : StatusResponse()
}

sealed class SignOutputEnum {
    data class Signature(val v1: String) : SignOutputEnum()
    data class SignOutput(val v1: SignOutputObject) : SignOutputEnum()
}

// Errors

sealed class SendTransactionException(message: String) : Exception(message) {
    class Rpc(val v1: String) : SendTransactionException(v1)
    class PendingTransaction(val v1: String) : SendTransactionException(v1)
    class Failed(val txnHash: String) : SendTransactionException("Transaction $txnHash failed")
}

sealed class WaitForSuccessException(message: String) : Exception(message) {
    class Timeout(val v1: String) : WaitForSuccessException(v1)
    class Failed(val v1: String) : WaitForSuccessException(v1)
}

sealed class ExecuteErrorReason {
    data class Route(val v1: SendTransactionException) : ExecuteErrorReason()
    data class Bridge(val v1: WaitForSuccessException) : ExecuteErrorReason()
    data class Initial(val v1: SendTransactionException) : ExecuteErrorReason()
}

sealed class StatusException(message: String) : Exception(message) {
    class Request(val v1: String) : StatusException(v1)
    class RequestFailed(val v1: String) : StatusException(v1)
    class RequestFailedText(val v1: String) : StatusException(v1)
    class DecodingText(val v1: String) : StatusException(v1)
    class DecodingJson(val v1: String, val v2: String) : StatusException("$v1: $v2")
}

sealed class SolanaDeriveKeypairFromMnemonicException(message: String) : Exception(message) {
    class DerivationPath(val v1: String) : SolanaDeriveKeypairFromMnemonicException(v1)
    class Derive(val v1: String) : SolanaDeriveKeypairFromMnemonicException(v1)
}

// Converters of the records, sequences and of the error that the first commit's files name but do not hold

object FfiConverterTypeTransaction : FfiConverterRecord<Transaction>(
    listOf(field(FfiConverterString, Transaction::chainId), field(FfiConverterString, Transaction::from), field(FfiConverterString, Transaction::to),
        field(FfiConverterString, Transaction::value), field(FfiConverterString, Transaction::input), field(FfiConverterString, Transaction::gasLimit),
        field(FfiConverterString, Transaction::nonce)),
    { Transaction(it[0] as String, it[1] as String, it[2] as String, it[3] as String, it[4] as String, it[5] as String, it[6] as String) },
)

object FfiConverterTypeSolanaTransaction : FfiConverterRecord<SolanaTransaction>(
    listOf(field(FfiConverterString, SolanaTransaction::chainId), field(FfiConverterString, SolanaTransaction::from), field(FfiConverterString, SolanaTransaction::transaction)),
    { SolanaTransaction(it[0] as String, it[1] as String, it[2] as String) },
)

object FfiConverterTypeTxnDetails : FfiConverterRecord<TxnDetails>(
    listOf(field(FfiConverterTypeTransaction, TxnDetails::transaction), field(FfiConverterString, TxnDetails::transactionHashToSign), field(FfiConverterString, TxnDetails::fee)),
    { TxnDetails(it[0] as Transaction, it[1] as String, it[2] as String) },
)

object FfiConverterTypeSolanaTxnDetails : FfiConverterRecord<SolanaTxnDetails>(
    listOf(field(FfiConverterTypeSolanaTransaction, SolanaTxnDetails::transaction), field(FfiConverterString, SolanaTxnDetails::fee)),
    { SolanaTxnDetails(it[0] as SolanaTransaction, it[1] as String) },
)

object FfiConverterTypePrimitiveSignature : FfiConverterRecord<PrimitiveSignature>(
    listOf(field(FfiConverterBoolean, PrimitiveSignature::yParity), field(FfiConverterString, PrimitiveSignature::r), field(FfiConverterString, PrimitiveSignature::s)),
    { PrimitiveSignature(it[0] as Boolean, it[1] as String, it[2] as String) },
)

object FfiConverterTypeNativeMetadata : FfiConverterRecord<NativeMetadata>(
    listOf(field(FfiConverterString, NativeMetadata::symbol), field(FfiConverterUByte, NativeMetadata::decimals)),
    { NativeMetadata(it[0] as String, it[1] as UByte) },
)

object FfiConverterTypeErc20Metadata : FfiConverterRecord<Erc20Metadata>(
    listOf(field(FfiConverterString, Erc20Metadata::name), field(FfiConverterString, Erc20Metadata::symbol), field(FfiConverterUByte, Erc20Metadata::decimals)),
    { Erc20Metadata(it[0] as String, it[1] as String, it[2] as UByte) },
)

object FfiConverterTypeErc721Metadata : FfiConverterRecord<Erc721Metadata>(
    listOf(field(FfiConverterString, Erc721Metadata::name), field(FfiConverterString, Erc721Metadata::symbol)),
    { Erc721Metadata(it[0] as String, it[1] as String) },
)

object FfiConverterTypeSignOutputObject : FfiConverterRecord<SignOutputObject>(
    listOf(field(FfiConverterString, SignOutputObject::signature), field(FfiConverterString, SignOutputObject::publicKey)),
    { SignOutputObject(it[0] as String, it[1] as String) },
)

object FfiConverterTypePrepareResponseError : FfiConverterRecord<PrepareResponseError>(
    listOf(field(FfiConverterString, PrepareResponseError::error), field(FfiConverterString, PrepareResponseError::reason)),
    { PrepareResponseError(it[0] as String, it[1] as String) },
)

object FfiConverterTypePrepareResponseNotRequired : FfiConverterRecord<PrepareResponseNotRequired>(
    listOf(field(FfiConverterTypeTransaction, PrepareResponseNotRequired::initialTransaction), field(FfiConverterSequenceTypeTransaction, PrepareResponseNotRequired::transactions)),
    { PrepareResponseNotRequired(it[0] as Transaction, it[1] as List<Transaction>) },
)

object FfiConverterTypePrepareResponseAvailable : FfiConverterRecord<PrepareResponseAvailable>(
    listOf(field(FfiConverterString, PrepareResponseAvailable::orchestrationId), field(FfiConverterTypeTransaction, PrepareResponseAvailable::initialTransaction),
        field(FfiConverterSequenceTypeTransactions, PrepareResponseAvailable::transactions)),
    { PrepareResponseAvailable(it[0] as String, it[1] as Transaction, it[2] as List<Transactions>) },
)

object FfiConverterTypeUiFields : FfiConverterRecord<UiFields>(
    listOf(field(FfiConverterTypeRoute, UiFields::route), field(FfiConverterTypeTxnDetails, UiFields::initial), field(FfiConverterString, UiFields::localTotal)),
    { UiFields(it[0] as Route, it[1] as TxnDetails, it[2] as String) },
)

object FfiConverterTypeStatusResponsePendingObject : FfiConverterRecord<StatusResponsePendingObject>(
    listOf(field(FfiConverterULong, StatusResponsePendingObject::createdAt), field(FfiConverterULong, StatusResponsePendingObject::checkIn)),
    { StatusResponsePendingObject(it[0] as ULong, it[1] as ULong) },
)

object FfiConverterTypeStatusResponseCompleted : FfiConverterRecord<StatusResponseCompleted>(
    listOf(field(FfiConverterULong, StatusResponseCompleted::createdAt)),
    { StatusResponseCompleted(it[0] as ULong) },
)

object FfiConverterTypeStatusResponseError : FfiConverterRecord<StatusResponseError>(
    listOf(field(FfiConverterULong, StatusResponseError::createdAt), field(FfiConverterString, StatusResponseError::error)),
    { StatusResponseError(it[0] as ULong, it[1] as String) },
)

object FfiConverterSequenceTypeTransaction : FfiConverterSequence<Transaction>(FfiConverterTypeTransaction)
object FfiConverterSequenceTypeSolanaTransaction : FfiConverterSequence<SolanaTransaction>(FfiConverterTypeSolanaTransaction)
object FfiConverterSequenceTypeTransactions : FfiConverterSequence<Transactions>(FfiConverterTypeTransactions)
object FfiConverterSequenceTypeTxnDetails : FfiConverterSequence<TxnDetails>(FfiConverterTypeTxnDetails)
object FfiConverterSequenceTypeSolanaTxnDetails : FfiConverterSequence<SolanaTxnDetails>(FfiConverterTypeSolanaTxnDetails)
object FfiConverterSequenceTypePrimitiveSignature : FfiConverterSequence<PrimitiveSignature>(FfiConverterTypePrimitiveSignature)
object FfiConverterSequenceTypeSolanaSignature : FfiConverterSequence<SolanaSignature>(FfiConverterString)

object FfiConverterTypeWaitForSuccessError : FfiConverterRustBuffer<WaitForSuccessException> {
    override fun read(buf: java.nio.ByteBuffer): WaitForSuccessException = when (buf.getInt()) {
        1 -> WaitForSuccessException.Timeout(FfiConverterString.read(buf))
        2 -> WaitForSuccessException.Failed(FfiConverterString.read(buf))
        else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
    }
    override fun allocationSize(value: WaitForSuccessException): ULong = 4UL + FfiConverterString.allocationSize(
        when (value) { is WaitForSuccessException.Timeout -> value.v1; is WaitForSuccessException.Failed -> value.v1 })
    override fun write(value: WaitForSuccessException, buf: java.nio.ByteBuffer) = when (value) {
        is WaitForSuccessException.Timeout -> { buf.putInt(1); FfiConverterString.write(value.v1, buf) }
        is WaitForSuccessException.Failed -> { buf.putInt(2); FfiConverterString.write(value.v1, buf) }
    }
}
