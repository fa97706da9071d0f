package app.refiner.bridge

import android.content.Context
import android.content.SharedPreferences
import co.touchlab.kermit.Logger
import io.refiner.AndroidLibraryInfo
import io.refiner.Refiner
import io.refiner.shared.AppInfo
import io.refiner.shared.model.RefinerConfigs
import io.refiner.ui.RefinerSurveyViewModel
import org.koin.dsl.ModuleDeclaration

/**
 * Бридж-кирпичик: Koin-модуль SDK с тем, что передал хост при initialize.
 * The logger takes its tag as an optional parameter; SharedPreferences are the SDK's settings file.
 */
fun RefinerModule(context: Context, projectId: String, debugMode: Boolean?): ModuleDeclaration = {
    single<Context> { context.applicationContext }
    single<SharedPreferences> { Refiner.getSharedPreferences(context.applicationContext) }
    single<AppInfo> { AndroidLibraryInfo }
    single { RefinerConfigs(projectId, debugMode ?: false, Refiner.statusBarHeight) }
    factory { params -> Logger.withTag(params.getOrNull<String>() ?: Logger.tag) }
    single { RefinerSurveyViewModel() }
}
