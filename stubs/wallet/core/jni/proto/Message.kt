// Stand-in for the base of wallet-core's generated protobuf messages (its Android library is native-only and no
// registry here serves it): the messages in this package are plain classes that write and read the protobuf wire
// format with protobuf-javalite's coded streams.
package wallet.core.jni.proto

import com.google.protobuf.CodedInputStream
import com.google.protobuf.CodedOutputStream
import java.io.ByteArrayOutputStream

/** Reads a message back from its bytes, in the role of protobuf's Parser. */
fun interface Parser<T> {
    fun parseFrom(data: ByteArray): T
}

abstract class Message {
    internal abstract fun write(out: CodedOutputStream)

    fun toByteArray(): ByteArray {
        val bytes = ByteArrayOutputStream()
        val out = CodedOutputStream.newInstance(bytes)
        write(out)
        out.flush()
        return bytes.toByteArray()
    }
}

internal fun CodedOutputStream.int(field: Int, value: Int) {
    if (value != 0) writeUInt32(field, value)
}

internal fun CodedOutputStream.string(field: Int, value: String) {
    if (value.isNotEmpty()) writeString(field, value)
}

internal fun CodedOutputStream.message(field: Int, value: Message?) {
    if (value != null) writeByteArray(field, value.toByteArray())
}

/** Calls [field] with each field's number; a field it does not take (returns false) is skipped. */
internal inline fun readFields(data: ByteArray, field: (Int, CodedInputStream) -> Boolean) {
    val input = CodedInputStream.newInstance(data)
    while (true) {
        val tag = input.readTag()
        if (tag == 0) return
        if (!field(tag ushr 3, input)) input.skipField(tag)
    }
}
