/*
 * Shows a list of languages and turns the user's picks into actions for the view model. Each
 * rendered state sets the toolbar title and replaces the adapter's items. An UpdateLanguage side
 * effect switches the app's locale through AppCompatDelegate. After the base setup in
 * onViewCreated, setUp wires the toolbar, background, insets and list. Because setupList creates
 * mAdapter and updateItems uses it, setupList has to run before any state is rendered.
 */
package io.dalledor.android.ui.feature.language.presentation

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import io.dalledor.android.R
import io.dalledor.android.core.ui.base.BaseMVIFragment
import io.dalledor.android.core.ui.base.legacy.Selectable
import io.dalledor.android.core.ui.legacy.base.ListView
import io.dalledor.android.core.ui.legacy.base.OnItemSelectedListener
import io.dalledor.android.core.ui.legacy.databinding.RecyclerViewBinding
import io.dalledor.android.core.ui.legacy.databinding.ToolbarWithTitleBinding
import io.dalledor.android.databinding.AppbarlayoutShadowBinding
import io.dalledor.android.databinding.FragmentListBinding
import io.dalledor.android.extensions.color
import io.dalledor.android.ui.common.SelectableAdapter
import io.dalledor.android.ui.feature.language.presentation.model.LanguageUI
import io.dalledor.android.ui.feature.language.state.LanguageState
import io.dalledor.android.ui.feature.language.state.LanguageUIState
import io.dalledor.android.ui.main.MainActivity

class LanguageFragment :
    BaseMVIFragment<LanguageState, LanguageSideEffect, LanguageUIState, LanguageAction, LanguageViewModel>(),
    ListView<LanguageUI> {

    override val viewModel by viewModels<LanguageViewModel> { viewModelFactory }

    /**
     * Assigned only in setupList; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: SelectableAdapter<LanguageUI>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUp(view)
    }

    override fun onState(state: LanguageUIState) {
        setTitleToolbar(getString(state.toolbarTitle))
        // Copies the state's list so the adapter never holds the state's own list instance.
        updateItems(state.languages.toMutableList())
    }

    override fun onSideEffect(sideEffect: LanguageSideEffect) {
        // Only UpdateLanguage is acted on; every other side effect is ignored.
        when (sideEffect) {
            is LanguageSideEffect.UpdateLanguage -> {
                updateLanguage(sideEffect.code)
            }
            else -> Unit
        }
    }

    override fun setUp(view: View) {
        (activity as MainActivity).setToolbar(toolbarWithTitleBinding.toolbar, false)
        toolbarWithTitleBinding.toolbar.setNavigationOnClickListener {
            action(LanguageAction.OnBackClicked)
        }
        fragmentListBinding.container.setBackgroundColor(
            requireContext().color(R.color.colorSurface)
        )

        baseActivity?.supportActionBar?.setDisplayShowHomeEnabled(true)
        baseActivity?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        applyTopInset(appbarlayoutShadowBinding.appbar)
        // Asks for a fresh inset dispatch so the app bar gets its top inset even if insets were
        // already dispatched before the listener was set.
        ViewCompat.requestApplyInsets(appbarlayoutShadowBinding.appbar)
        setupList()
    }

    /**
     * Binds the fragment's root view, while the two bindings below bind the child views found by
     * R.id.toolbar and R.id.appbar.
     */
    private val binding by viewBinding(RecyclerViewBinding::bind)
    private val toolbarWithTitleBinding by viewBinding(ToolbarWithTitleBinding::bind, R.id.toolbar)

    private val appbarlayoutShadowBinding by viewBinding(AppbarlayoutShadowBinding::bind, R.id.appbar)

    override val layoutRes: Int get() {
        return R.layout.fragment_list
    }

    private val fragmentListBinding by viewBinding(FragmentListBinding::bind)

    companion object {
        fun newInstance(): LanguageFragment {
            return LanguageFragment()
        }
    }

    override fun setupList() {
        // Starts empty; items arrive only through updateItems when a state is rendered.
        mAdapter = SelectableAdapter(
            requireContext(),
            mutableListOf(),
            object : OnItemSelectedListener {
                override fun onItemSelected(item: Selectable) {
                    // The fragment does not change the selection itself; it forwards the pick to
                    // the view model as an ItemSelected action.
                    action(LanguageAction.ItemSelected(item))
                }
            }
        )
        val recyclerView: RecyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
        recyclerView.adapter = mAdapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only downward scrolls (dy > 0) hide the keyboard. Upward scrolls and passes with
                // dy 0 leave it open.
                if (dy > 0) {
                    hideKeyboard()
                }
            }
        })
    }

    override fun updateItems(items: List<LanguageUI>) {
        mAdapter.updateItems(items.toMutableList())
    }

    private fun updateLanguage(code: String) {
        // Parses the code as language tags, so "fr" gives a one-entry list holding French.
        val appLocale: LocaleListCompat = LocaleListCompat.forLanguageTags(code)
        // Sets the per-app locale, and AppCompat recreates running activities so the new language
        // takes effect.
        AppCompatDelegate.setApplicationLocales(appLocale)
    }
}
