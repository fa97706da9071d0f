package io.refiner.shared

import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.component.KoinComponent

/**
 * The SDK's own Koin application, kept apart from any global Koin the host app may start.
 */
object LibKoinContext {
    lateinit var koinApp: KoinApplication
        private set

    fun setKoinApp(app: KoinApplication) {
        koinApp = app
    }
}

/**
 * A [KoinComponent] that resolves from the SDK's [LibKoinContext] instead of the global context.
 */
interface LibKoinComponent : KoinComponent {
    override fun getKoin(): Koin = LibKoinContext.koinApp.koin
}
