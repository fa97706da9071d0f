package io.dalledor.android.presentation

import java.lang.reflect.Proxy

/**
 * Records the calls made on an interface and answers them with [answer], or the return type's
 * zero value; for collaborators whose real implementation is not in the build.
 */
class Recorder {
    val calls = mutableListOf<Pair<String, List<Any?>>>()

    fun named(name: String) = calls.filter { it.first == name }.map { it.second }

    inline fun <reified T> of(noinline answer: (String, List<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
            val arguments = args?.toList().orEmpty()
            when (method.name) {
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === arguments.first()
                "toString" -> T::class.java.simpleName
                else -> {
                    calls += method.name to arguments
                    answer(method.name, arguments) ?: when (method.returnType) {
                        Boolean::class.javaPrimitiveType -> false
                        Int::class.javaPrimitiveType -> 0
                        Long::class.javaPrimitiveType -> 0L
                        else -> null
                    }
                }
            }
        } as T
}
