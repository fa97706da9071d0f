/*
 * Shows a small menu dialog pinned to the bottom-end corner of the window, with a row of icon
 * buttons above a vertical list. show() is the entry point: it puts the items and a vertical
 * offset into the arguments, sets the click callback, and shows the dialog under a fixed tag.
 * onCreate reads the items back, onCreateDialog places the window, and onViewCreated wires the
 * buttons and fills the list. Clicks from both the buttons and the list rows go through
 * handleClickAction, which forwards the item type and then dismisses the dialog.
 */
package io.dalledor.android.core.ui.legacy.dialogs.floatingMenu

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.Section
import io.dalledor.android.core.ui.extensions.tint
import io.dalledor.android.core.ui.legacy.R
import io.dalledor.android.core.ui.legacy.databinding.FloatingMenuBinding

internal class FloatingMenuDialog : DialogFragment() {

    /**
     * Holds both horizontal and vertical entries in one list, filled in onCreate;
     * setupHorizontalButtons and setupList each pick out their own subtype.
     */
    private lateinit var items: List<FlowMenuItemUI>
    /**
     * Set only by show() and never saved to the arguments, so a dialog recreated by the fragment
     * manager after process death or a config change has it uninitialized and a click then only
     * dismisses the menu.
     */
    private lateinit var clickAction: (FlowMenuItemUI.Type) -> Unit

    private val binding: FloatingMenuBinding by viewBinding(FloatingMenuBinding::bind)

    override fun getTheme() =
        R.style.CircularRevealFloatingDialog

    /**
     * The adapter and section belong to the fragment, not the view, so they live across a view
     * recreation.
     */
    private val groupieAdapter = GroupieAdapter()
    private val section = Section()

    /**
     * Reacts only to rows of type FlowMenuGroupieItem; clicks on any other item kind are ignored.
     */
    val onItemClickListener = OnItemClickListener { item, _ ->
        if (item is FlowMenuGroupieItem) handleClickAction(item.model.type)
    }

    private fun handleClickAction(model: FlowMenuItemUI.Type) {
        if (::clickAction.isInitialized) clickAction(model)
        // The dialog is dismissed even when no callback is set.
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.apply {
            // The window's params are edited in place and then assigned back so that the window
            // applies them.
            attributes?.apply {
                gravity = Gravity.BOTTOM or Gravity.END
                dimAmount = 0f
                // With BOTTOM gravity, y is the distance up from the bottom edge, so a yOffset of
                // 200 raises the menu 200 px. A missing key gives 0.
                y = requireArguments().getInt(Y_OFFSET, 0)
                dialog.window?.attributes = this
            }
            // The transparent background and cleared dim flag leave only the layout's own
            // background visible, with the screen behind it undimmed.
            setBackgroundDrawableResource(android.R.color.transparent)
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireArguments().apply {
            // API 33 and later use the typed overload; older versions use the untyped one. The !!
            // throws if LIST is absent, which happens when the dialog was not built through
            // show().
            items = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.getParcelableArrayList(LIST, FlowMenuItemUI::class.java)
            } else {
                this.getParcelableArrayList<FlowMenuItemUI>(LIST)
            }!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.floating_menu, container, false)

    override fun onResume() {
        super.onResume()
        // The window is resized to wrap its content each time the dialog resumes.
        dialog?.window?.attributes?.apply {
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog?.window?.attributes = this
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupHorizontalButtons()
        setupList()
    }

    private fun setupHorizontalButtons() {
        // Each item's icon resource decides which button it drives. An item with any other icon is
        // skipped.
        items.filterIsInstance<FlowMenuItemUI.HorizontalMenuItem>().forEach { item ->
            when (item.icon) {
                R.drawable.ic_arrow_forward -> {
                    // A disabled forward item leaves the button with no tint and no click
                    // listener.
                    if (item.isEnabled) {
                        binding.forwardButton.tint(R.color.colorOnSurface)
                        binding.forwardButton.setOnClickListener {
                            handleClickAction(item.type)
                        }
                    }
                }

                R.drawable.ic_favorites_on,
                R.drawable.ic_favorites_off -> {
                    binding.addBookmarksButton.apply {
                        if (!item.isVisible) {
                            visibility = View.GONE
                            // This return skips only the rest of this item; later items and the
                            // hide-all check below still run.
                            return@forEach
                        }
                        // The item's own icon is shown, so the on/off bookmark state comes from
                        // the item.
                        setImageResource(item.icon)
                        tint(R.color.colorOnSurface)
                        setOnClickListener {
                            handleClickAction(item.type)
                        }
                    }
                }

                R.drawable.refresh -> {
                    // The reload button gets its listener without any check of isEnabled or
                    // isVisible.
                    binding.reloadButton.setOnClickListener {
                        handleClickAction(item.type)
                    }
                }
            }
        }

        // The row is hidden only when there are no horizontal items at all. For example, a list
        // that holds only VerticalMenuItem entries hides all three buttons and their background.
        if (!items.any { it is FlowMenuItemUI.HorizontalMenuItem }) {
            binding.forwardButton.visibility = View.GONE
            binding.addBookmarksButton.visibility = View.GONE
            binding.reloadButton.visibility = View.GONE
            binding.floatingMenuHorizontalBackground.visibility = View.GONE
        }
    }

    fun setupList() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = groupieAdapter
            // getAdapterPosition returns -1 when the section is not yet in the adapter, so the
            // section is added only once even if the view is created again.
            if (groupieAdapter.getAdapterPosition(section) == -1) {
                groupieAdapter.add(section)
            }
            groupieAdapter.setOnItemClickListener(onItemClickListener)
        }

        // Only VerticalMenuItem entries become rows, and they keep their order in the list.
        section.replaceAll(
            items.filterIsInstance<FlowMenuItemUI.VerticalMenuItem>().map(::FlowMenuGroupieItem).toList()
        )
    }

    companion object {

        private const val TAG = "FloatingMenuDialog"
        private const val LIST = "LIST"
        private const val Y_OFFSET = "Y_OFFSET"

        @SuppressWarnings("LongMethod")
        fun show(
            fragmentManager: FragmentManager,
            floatingMenuItems: List<FlowMenuItemUI>,
            yOffset: Int = 0,
            clickAction: (FlowMenuItemUI.Type) -> Unit
        ) {
            // While a dialog with this tag exists, the call does nothing, so its items and
            // callback are dropped.
            if (fragmentManager.findFragmentByTag(TAG) != null) return
            val dialog = FloatingMenuDialog()
            val bundle = Bundle().apply {
                putParcelableArrayList(LIST, ArrayList(floatingMenuItems))
                putInt(Y_OFFSET, yOffset)
            }
            dialog.arguments = bundle
            dialog.clickAction = clickAction
            dialog.show(fragmentManager, TAG)
        }
    }
}
