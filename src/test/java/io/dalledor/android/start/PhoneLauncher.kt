package io.dalledor.android.start

import android.R.attr
import android.app.ActivityOptions
import android.appwidget.AppWidgetHostView
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RemoteViews
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowBroadcastPendingResult
import org.robolectric.shadows.ShadowRemoteViewsAdapter
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * The phone's home screen, as far as the app's widgets go: it knows the widget providers of the app's manifest (each
 * receiver's android.appwidget.provider info), places a widget as a launcher does (binds a new id to the provider, which
 * gets its enable and update broadcasts, then starts the configuration activity the info names), shows what the
 * provider drew (the RemoteViews it hands the AppWidgetManager, a Glance widget's too, applied in a widget host view) and sends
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
                        // (dimensions in pixels, as the compiled XML holds them in dp)
                        app.obtainStyledAttributes(attrs, intArrayOf(attr.minWidth, attr.minHeight)).apply {
                            minWidth = getDimensionPixelSize(0, 0)
                            minHeight = getDimensionPixelSize(1, 0)
                            recycle()
                        }
                        resizeMode = attrs.getAttributeIntValue(android, "resizeMode", 0)
                        widgetCategory = attrs.getAttributeIntValue(android, "widgetCategory", AppWidgetProviderInfo.WIDGET_CATEGORY_HOME_SCREEN)
                    }
                }
            }
    }

    /**
     * Places a widget of [provider] (its class name, or the end of it): binds a new id with the size it takes on the home
     * screen in its options (a grid of 4 × 5 cells over the phone's screen: the cells its minimum size needs), delivers the
     * provider's enable (its first widget) and update broadcasts, and starts its configuration activity, if it names one.
     * Returns the id.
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
        val metrics = app.resources.displayMetrics
        fun dp(min: Int, cell: Float) = (Math.ceil(min / cell.toDouble()) * cell / metrics.density).toInt()
        val (width, height) = dp(info.minWidth, metrics.widthPixels / 4f) to dp(info.minHeight, metrics.heightPixels / 5f)
        AppWidgetManager.getInstance(app).updateAppWidgetOptions(id, Bundle().apply {
            putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, width)
            putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, width)
            putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, height)
            putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, height)
        })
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

    /**
     * The launcher's clicks on a widget's views: the view's PendingIntent is sent with the fill-in intent of its list row, if
     * it is one (RemoteViews' own handler asks the view's display for the launch's options, and one outside a window has none).
     */
    private val clicks = RemoteViews.InteractionHandler { view, intent, response ->
        RemoteViews.startPendingIntent(view, intent, android.util.Pair(ReflectionHelpers.getField<Intent?>(response, "mFillIntent") ?: Intent(), ActivityOptions.makeBasic()))
    }

    /** The launcher's view of each placed widget, which it applies the provider's RemoteViews in. */
    private val hosts = HashMap<Int, AppWidgetHostView>()

    /**
     * What the widget [id] shows (null before its provider drew any): the provider's last RemoteViews applied as a launcher
     * applies them, in the widget's AppWidgetHostView (where its lists fill from their adapters: a Glance list's items, a
     * RemoteViewsService's rows), laid out at the width it is placed at, as tall as its views need up to the screen's height
     * (its widget info lets the user resize it so): a list shows its rows.
     */
    fun view(id: Int): View? {
        val app = RuntimeEnvironment.getApplication()
        val manager = AppWidgetManager.getInstance(app)
        val views = ReflectionHelpers.getField<Map<Int, Any>>(shadowOf(manager), "widgetInfos")[id]
            ?.let { ReflectionHelpers.getField<RemoteViews?>(it, "lastRemoteViews") } ?: return null
        val host = hosts.getOrPut(id) { AppWidgetHostView(app).apply { setAppWidget(id, manager.getAppWidgetInfo(id)) } }
        host.removeAllViews()
        host.addView(views.apply(app, host, clicks))
        val width = (manager.getAppWidgetOptions(id).getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH) * app.resources.displayMetrics.density).toInt()
        host.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(app.resources.displayMetrics.heightPixels, View.MeasureSpec.AT_MOST))
        host.layout(0, 0, width, host.measuredHeight)
        return host
    }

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

/**
 * The launcher's adapter of a widget's RemoteViewsService list: as the phone's, it marks the rows the service's factory
 * makes as collection items, so a row's fill-in intent (setOnClickFillInIntent) is sent when the row is tapped
 * (Robolectric's shadow applies them as plain views, and RemoteViews then drops their fill-in intents).
 */
@Implements(className = "android.widget.RemoteViewsAdapter", isInAndroidSdk = false)
class PhoneRemoteViewsAdapter : ShadowRemoteViewsAdapter() {
    @Implementation
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        (getItem(position) as RemoteViews).apply { addFlags(RemoteViews.FLAG_WIDGET_IS_COLLECTION_CHILD) }.apply(parent.context, parent)
}
