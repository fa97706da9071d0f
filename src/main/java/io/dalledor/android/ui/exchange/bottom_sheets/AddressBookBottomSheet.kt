/*
 * Shows a bottom sheet that lists address-book accounts for one chain namespace and passes the
 * chosen account back through the fragment result API. onViewCreated reads the arguments,
 * initialises and attaches the presenter, builds the list and layout, then posts loadInfo so
 * loading starts after that setup. The view callbacks updateItems, showProgress and hideProgress
 * replace rows in one shared Section or toggle its shimmer placeholder. A click on a suggested
 * account goes to the presenter. onDestroyView clears pending posts and detaches the presenter.
 */
package io.dalledor.android.ui.exchange.bottom_sheets

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section
import dagger.android.support.AndroidSupportInjection
import io.dalledor.android.R
import io.dalledor.android.core.accounts.models.AccountEntity
import io.dalledor.android.core.ui.base.BaseActivity
import io.dalledor.android.core.ui.base.RoundedBottomSheet
import io.dalledor.android.core.ui.extensions.visible
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.core.ui.legacy.components.ClearLayoutItem
import io.dalledor.android.databinding.ExchangeHeaderPayTokenBinding
import io.dalledor.android.databinding.FragmentBottomSheetRvBinding
import io.dalledor.android.extensions.dimen
import io.dalledor.android.extensions.dp
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.presentation.exchange.settings.AddressBookPresenter
import io.dalledor.android.ui.components.base.UIItem
import io.dalledor.android.ui.components.items.AccountShortUIItem
import io.dalledor.android.ui.components.items.HeaderUIItem
import io.dalledor.android.ui.components.items.ShimmerUIItem
import io.dalledor.android.ui.components.models.AvatarUI
import io.dalledor.android.ui.exchange.items.SuggestedAccountItem
import io.dalledor.api.chain.ChainNamespace
import javax.inject.Inject

class AddressBookBottomSheet : RoundedBottomSheet(), AddressBookMvpView {

  @Inject
  lateinit var presenter: AddressBookPresenter<AddressBookMvpView>

  @Inject
  lateinit var appScreens: AppScreens

  private val binding by viewBinding<AddressBookBottomSheet, FragmentBottomSheetRvBinding> { FragmentBottomSheetRvBinding.bind(requireView()) }
  private val title: String
    get() {
      // Reads the string resource id that newInstance stored under NAME_KEY; requireArguments
      // throws when the sheet has no arguments.
      return getString(requireArguments().getInt("NAME_KEY"))
    }
  /**
   * The only group in mAdapter; every refresh replaces its contents instead of adding new groups.
   */
  private var section = Section()
  private var mAdapter: GroupieAdapter = GroupieAdapter()
  /**
   * Main-thread handler for deferred work; onDestroyView removes its pending callbacks so none of
   * them touch the binding after the view is gone.
   */
  private val viewHandler = Handler(Looper.getMainLooper())

