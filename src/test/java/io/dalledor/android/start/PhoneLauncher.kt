package io.dalledor.android.start

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBroadcastPendingResult
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * The phone's home screen, as far as the app's widgets go: it knows the widget providers of the app's manifest (each
 * receiver's android.appwidget.provider info), places a widget as a launcher does (binds a new id to the provider, which
 * gets its enable and update broadcasts, then starts the configuration activity the info names), shows what the
 * provider drew (Robolectric inflates the RemoteViews it hands the AppWidgetManager, a Glance widget's too) and sends
 * the providers their update. A broadcast goes to the named provider alone, as on a phone (Robolectric hands an
 * explicit intent to every receiver of its action).
 */
object PhoneLauncher {
    private var nextId = 1

    /** The widget providers of the app's manifest, with what their widget info says. */
    fun providers(): List<AppWidgetProviderInfo> {
        val app = RuntimeEnvironment.getApplication()
        return app.packageManager.queryBroadcastReceivers(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.packageName), PackageManager.GET_META_DATA)
            .mapNotNull { found ->
                val xml = found.activityInfo.metaData?.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER)?.takeIf { it != 0 } ?: return@mapNotNull null
                AppWidgetProviderInfo().apply {
                    provider = ComponentName(app.packageName, found.activityInfo.name)
                    providerInfo = found.activityInfo
                    app.resources.getXml(xml).use { parser ->
                        while (parser.next() != org.xmlpull.v1.XmlPullParser.START_TAG) continue
                        val attrs = android.util.Xml.asAttributeSet(parser)
                        val android = "http://schemas.android.com/apk/res/android"
                        configure = attrs.getAttributeValue(android, "configure")?.let { ComponentName(app.packageName, it) }
                        fun dp(name: String) = attrs.getAttributeValue(android, name)?.removeSuffix("dp")?.toFloatOrNull()
                            ?.let { (it * app.resources.displayMetrics.density).toInt() } ?: 0
                        minWidth = dp("minWidth")
                        minHeight = dp("minHeight")
                        resizeMode = attrs.getAttributeIntValue(android, "resizeMode", 0)
                        widgetCategory = attrs.getAttributeIntValue(android, "widgetCategory", AppWidgetProviderInfo.WIDGET_CATEGORY_HOME_SCREEN)
                    }
                }
            }
    }

    /**
     * Places a widget of [provider] (its class name, or the end of it): binds a new id, delivers the provider's enable
     * (its first widget) and update broadcasts, and starts its configuration activity, if it names one. Returns the id.
     */
    fun place(provider: String): Int {
        val all = providers()
        val info = all.firstOrNull { it.provider.className == provider || it.provider.className.endsWith(".$provider") }
            ?: error("no widget provider $provider (the manifest's: ${all.joinToString { it.provider.shortClassName }})")
        val app = RuntimeEnvironment.getApplication()
        val manager = shadowOf(AppWidgetManager.getInstance(app))
        if (AppWidgetManager.getInstance(app).installedProviders.none { it.provider == info.provider }) manager.addInstalledProvider(info)
        val id = nextId++
        val first = AppWidgetManager.getInstance(app).getAppWidgetIds(info.provider).isEmpty()
        manager.bindAppWidgetId(id, info.provider)
        if (first) deliver(info.provider, Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED))
        update(info.provider, intArrayOf(id))
        info.configure?.let {
            app.startActivity(Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setComponent(it)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        return id
    }

    /** The placed widgets: id to provider. */
    fun placed(): Map<Int, ComponentName> {
        val manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication())
        return manager.installedProviders.flatMap { info -> manager.getAppWidgetIds(info.provider).map { it to info.provider } }.toMap().toSortedMap()
    }

    /** What the widget [id] shows: the views inflated from the provider's last RemoteViews (null before it drew any). */
    fun view(id: Int): View? = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication())).getViewFor(id)

    /** The update broadcast each provider with placed widgets gets from the phone (its update period, a launcher's refresh). */
    fun refresh() = placed().entries.groupBy({ it.value }, { it.key }).forEach { (provider, ids) -> update(provider, ids.toIntArray()) }

    private fun update(provider: ComponentName, ids: IntArray) =
        deliver(provider, Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids))

    /** A broadcast to [provider] alone, to a new instance of it with a pending result (so goAsync works), as a phone delivers it. */
    private fun deliver(provider: ComponentName, intent: Intent) {
        val receiver = Class.forName(provider.className).getDeclaredConstructor().newInstance() as BroadcastReceiver
        receiver.setPendingResult(ReflectionHelpers.callStaticMethod(ShadowBroadcastPendingResult::class.java, "create",
            ClassParameter.from(Int::class.javaPrimitiveType, 0), ClassParameter.from(String::class.java, null),
            ClassParameter.from(Bundle::class.java, null), ClassParameter.from(Boolean::class.javaPrimitiveType, false)))
        receiver.onReceive(RuntimeEnvironment.getApplication(), intent.setComponent(provider))
    }
}
