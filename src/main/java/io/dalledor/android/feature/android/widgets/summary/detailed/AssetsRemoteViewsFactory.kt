/*
 * Renders the asset rows of the detailed summary widget from state kept in
 * SummaryWidgetUIStateStorage under this widget's id. getCount re-reads that state into `assets`
 * and `accountAddress`, and getViewAt then indexes that snapshot. Each row starts with a text
 * placeholder icon, then replaces it with logos loaded synchronously. A tap opens a detail link
 * built from the account address and the asset id.
 */
package io.dalledor.android.feature.android.widgets.summary.detailed

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import io.dalledor.android.core.ui.legacy.glide.GlideApp
import io.dalledor.android.feature.android.widgets.R
import io.dalledor.android.feature.android.widgets.models.SummaryWidgetUIState
import io.dalledor.android.feature.android.widgets.summary.SummaryWidgetUIStateStorage
import io.dalledor.android.ui.components.legacy.extensions.dimen
import io.dalledor.android.ui.components.legacy.extensions.color
import io.dalledor.android.ui.components.legacy.extensions.makeBuilderForCoverAddress
import io.dalledor.android.ui.components.legacy.extensions.makeCircleWithText
import io.dalledor.android.ui.components.models.AddressPositionUIItem
import io.dalledor.utils.nullOnThrow

class AssetsRemoteViewsFactory(
    private val context: Context,
    private val intent: Intent,
    private val localStorage: SummaryWidgetUIStateStorage
) : RemoteViewsService.RemoteViewsFactory {

    /**
     * Read once at construction; a missing extra yields INVALID_APPWIDGET_ID, which matches no
     * stored state.
     */
    private val widgetId = intent.getIntExtra("EXTRA_WIDGET_ID", AppWidgetManager.INVALID_APPWIDGET_ID)
    private var accountAddress = ""

    private var assets: List<AddressPositionUIItem> = emptyList()

    /**
     * If there is no state for this widget, or it is not the detailed kind, the list becomes empty
     * and the address becomes "".
     */
    private fun updateAssets() {
        val localState = localStorage.appWidgetIdsAndStates[widgetId] as? SummaryWidgetUIState.DetailedSummaryWidgetUIState
        assets = localState?.summaryWidgetAddressPositionUI ?: emptyList()
        accountAddress = localState?.accountAddress.orEmpty()
    }

    override fun onCreate() {
        updateAssets()
    }

    override fun onDataSetChanged() {
        // ignore
    }

    override fun onDestroy() {
        // ignore
    }

    override fun getCount(): Int {
        // Refreshing here lets each collection reload pick up newly stored state without using
        // onDataSetChanged.
        updateAssets()
        return assets.size
    }

    override fun getViewAt(position: Int): RemoteViews {
        val assetItemView = RemoteViews(context.packageName, R.layout.summary_widget_asset_item)
        // Relies on position being within the list taken by the last getCount.
        val asset = assets[position]
        // A circle showing the asset's symbols, drawn as a 180×180 bitmap for both icons until the
        // real images load.
        val placeholder = context.makeBuilderForCoverAddress(14F, true).makeCircleWithText(context, asset.symbolsForPlaceholder, backgroundColor = R.color.colorDivider)
        assetItemView.setImageViewBitmap(R.id.icon, placeholder.toBitmap(180, 180))
        assetItemView.setImageViewBitmap(R.id.subtitleIcon, placeholder.toBitmap(180, 180))
        // These are the defaults for a row with a subtitle icon. The branch below changes them
        // when the asset has no icon URL.
        assetItemView.setViewVisibility(R.id.subtitleIcon, View.VISIBLE)
        assetItemView.setViewPadding(R.id.subTitle, 0, 0, 0, 0)
        assetItemView.setTextViewText(R.id.change, asset.bottomRightValue)
        assetItemView.setTextViewText(R.id.addressPositionValue, asset.topRightValue)
        // A bitmap set after getViewAt has returned this RemoteViews would not appear in the row,
        // so the logos are loaded here, off the main thread as getViewAt runs; a failed load keeps
        // the placeholder.
        nullOnThrow {
            GlideApp.with(context)
                .asBitmap()
                .load(asset.logo)
                .circleCrop()
                .submit()
                .get()
        }?.let { assetItemView.setImageViewBitmap(R.id.icon, it) }
        // `also` returns its non-null receiver, so the `run` branch runs only when subtitleIconUrl
        // is null. A URL whose load fails keeps the placeholder and stays visible.
        asset.subtitleIconUrl?.also {
            nullOnThrow {
                GlideApp.with(context)
                    .asBitmap()
                    .load(it)
                    .transform(RoundedCorners(context.dimen(R.dimen.corner_xxs)))
                    .submit()
                    .get()
            }?.let { bitmap -> assetItemView.setImageViewBitmap(R.id.subtitleIcon, bitmap) }
        } ?: run {
            assetItemView.setViewVisibility(R.id.subtitleIcon, View.GONE)
            // With no icon, a gap_xs left padding stands in for the missing icon's spacing.
            assetItemView.setViewPadding(R.id.subTitle, context.dimen(R.dimen.gap_xs), 0, 0, 0)
        }
        assetItemView.setTextViewText(R.id.title, asset.title)
        assetItemView.setTextViewText(R.id.subTitle, asset.subtitle)
        assetItemView.setTextColor(R.id.subTitle, context.color(asset.subtitleTextColour))
        // When no state was stored, accountAddress is "" and the link's address parameter is
        // empty.
        val link = "https://app.portfolio.example/detail/asset?ADDRESS_KEY=$accountAddress&ASSET_CODE=${asset.id}"
        // Only the data is set, and it is merged into the list's pending intent template on tap.
        val fillInIntent = Intent().setData(Uri.parse(link))
        assetItemView.setOnClickFillInIntent(R.id.assetListContainer, fillInIntent)
        return assetItemView
    }

    override fun getLoadingView(): RemoteViews? {
        return null
    }

    override fun getViewTypeCount(): Int {
        return 1
    }

    /**
     * Ids are positions, so they stay stable only while the asset order is unchanged.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun hasStableIds(): Boolean {
        return true
    }
}