  override fun onAttach(context: Context) {
    // Injection runs before super.onAttach so presenter and appScreens are set before any later
    // lifecycle step uses them.
    AndroidSupportInjection.inject(this)
    super.onAttach(context)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? = inflater.inflate(R.layout.fragment_bottom_sheet_rv, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The address newInstance stored as excludedAddress; the !! throws if the key is missing.
    val addressKey = requireArguments().getString("ADDRESS_KEY")!!
    val chainNamespaceString = requireArguments().getString(KEY_CHAINAMESPACE)
    // A missing namespace argument falls back to ChainNamespace.UNKNOWN.
    val chainNamespace = chainNamespaceString?.let { ChainNamespace.fromCanonical(it) } ?: ChainNamespace.UNKNOWN

    // init comes before onAttach and the posted loadInfo, so the presenter has its address and
    // namespace before it is attached or loads.
    presenter.init(addressKey, chainNamespace)
    presenter.onAttach(this)
    setupList()

    configureLayout()

    binding.closeButton.isInvisible = true

    viewHandler.post {
      presenter.loadInfo()
    }
    // The listener is tied to this fragment's lifecycle. Only results with SHOULD_PROCEED true
    // reach the presenter, and a missing address becomes an empty string.
    requireActivity().supportFragmentManager.setFragmentResultListener("REQUEST_KEY_PROCEED", this) { _, bundle ->
      if (bundle.getBoolean("SHOULD_PROCEED")) {
        val address = bundle.getString("ADDRESS_KEY")

        presenter.proceedWithAddress(address ?: "")
      }
    }
  }

  private fun configureLayout() {
    binding.icon.visibility = View.GONE
    val fullHeight: Int = getWindowHeight()
    // The cast requires the container to sit in a RelativeLayout; the rule swap anchors it to the
    // parent's start instead of aligning its end.
    val params = binding.container.layoutParams as RelativeLayout.LayoutParams
    params.removeRule(RelativeLayout.ALIGN_END)
    params.addRule(RelativeLayout.ALIGN_PARENT_START)
    binding.container.layoutParams = params

    // The list takes eleven twelfths of the window height
    val params2 = binding.container2.layoutParams as FrameLayout.LayoutParams
    // Integer division, so a 2400 px window gives 2400 - 200 = 2200, and 1000 px gives 1000 - 83 =
    // 917.
    params2.height = fullHeight - fullHeight / 12
    binding.container2.layoutParams = params2

    val topPadding = 20.dp
    val horizontalMarginsPadding = 16.dp
    val bottomPadding = 16.dp
    binding.container.setPadding(horizontalMarginsPadding, topPadding, binding.container.paddingRight, bottomPadding)
    val leftRightPadding = requireContext().dimen(R.dimen.no_spacing)
    val bottomPadding2 = requireContext().dimen(R.dimen.gap_s)
    binding.recyclerView.setPadding(binding.recyclerView.paddingLeft, leftRightPadding, binding.recyclerView.paddingRight, bottomPadding2)

    binding.title.text = title
    binding.divider.visible(false)
  }

  private fun getWindowHeight(): Int {
    val displayMetrics = DisplayMetrics()
    (context as Activity?)?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
    return displayMetrics.heightPixels
  }

  /**
   * Maps the three supported UI models to Groupie items; any other model throws
   * NotImplementedError. The final cast is unchecked.
   */
  override fun createItem(t: UIItem): GroupieItem<UIItem, out ViewBinding> {
    return when (t) {
      is AccountShortUIItem -> SuggestedAccountItem(t)
      is HeaderUIItem -> HeaderItem(t)
      is ShimmerUIItem -> ClearLayoutItem(t.layoutRes)
      else -> throw NotImplementedError()
    } as GroupieItem<UIItem, out ViewBinding>
  }

  override fun showWatchOnlyAccountBottomSheet(displayName: String, avatar: AvatarUI) {
    appScreens.ShowWatchOnlyWalletSelectedWarningBottomSheet(
      parentFragmentManager,
      displayName,
      avatar
    )
  }

  override fun returnResult(entity: AccountEntity) {
    // The result key matches the ADDRESS_KEY argument name but is set on the parent fragment
    // manager.
    parentFragmentManager.setFragmentResult("ADDRESS_KEY", bundleOf("ADDRESS_KEY" to entity))
  }

  override fun updateItems(items: List<UIItem>) {
    // An empty list is ignored, so the earlier rows or the placeholder stay on screen.
    if (items.isNotEmpty()) {
      section.update(
        items.map { createItem(it) },
        false
      )
      // Posted so the scroll runs after the update has reached the RecyclerView.
      viewHandler.post {
        binding.recyclerView.scrollToPosition(0)
      }
    }
  }

  override fun setupList() {
    // Adds the section only if the adapter does not hold it yet, so a repeated setupList call does
    // not duplicate it.
    if (mAdapter.getAdapterPosition(section) == RecyclerView.NO_POSITION) {
      mAdapter.add(section)
    }

    mAdapter.setOnItemClickListener { item, _ ->
      if (item is SuggestedAccountItem) {
        presenter.onItemClicked(item.model.address)
      }
    }
    val recyclerView = binding.recyclerView
    val layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
    recyclerView.layoutManager = layoutManager
    recyclerView.adapter = mAdapter
    // With no animator, rows swap without change animations.
    recyclerView.itemAnimator = null
    section.setHideWhenEmpty(false)
    // The placeholder shows while the section is empty and not hidden.
    section.setPlaceholder(ClearLayoutItem(R.layout.shimmer_placeholder_asset))
  }

  override fun onDestroyView() {
    // Pending posts are cleared before detaching, so a queued loadInfo or scroll cannot run on a
    // destroyed view.
    viewHandler.removeCallbacksAndMessages(null)
    presenter.onDetach()

    super.onDestroyView()
  }


  override fun showProgress() {
    // Keeping the empty section visible during progress lets the shimmer placeholder show in place of rows.
    section.setHideWhenEmpty(false)
    section.update(emptyList())
  }

  override fun hideProgress() {
    // After progress ends, a section that is still empty is hidden, so its placeholder disappears.
    section.setHideWhenEmpty(true)
  }

  override fun hideKeyboard() {
    (activity as BaseActivity).hideKeyboard()
  }

  class HeaderItem(
    headerUIItem: HeaderUIItem
  ) : GroupieItem<HeaderUIItem, ExchangeHeaderPayTokenBinding>(headerUIItem) {

    override val bindingFactory: (View) -> ExchangeHeaderPayTokenBinding =
      ExchangeHeaderPayTokenBinding::bind

    /**
     * The header title converted to Long is the item id, so headers with equal titles share an id.
     */
    override fun getId(): Long = model.title.toLong()

    override fun getLayout(): Int = R.layout.exchange_header_pay_token

    override fun bind(binding: ExchangeHeaderPayTokenBinding, position: Int) {
      binding.header.setText(model.title)
      // Only the top padding changes, and it is set again on every bind.
      val paddingTopBottom = 16.dp
      binding.header.setPadding(
        binding.header.paddingLeft,
        paddingTopBottom,
        binding.header.paddingRight,
        binding.header.paddingBottom
      )
    }
  }

  companion object {

    private const val KEY_CHAINAMESPACE = "CHAINAMESPACE"

    /**
     * The keys written here must match the ones read in onViewCreated and by the title getter.
     */
    fun newInstance(
      title: Int,
      excludedAddress: String,
      chainNameSpace: String
    ): AddressBookBottomSheet {
      val args = Bundle().apply {
        putInt("NAME_KEY", title)
        putString("ADDRESS_KEY", excludedAddress)
        putString(KEY_CHAINAMESPACE, chainNameSpace)
      }

      return AddressBookBottomSheet().apply {
        arguments = args
      }
    }
  }
}
