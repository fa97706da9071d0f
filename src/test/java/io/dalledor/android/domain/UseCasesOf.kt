package io.dalledor.android.domain

import dagger.Lazy
import kotlin.reflect.full.primaryConstructor

/**
 * A use-case holder (AccountsUseCases, ReferralUseCases, …: one dagger.Lazy per use case) holding
 * the use cases [given] by property name; reading any other fails.
 */
inline fun <reified T : Any> useCasesOf(vararg given: Pair<String, Any>): T {
    val constructor = T::class.primaryConstructor!!
    val byName = given.toMap()
    return constructor.callBy(constructor.parameters.associateWith { parameter ->
        val name = parameter.name!!.removePrefix("_")
        Lazy<Any> { byName[name] ?: error("$name is not given") }
    })
}
