// Stand-in for wallet-core's Solana.proto messages (its Android library is native-only and no registry here serves
// it): the decoded raw message, the signing input and output and message signing, with the builders and getters the
// app calls.
package wallet.core.jni.proto

import com.google.protobuf.ByteString
import com.google.protobuf.CodedOutputStream
import wallet.core.jni.proto.Common.SigningError

object Solana {
    /**
     * Only the two declared values exist here, while the enum that protobuf-java generates also
     * has UNRECOGNIZED for numbers it does not know.
     */
    enum class Encoding(val number: Int) { Base58(0), Base64(1) }

    class PubkeySignature(val pubkey: String, val signature: String) : Message() {
        override fun write(out: CodedOutputStream) {
            out.string(1, pubkey)
            out.string(2, signature)
        }

        companion object {
            internal fun parseFrom(data: ByteArray): PubkeySignature {
                var pubkey = ""
                var signature = ""
                readFields(data) { field, input ->
                    when (field) {
                        1 -> pubkey = input.readString()
                        2 -> signature = input.readString()
                        else -> return@readFields false
                    }
                    true
                }
                return PubkeySignature(pubkey, signature)
            }
        }
    }

    class RawMessage internal constructor(
        val messageCase: MessageCase,
        private val message: MessageBody?,
        val signatures: List<PubkeySignature>,
    ) : Message() {
        enum class MessageCase { LEGACY, V0, MESSAGE_NOT_SET }

        class MessageHeader(
            val numRequiredSignatures: Int,
            val numReadonlySignedAccounts: Int,
            val numReadonlyUnsignedAccounts: Int,
        ) : Message() {
            override fun write(out: CodedOutputStream) {
                out.int(1, numRequiredSignatures)
                out.int(2, numReadonlySignedAccounts)
                out.int(3, numReadonlyUnsignedAccounts)
            }

            companion object {
                internal fun parseFrom(data: ByteArray): MessageHeader {
                    val values = IntArray(3)
                    readFields(data) { field, input ->
                        if (field !in 1..3) return@readFields false
                        values[field - 1] = input.readUInt32()
                        true
                    }
                    return MessageHeader(values[0], values[1], values[2])
                }
            }
        }

        class Instruction(val programId: Int, val accounts: List<Int>, val programData: ByteString) : Message() {
            override fun write(out: CodedOutputStream) {
                out.int(1, programId)
                // Each account index is written as its own tagged varint, which is the unpacked
                // form. For a proto3 repeated uint32 field, protobuf-java writes one packed
                // length-delimited field instead, so the bytes differ, though protobuf parsers
                // accept both forms.
                accounts.forEach { out.writeUInt32(2, it) }
                if (!programData.isEmpty) out.writeBytes(3, programData)
            }

            companion object {
                internal fun parseFrom(data: ByteArray): Instruction {
                    var programId = 0
                    val accounts = mutableListOf<Int>()
                    var programData = ByteString.EMPTY
                    readFields(data) { field, input ->
                        when (field) {
                            1 -> programId = input.readUInt32()
                            2 -> accounts += input.readUInt32()
                            3 -> programData = input.readBytes()
                            else -> return@readFields false
                        }
                        true
                    }
                    return Instruction(programId, accounts, programData)
                }
            }
        }

        class MessageAddressTableLookup(
            val accountKey: String,
            val writableIndexes: List<Int>,
            val readonlyIndexes: List<Int>,
        ) : Message() {
            override fun write(out: CodedOutputStream) {
                out.string(1, accountKey)
                // Both index lists are written unpacked, one tag per element, whereas
                // protobuf-java packs proto3 repeated uint32 fields.
                writableIndexes.forEach { out.writeUInt32(2, it) }
                readonlyIndexes.forEach { out.writeUInt32(3, it) }
            }

            companion object {
                internal fun parseFrom(data: ByteArray): MessageAddressTableLookup {
                    var accountKey = ""
                    val writable = mutableListOf<Int>()
                    val readonly = mutableListOf<Int>()
                    readFields(data) { field, input ->
                        when (field) {
                            1 -> accountKey = input.readString()
                            2 -> writable += input.readUInt32()
                            3 -> readonly += input.readUInt32()
                            else -> return@readFields false
                        }
                        true
                    }
                    return MessageAddressTableLookup(accountKey, writable, readonly)
                }
            }
        }

        /** The body of a legacy or a version 0 message; only a version 0 one has address table lookups. */
        class MessageBody(
            val header: MessageHeader,
            val accountKeys: List<String>,
            val recentBlockhash: String,
            val instructions: List<Instruction>,
            val addressTableLookups: List<MessageAddressTableLookup>,
        ) : Message() {
            fun toBuilder() = Builder(this)

            /**
             * Only the recent blockhash can be changed, and each change builds a whole new body.
             * The generated protobuf builder has a setter for every field.
             */
            class Builder internal constructor(private var body: MessageBody) {
                fun setRecentBlockhash(value: String) = apply {
                    body = MessageBody(body.header, body.accountKeys, value, body.instructions, body.addressTableLookups)
                }

                fun build() = body
            }

            override fun write(out: CodedOutputStream) {
                out.message(1, header)
                accountKeys.forEach { out.writeString(2, it) }
                out.string(3, recentBlockhash)
                instructions.forEach { out.message(4, it) }
                addressTableLookups.forEach { out.message(5, it) }
            }

            companion object {
                internal val EMPTY = MessageBody(MessageHeader(0, 0, 0), emptyList(), "", emptyList(), emptyList())

                internal fun parseFrom(data: ByteArray): MessageBody {
                    var header = EMPTY.header
                    val keys = mutableListOf<String>()
                    var blockhash = ""
                    val instructions = mutableListOf<Instruction>()
                    val lookups = mutableListOf<MessageAddressTableLookup>()
                    readFields(data) { field, input ->
                        when (field) {
                            1 -> header = MessageHeader.parseFrom(input.readByteArray())
                            2 -> keys += input.readString()
                            3 -> blockhash = input.readString()
                            4 -> instructions += Instruction.parseFrom(input.readByteArray())
                            5 -> lookups += MessageAddressTableLookup.parseFrom(input.readByteArray())
                            else -> return@readFields false
                        }
                        true
                    }
                    return MessageBody(header, keys, blockhash, instructions, lookups)
                }
            }
        }

        val legacy: MessageBody
            get() = if (messageCase == MessageCase.LEGACY) message!! else MessageBody.EMPTY

        val v0: MessageBody
            get() = if (messageCase == MessageCase.V0) message!! else MessageBody.EMPTY

        fun toBuilder() = Builder(messageCase, message, signatures)

        class Builder internal constructor(
            private var messageCase: MessageCase,
            private var message: MessageBody?,
            private var signatures: List<PubkeySignature>,
        ) {
            fun setLegacy(value: MessageBody) = apply {
                messageCase = MessageCase.LEGACY
                message = value
            }

            fun setV0(value: MessageBody) = apply {
                messageCase = MessageCase.V0
                message = value
            }

            fun clearLegacy() = apply {
                if (messageCase == MessageCase.LEGACY) {
                    messageCase = MessageCase.MESSAGE_NOT_SET
                    message = null
                }
            }

            fun build() = RawMessage(messageCase, message, signatures)
        }

        override fun write(out: CodedOutputStream) {
            when (messageCase) {
                MessageCase.LEGACY -> out.message(1, message)
                MessageCase.V0 -> out.message(2, message)
                MessageCase.MESSAGE_NOT_SET -> Unit
            }
            signatures.forEach { out.message(3, it) }
        }

        companion object {
            fun newBuilder() = Builder(MessageCase.MESSAGE_NOT_SET, null, emptyList())

            internal fun parseFrom(data: ByteArray): RawMessage {
                var case = MessageCase.MESSAGE_NOT_SET
                var body: MessageBody? = null
                val signatures = mutableListOf<PubkeySignature>()
                readFields(data) { field, input ->
                    when (field) {
                        1, 2 -> {
                            case = if (field == 1) MessageCase.LEGACY else MessageCase.V0
                            body = MessageBody.parseFrom(input.readByteArray())
                        }
                        3 -> signatures += PubkeySignature.parseFrom(input.readByteArray())
                        else -> return@readFields false
                    }
                    true
                }
                return RawMessage(case, body, signatures)
            }
        }
    }

