// Stand-in for the runtime part of the uniffi bindings of yttrium (the generated core file that the first commit's
// FfiConverter* files need): the converter interfaces and a RustBuffer, written after uniffi's public serialisation
// format (big-endian; strings as i32 length + UTF-8; sequences as i32 count + items; optionals as a 0/1 byte;
// enums and errors as an i32 variant tag from 1 + fields; records as their fields in order). No native library is
// loaded: a RustBuffer here is a plain heap ByteBuffer.
package uniffi.yttrium

import java.nio.ByteBuffer
import java.nio.ByteOrder

/** The bytes handed across the FFI boundary. */
class RustBuffer(val data: ByteBuffer) {
    val len: Long get() = data.limit().toLong()
    val capacity: Long get() = data.capacity().toLong()

    companion object {
        fun alloc(size: ULong): RustBuffer = RustBuffer(ByteBuffer.allocate(size.toInt()).order(ByteOrder.BIG_ENDIAN))
    }
}

interface FfiConverter<KotlinType, FfiType> {
    fun lift(value: FfiType): KotlinType
    fun lower(value: KotlinType): FfiType
    fun read(buf: ByteBuffer): KotlinType
    fun allocationSize(value: KotlinType): ULong
    fun write(value: KotlinType, buf: ByteBuffer)

    fun lowerIntoRustBuffer(value: KotlinType): RustBuffer =
        RustBuffer.alloc(allocationSize(value)).also { write(value, it.data); it.data.flip() }

    fun liftFromRustBuffer(rbuf: RustBuffer): KotlinType {
        val buf = rbuf.data.duplicate().order(ByteOrder.BIG_ENDIAN)
        return read(buf).also { check(!buf.hasRemaining()) { "junk remaining in buffer after lifting, something is very wrong!!" } }
    }
}

/** A converter whose values cross the boundary serialised in a RustBuffer. */
interface FfiConverterRustBuffer<KotlinType> : FfiConverter<KotlinType, RustBuffer> {
    override fun lift(value: RustBuffer) = liftFromRustBuffer(value)
    override fun lower(value: KotlinType) = lowerIntoRustBuffer(value)
}

object FfiConverterString : FfiConverterRustBuffer<String> {
    override fun read(buf: ByteBuffer): String = ByteArray(buf.getInt()).also { buf.get(it) }.toString(Charsets.UTF_8)
    override fun allocationSize(value: String): ULong = 4UL + value.toByteArray(Charsets.UTF_8).size.toULong()
    override fun write(value: String, buf: ByteBuffer) {
        val bytes = value.toByteArray(Charsets.UTF_8)
        buf.putInt(bytes.size)
        buf.put(bytes)
    }
}

object FfiConverterBoolean : FfiConverterRustBuffer<Boolean> {
    override fun read(buf: ByteBuffer) = buf.get().toInt() != 0
    override fun allocationSize(value: Boolean) = 1UL
    override fun write(value: Boolean, buf: ByteBuffer) { buf.put(if (value) 1 else 0) }
}

object FfiConverterUByte : FfiConverterRustBuffer<UByte> {
    override fun read(buf: ByteBuffer) = buf.get().toUByte()
    override fun allocationSize(value: UByte) = 1UL
    override fun write(value: UByte, buf: ByteBuffer) { buf.put(value.toByte()) }
}

object FfiConverterULong : FfiConverterRustBuffer<ULong> {
    override fun read(buf: ByteBuffer) = buf.getLong().toULong()
    override fun allocationSize(value: ULong) = 8UL
    override fun write(value: ULong, buf: ByteBuffer) { buf.putLong(value.toLong()) }
}

open class FfiConverterSequence<T>(private val item: FfiConverterRustBuffer<T>) : FfiConverterRustBuffer<List<T>> {
    override fun read(buf: ByteBuffer): List<T> = List(buf.getInt()) { item.read(buf) }
    override fun allocationSize(value: List<T>): ULong = value.fold(4UL) { size, it -> size + item.allocationSize(it) }
    override fun write(value: List<T>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { item.write(it, buf) }
    }
}

/** One field of a record: its converter and how to read it off the record. */
class RecordField<R, F>(private val converter: FfiConverterRustBuffer<F>, private val get: (R) -> F) {
    fun read(buf: ByteBuffer): Any? = converter.read(buf)
    fun allocationSize(record: R) = converter.allocationSize(get(record))
    fun write(record: R, buf: ByteBuffer) = converter.write(get(record), buf)
}

/** A record converter: the [fields] in order, and [make] to build the record from the values read. */
open class FfiConverterRecord<R>(private val fields: List<RecordField<R, *>>, private val make: (List<Any?>) -> R) : FfiConverterRustBuffer<R> {
    override fun read(buf: ByteBuffer): R = make(fields.map { it.read(buf) })
    override fun allocationSize(value: R): ULong = fields.fold(0UL) { size, it -> size + it.allocationSize(value) }
    override fun write(value: R, buf: ByteBuffer) = fields.forEach { it.write(value, buf) }
}
