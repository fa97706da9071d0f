/*
 * Builds the currency picker list when a view attaches, remembers which currency row the user
 * taps, and saves that choice when asked. The list comes from the Currency enum in its declared
 * order. The entry whose title equals the stored selection is marked as selected. Saving reports
 * success to the view and sends failures to the error handler, and back navigation leaves the
 * screen through the router.
 */
package io.dalledor.android.presentation.currency

import com.github.terrakok.cicerone.Router
import io.dalledor.android.R
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.domain.interactor.CurrencyInteractor
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.ui.base.legacy.Selectable
import io.dalledor.android.core.ui.legacy.base.BasePresenter
import io.dalledor.android.core.ui.legacy.base.OnItemSelectedListener
import io.dalledor.android.data.model.ui.CurrencyUI
import io.dalledor.android.data.model.ui.HeaderNeutralUi
import io.dalledor.android.ui.components.models.DividerUIItem
import io.dalledor.android.ui.settings.currency.CurrencyMvpView
import io.dalledor.data.settings.models.Currency
import io.dalledor.data.settings.models.Currency.*
import io.dalledor.utils.ErrorHandler
import javax.inject.Inject

class CurrencyPresenter<V : CurrencyMvpView>
@Inject constructor(
    val interactor: CurrencyInteractor,
    val router: Router,
    val errorHandler: ErrorHandler,
    val analyticsManager: AnalyticsManager,
    private val resourcesManager: ResourceManager
) : BasePresenter<V>(), OnItemSelectedListener {

    /**
     * Stays null until the user taps a currency row, and saveCurrency does nothing while it is
     * null.
     */
    private var selectedItem: CurrencyUI? = null

    override fun onItemSelected(item: Selectable) {
        // Only currency rows are remembered, so taps on any other Selectable item leave the
        // current choice unchanged.
        if (item is CurrencyUI) {
            selectedItem = item
        }
    }

    fun saveCurrency() {
        selectedItem?.currency?.let {
            // On success the view is told the currency was saved, and any error is passed to
            // errorHandler.
            connect(interactor.saveCurrency(it)
                    .subscribe({ mvpView?.onCurrencySaved() }, { errorHandler.proceed(it) }))
        }
    }

    override fun onAttach(mvpView: V) {
        super.onAttach(mvpView)

        analyticsManager.trackOpenedScreen("Currency", null)

        val items = mutableListOf<Any>()
        // The stored selection is compared against each enum entry's title below, so it must use
        // the same string form as Currency.title.
        val currentCurrencyCode = interactor.getSelectedCurrency()
        items.add(HeaderNeutralUi(resourcesManager.getString(R.string.popular)))

        // Placement follows enum order: entries before AUD sit under the "popular" header, and AUD
        // and every later entry sit under a divider and the fiat header. For example, the list
        // runs header, ETHER through INR, divider, fiat header, then AUD through CNY.
        for (item in Currency.entries) {
            // The when has no else branch, so a new Currency constant will not compile until an
            // icon is mapped here.
            val iconId = when (item) {
                ETHER -> R.drawable.ic_currency_eth
                BTC -> R.drawable.ic_currency_btc
                USD -> R.drawable.ic_currency_usd
                EUR -> R.drawable.ic_currency_eur
                RUB -> R.drawable.ic_currency_rub
                KRW -> R.drawable.ic_currency_krw
                GBP -> R.drawable.ic_currency_gbp
                JPY -> R.drawable.ic_currency_jpy
                TRL -> R.drawable.ic_currency_try
                ZAR -> R.drawable.ic_currency_zar
                INR -> R.drawable.ic_currency_inr
                AUD -> R.drawable.ic_currency_aud
                CAD -> R.drawable.ic_currency_cad
                NZD -> R.drawable.ic_currency_nzd
                CNY -> R.drawable.ic_currency_cny
            }

            // The fiat section begins just before AUD, so reordering the enum moves that section
            // break.
            if (item == AUD) {
                items.add(DividerUIItem())
                items.add(HeaderNeutralUi(resourcesManager.getString(R.string.fiat_title)))
            }

            val currencyElement =
                CurrencyUI(
                    item,
                    iconId,
                    currentCurrencyCode == item.title,
                )

            items.add(currencyElement)
        }

        mvpView.updateItems(items)
    }

    fun onBackPressed() {
        router.exit()
    }
}