    class DecodingTransactionOutput(
        val transaction: RawMessage,
        val error: SigningError,
        val errorMessage: String,
    ) : Message() {
        fun toBuilder() = Builder(this)

        /**
         * Only the transaction can be replaced here, unlike the generated builder, which can set
         * every field.
         */
        class Builder internal constructor(private var output: DecodingTransactionOutput) {
            fun setTransaction(value: RawMessage) = apply {
                output = DecodingTransactionOutput(value, output.error, output.errorMessage)
            }

            fun build() = output
        }

        override fun write(out: CodedOutputStream) {
            out.message(1, transaction)
            out.int(2, error.number)
            out.string(3, errorMessage)
        }

        companion object {
            @JvmStatic
            fun parseFrom(data: ByteArray): DecodingTransactionOutput {
                var transaction = RawMessage.newBuilder().build()
                var error = SigningError.OK
                var errorMessage = ""
                readFields(data) { field, input ->
                    when (field) {
                        1 -> transaction = RawMessage.parseFrom(input.readByteArray())
                        2 -> error = SigningError.forNumber(input.readUInt32())
                        3 -> errorMessage = input.readString()
                        else -> return@readFields false
                    }
                    true
                }
                return DecodingTransactionOutput(transaction, error, errorMessage)
            }
        }
    }

