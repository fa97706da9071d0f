package app.refiner.bridge

import android.content.Context
import io.refiner.shared.LibKoinContext

/**
 * Бридж-кирпичик: контекст приложения из Koin-графа SDK.
 */
object KoinContextProvider {
    val instance: () -> Context = { LibKoinContext.koinApp.koin.get() }
}
