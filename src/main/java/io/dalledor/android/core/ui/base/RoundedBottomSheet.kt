package io.dalledor.android.core.ui.base

import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.ComponentDialog
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.snackbar.Snackbar
import io.dalledor.android.core.ui.base.legacy.MvpView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Bottom sheet with rounded top corners. Subclasses that need injection inject themselves in
 * onAttach.
 */
abstract class RoundedBottomSheet : BottomSheetDialogFragment(), MvpView {

    /**
     * Opens fully expanded and skips the collapsed state.
     */
    protected open val launchExpanded: Boolean = false

    /**
     * False keeps the sheet from being dragged; it then closes only by back, outside tap or code.
     */
    protected open val isDraggable: Boolean = true

    /**
     * Resizes the sheet for the soft keyboard so focused fields stay visible.
     */
    protected open val enforceToResize: Boolean = false

    // Subscriptions tied to the view, disposed in onDestroyView
    private val viewDisposable = CompositeDisposable()

    private var snackbar: Snackbar? = null

    override fun onStart() {
        super.onStart()
        val dialog = dialog as? BottomSheetDialog ?: return
        if (enforceToResize) {
            dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        dialog.behavior.isDraggable = isDraggable
        if (launchExpanded) {
            dialog.behavior.skipCollapsed = true
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        // The dialog puts this fragment's view straight into its bottom sheet container
        (view?.parent as? View)?.let { roundTopCorners(it) }
    }

    private fun roundTopCorners(sheet: View) {
        val radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, CORNER_RADIUS_DP, resources.displayMetrics)
        val shape = ShapeAppearanceModel.builder()
            .setTopLeftCorner(CornerFamily.ROUNDED, radius)
            .setTopRightCorner(CornerFamily.ROUNDED, radius)
            .build()
        val current = sheet.background as? MaterialShapeDrawable
        if (current != null) {
            current.shapeAppearanceModel = shape
        } else {
            // Without a shaped background the theme's window background colour fills the shape
            val color = TypedValue()
            requireContext().theme.resolveAttribute(android.R.attr.colorBackground, color, true)
            sheet.background = MaterialShapeDrawable(shape).apply {
                fillColor = ColorStateList.valueOf(color.data)
            }
        }
    }

    /**
     * Replaces the default back handling of the sheet with onBack while the view exists.
     */
    fun setOnBackPressed(onBack: () -> Unit) {
        (dialog as? ComponentDialog)?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            onBack()
        }
    }

    /**
     * Follows the sheet's drag and state changes; the view is the one the sheet shows.
     */
    fun addBottomSheetCallBack(view: View, callback: BottomSheetBehavior.BottomSheetCallback) {
        (dialog as? BottomSheetDialog)?.behavior?.addBottomSheetCallback(callback)
            ?: view.post { (view.parent as? View)?.let { BottomSheetBehavior.from(it).addBottomSheetCallback(callback) } }
    }

    fun connect(disposable: Disposable) {
        viewDisposable.add(disposable)
    }

    @JvmName("connectDisposable")
    fun Disposable.connect() {
        connect(this)
    }

    override fun onDestroyView() {
        viewDisposable.clear()
        snackbar = null
        super.onDestroyView()
    }

    override fun showMessage(message: String) {
        context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }

    /**
     * Shown over the sheet itself, since the activity's snackbar would sit under the dialog.
     * iconRes is not shown here.
     */
    override fun showSnackbar(
        title: String,
        actionString: String,
        actionListener: () -> Unit,
        duration: Int,
        iconRes: Int,
        anchorViewId: Int?
    ) {
        val root = view ?: return
        snackbar?.dismiss()
        snackbar = Snackbar.make(root, title, duration).apply {
            if (actionString.isNotEmpty()) setAction(actionString) { actionListener() }
            anchorViewId?.let { setAnchorView(it) }
            show()
        }
    }

    fun hideSnackbar() {
        snackbar?.dismiss()
    }

    override fun showAlertDialog(
        message: String,
        title: String,
        positiveActionListener: () -> Unit,
        negativeActionLister: () -> Unit
    ) {
        (activity as? BaseActivity)?.showAlertDialog(message, title, positiveActionListener, negativeActionLister)
    }

    /**
     * The focus is in the dialog's window, not the activity's, so the keyboard is hidden from there.
     */
    override fun hideKeyboard() {
        val focused = dialog?.currentFocus ?: view ?: return
        focused.clearFocus()
        ContextCompat.getSystemService(focused.context, InputMethodManager::class.java)
            ?.hideSoftInputFromWindow(focused.windowToken, 0)
    }

    private companion object {
        const val CORNER_RADIUS_DP = 16f
    }
}