    class SigningInput(val privateKey: ByteString, val rawMessage: RawMessage, val txEncoding: Encoding) : Message() {
        class Builder internal constructor() {
            private var privateKey = ByteString.EMPTY
            private var rawMessage = RawMessage.newBuilder().build()
            private var txEncoding = Encoding.Base58

            fun setPrivateKey(value: ByteString) = apply { privateKey = value }

            fun setRawMessage(value: RawMessage) = apply { rawMessage = value }

            fun setTxEncoding(value: Encoding) = apply { txEncoding = value }

            fun build() = SigningInput(privateKey, rawMessage, txEncoding)
        }

        override fun write(out: CodedOutputStream) {
            if (!privateKey.isEmpty) out.writeBytes(1, privateKey)
            out.message(2, rawMessage)
            out.int(3, txEncoding.number)
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()

            internal fun parseFrom(data: ByteArray): SigningInput {
                val builder = Builder()
                readFields(data) { field, input ->
                    when (field) {
                        1 -> builder.setPrivateKey(input.readBytes())
                        2 -> builder.setRawMessage(RawMessage.parseFrom(input.readByteArray()))
                        // Any stored number other than 1 becomes Base58 here. Protobuf-java
                        // instead keeps the raw number and has the enum getter return
                        // UNRECOGNIZED.
                        3 -> builder.setTxEncoding(if (input.readUInt32() == 1) Encoding.Base64 else Encoding.Base58)
                        else -> return@readFields false
                    }
                    true
                }
                return builder.build()
            }
        }
    }

    class SigningOutput(
        val encoded: String,
        val error: SigningError,
        val errorMessage: String,
        val signaturesList: List<PubkeySignature>,
    ) : Message() {
        override fun write(out: CodedOutputStream) {
            out.string(1, encoded)
            out.int(2, error.number)
            out.string(3, errorMessage)
            signaturesList.forEach { out.message(4, it) }
        }

        companion object {
            @JvmStatic
            fun parser() = Parser { data ->
                var encoded = ""
                var error = SigningError.OK
                var errorMessage = ""
                val signatures = mutableListOf<PubkeySignature>()
                readFields(data) { field, input ->
                    when (field) {
                        1 -> encoded = input.readString()
                        2 -> error = SigningError.forNumber(input.readUInt32())
                        3 -> errorMessage = input.readString()
                        4 -> signatures += PubkeySignature.parseFrom(input.readByteArray())
                        else -> return@readFields false
                    }
                    true
                }
                SigningOutput(encoded, error, errorMessage, signatures)
            }
        }
    }

    class MessageSigningInput(val privateKey: ByteString, val message: String) : Message() {
        class Builder internal constructor() {
            private var privateKey = ByteString.EMPTY
            private var message = ""

            fun setPrivateKey(value: ByteString) = apply { privateKey = value }

            fun setMessage(value: String) = apply { message = value }

            fun build() = MessageSigningInput(privateKey, message)
        }

        override fun write(out: CodedOutputStream) {
            if (!privateKey.isEmpty) out.writeBytes(1, privateKey)
            out.string(2, message)
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()

            internal fun parseFrom(data: ByteArray): MessageSigningInput {
                val builder = Builder()
                readFields(data) { field, input ->
                    when (field) {
                        1 -> builder.setPrivateKey(input.readBytes())
                        2 -> builder.setMessage(input.readString())
                        else -> return@readFields false
                    }
                    true
                }
                return builder.build()
            }
        }
    }

    class MessageSigningOutput(val signature: String, val error: SigningError, val errorMessage: String) : Message() {
        override fun write(out: CodedOutputStream) {
            out.string(1, signature)
            out.int(2, error.number)
            out.string(3, errorMessage)
        }

        companion object {
            @JvmStatic
            fun parseFrom(data: ByteArray): MessageSigningOutput {
                var signature = ""
                var error = SigningError.OK
                var errorMessage = ""
                readFields(data) { field, input ->
                    when (field) {
                        1 -> signature = input.readString()
                        2 -> error = SigningError.forNumber(input.readUInt32())
                        3 -> errorMessage = input.readString()
                        else -> return@readFields false
                    }
                    true
                }
                return MessageSigningOutput(signature, error, errorMessage)
            }
        }
    }
}
