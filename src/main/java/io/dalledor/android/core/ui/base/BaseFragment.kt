package io.dalledor.android.core.ui.base

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import io.dalledor.android.core.ui.base.legacy.MvpView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * Base screen: injects itself on attach, inflates layoutRes and shows progress, messages and
 * snackbars through the hosting BaseActivity.
 */
abstract class BaseFragment : Fragment(), MvpView, HasAndroidInjector {

    @Inject
    lateinit var childFragmentInjector: DispatchingAndroidInjector<Any>

    /**
     * Layout inflated by onCreateView; 0 means the subclass builds its view itself.
     */
    @get:LayoutRes
    abstract val layoutRes: Int

    /**
     * Main-thread handler for view work; its pending callbacks are dropped in onDestroyView.
     */
    protected val viewHandler = Handler(Looper.getMainLooper())

    // Subscriptions tied to the view, disposed in onDestroyView
    private val viewDisposable = CompositeDisposable()

    val baseActivity: BaseActivity?
        get() = activity as? BaseActivity

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun androidInjector(): AndroidInjector<Any> = childFragmentInjector

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return if (layoutRes != 0) inflater.inflate(layoutRes, container, false) else null
    }

    /**
     * Called by subclasses once their view is created, to bind it.
     */
    protected open fun setUp(view: View) {}

    override fun onDestroyView() {
        viewHandler.removeCallbacksAndMessages(null)
        viewDisposable.clear()
        super.onDestroyView()
    }

    fun connect(disposable: Disposable) {
        viewDisposable.add(disposable)
    }

    @JvmName("connectDisposable")
    fun Disposable.connect() {
        connect(this)
    }

    /**
     * Runs action on the main thread after delay, only if the view still exists then.
     */
    fun postViewAction(delay: Long = 0, action: () -> Unit) {
        viewHandler.postDelayed({
            if (view != null) action()
        }, delay)
    }

    /**
     * Sets the title of the activity's support action bar; capitalize upper-cases its first letter.
     */
    fun setTitleToolbar(title: String, capitalize: Boolean = true) {
        baseActivity?.supportActionBar?.title =
            if (capitalize) title.replaceFirstChar { it.uppercaseChar() } else title
    }

    /**
     * Pads view at the top by the status bar height, on top of its own padding.
     */
    fun applyTopInset(view: View) {
        val initialTop = view.paddingTop
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            v.updatePadding(top = initialTop + insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
            insets
        }
        ViewCompat.requestApplyInsets(view)
    }

    @JvmName("applyTopInsetToView")
    fun View.applyTopInset() {
        applyTopInset(this)
    }

    /**
     * Pads view at the bottom by the navigation bar height, on top of its own padding.
     */
    fun applyBottomToRootView(view: View) {
        val initialBottom = view.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            v.updatePadding(bottom = initialBottom + insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
            insets
        }
        ViewCompat.requestApplyInsets(view)
    }

    @JvmName("applyBottomToView")
    fun View.applyBottomToRootView() {
        applyBottomToRootView(this)
    }

    override fun showProgress() {
        baseActivity?.showProgress()
    }

    override fun hideProgress() {
        baseActivity?.hideProgress()
    }

    override fun showMessage(message: String) {
        baseActivity?.showMessage(message)
    }

    override fun showMessage(title: String, message: String) {
        baseActivity?.showMessage(title, message)
    }

    override fun showSnackbar(
        title: String,
        actionString: String,
        actionListener: () -> Unit,
        duration: Int,
        iconRes: Int,
        anchorViewId: Int?
    ) {
        baseActivity?.showSnackbar(title, actionString, actionListener, duration, iconRes, anchorViewId)
    }

    fun hideSnackbar() {
        baseActivity?.hideSnackbar()
    }

    override fun showAlertDialog(
        message: String,
        title: String,
        positiveActionListener: () -> Unit,
        negativeActionLister: () -> Unit
    ) {
        baseActivity?.showAlertDialog(message, title, positiveActionListener, negativeActionLister)
    }

    override fun hideKeyboard() {
        baseActivity?.hideKeyboard()
    }
}
