package io.dalledor.android.feature

import java.lang.reflect.Proxy

/**
 * Stand-ins for the interfaces a screen talks to (analytics, screen factories, preferences):
 * every call is recorded by method name; [answers] gives a method's result, otherwise false, 0 or
 * nothing.
 */
class Calls {
    // Written from the threads the fakes are called on, read from the test's: iterating it never fails
    val made = java.util.concurrent.CopyOnWriteArrayList<Pair<String, List<Any?>>>()

    fun named(name: String) = made.filter { it.first == name }.map { it.second }

    inline fun <reified T> fake(answers: Map<String, (List<Any?>) -> Any?> = emptyMap()): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
            val arguments = args?.toList().orEmpty()
            when (method.name) {
                "equals" -> proxy === arguments.firstOrNull()
                "hashCode" -> System.identityHashCode(proxy)
                "toString" -> "fake ${T::class.java.simpleName}"
                else -> {
                    made += method.name to arguments
                    answers[method.name]?.invoke(arguments) ?: when (method.returnType) {
                        java.lang.Boolean.TYPE -> false
                        Integer.TYPE -> 0
                        java.lang.Long.TYPE -> 0L
                        else -> null
                    }
                }
            }
        } as T
}
