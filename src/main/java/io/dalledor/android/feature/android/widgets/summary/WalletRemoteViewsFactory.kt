/*
 * Renders one row per account for the summary widget's list, using the lambda passed in. The
 * lambda is called again in getCount and in getViewAt, so the rows track the current accounts. The
 * "all_wallets" marker row differs in its subtitle and its click extras.
 */
package io.dalledor.android.feature.android.widgets.summary

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.feature.android.widgets.R

class WalletRemoteViewsFactory(
    private val context: Context,
    private val intent: Intent,
    private val accountAddresses: () -> List<AddressName>
) : RemoteViewsService.RemoteViewsFactory {

    override fun onCreate() {
        // ignore
    }

    override fun onDataSetChanged() {
        // ignore
    }

    override fun onDestroy() {
        // ignore
    }

    override fun getCount(): Int {
        // Each call fetches the accounts again, so the count reflects the data at this moment.
        return accountAddresses().size
    }

    override fun getViewAt(position: Int): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.wallet_widget_list_item)
        // The list is fetched again here; if it shrank since getCount, the row is left empty.
        val wallet = accountAddresses().getOrNull(position) ?: return views
        views.setTextViewText(R.id.walletTitle, wallet.displayName)
        // The summary row lists the names of summary accounts, for example "Main, Savings". Other
        // rows show their own address, shortened.
        val subtitle = if (wallet.address == "all_wallets") {
            accountAddresses().filter { it.isInSummary }.map { it.displayName }.joinToString(", ")
        } else with(AddressUtil) { wallet.address.shorten() }
        views.setTextViewText(R.id.walletSubtitle, subtitle)
        // This is merged into the collection's pending intent template. It carries the widget id
        // from the service intent, or INVALID_APPWIDGET_ID if that id is absent. It also carries
        // the tapped address, and it sets the mandatory update flag only for the summary row.
        val fillInIntent = Intent().setAction(intent.action)
            .putExtra("EXTRA_WIDGET_ID", intent.getIntExtra("EXTRA_WIDGET_ID", AppWidgetManager.INVALID_APPWIDGET_ID))
            .putExtra("EXTRA_SELECTED_ACCOUNT_ADDRESS", wallet.address)
            .putExtra("EXTRA_MANDATORY_UPDATE", wallet.address == "all_wallets")
        views.setOnClickFillInIntent(R.id.wallet_widget_list_item_container, fillInIntent)
        return views
    }

    override fun getLoadingView(): RemoteViews? {
        return null
    }

    override fun getViewTypeCount(): Int {
        return 1
    }

    /**
     * Row ids equal positions, so an id follows the slot, not the account.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun hasStableIds(): Boolean {
        return true
    }
}
