// Stand-in for com.gojuno.koptional, which no registry here serves: an Optional that Kotlin and
// RxJava code can carry where null is not allowed, with the members the project calls.
package com.gojuno.koptional

sealed class Optional<out T : Any> {

    abstract fun toNullable(): T?

    open operator fun component1(): T? = toNullable()

    companion object {
        @JvmStatic
        fun <T : Any> toOptional(value: T?): Optional<T> = if (value == null) None else Some(value)
    }
}

data class Some<out T : Any>(val value: T) : Optional<T>() {
    override fun toNullable(): T = value
}

object None : Optional<Nothing>() {
    override fun toNullable(): Nothing? = null
    override fun toString() = "None"
}

fun <T : Any> T?.toOptional(): Optional<T> = Optional.toOptional(this)
