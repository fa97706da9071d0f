/*
 * Builds a standalone Koin application from the SDK, platform and core modules and registers it
 * with LibKoinContext. It then reads the environment from AppInfo and sets Kermit's global logging
 * before calling the callback. RefinerApi reads the top-level environment only when first
 * resolved, so resolving it before initShared assigns it would use PROD.
 */
package io.refiner.shared

import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import io.refiner.shared.api.Environment
import io.refiner.shared.api.RefinerApi
import io.refiner.shared.api.RefinerApiImpl
import io.refiner.shared.model.RefinerConfigs
import org.koin.core.KoinApplication
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import org.koin.dsl.koinApplication
import org.koin.dsl.module

private const val REFINER = "Refiner"
internal var environment: Environment = Environment.PROD

private val coreModule: Module = module {
    single<RefinerApi> {
        RefinerApiImpl(
            logger = getWith(RefinerApiImpl::class.simpleName),
            engine = get(),
            environment = environment,
        )
    }
}

fun initShared(sdkModule: Module, initialized: () -> Unit): KoinApplication {
    // initialize the shared KMP context.
    val app = koinApplication {
        modules(sdkModule, platformModule, coreModule)
    }
    LibKoinContext.setKoinApp(app)
    val koin = app.koin
    environment = koin.get<AppInfo>().environment
    val config = koin.get<RefinerConfigs>()

    // The logger is resolved with empty parameters, and reading config forces it to be built.
    val logger = koin.get<Logger>() { parametersOf() }.also {
        it.config // initializing the logger.
    }

    Logger.setTag(REFINER)

    // PROD logs Info and above only in debug mode and otherwise only Assert; every other
    // environment logs from Verbose up.
    val minSeverity = when (environment) {
        Environment.PROD -> {
            if (config.debugMode) Severity.Info else Severity.Assert
        }
        else -> {
            Severity.Verbose
        }
    }
    Logger.setMinSeverity(minSeverity)

    initialized()
    return app
}

inline fun <reified T : Any> Scope.getWith(
    vararg params: Any?,
): T {
    return get<T> { parametersOf(*params) }
}

fun KoinComponent.injectLogger(modelClass: Any): Lazy<Logger> = inject {
    // Anonymous classes have no simple name, so the tag falls back to an empty string.
    parametersOf(modelClass::class.simpleName.orEmpty())
}
