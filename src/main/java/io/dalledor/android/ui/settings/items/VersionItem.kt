/*
 * Shows the app version in a row and counts rapid taps on it. Ten taps in a row, each within 1000
 * ms of the previous one, call onSecretMenuActivated and reset the count.
 */
package io.dalledor.android.ui.settings.items

import android.view.View
import io.dalledor.android.R
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.databinding.VersionItemBinding

class VersionItem(
    val title: Int,
    versionName: String,
    private val onSecretMenuActivated: () -> Unit
) : GroupieItem<Int, VersionItemBinding>(title) {

    private val versionName: String

    /**
     * Both counters live on the item, so the tap sequence survives rebinding.
     */
    private var clickCount = 0
    private var lastClickTime: Long = 0

    init {
        this.versionName = versionName
    }

    override fun getLayout(): Int = R.layout.version_item

    override val bindingFactory: (View) -> VersionItemBinding
        get() = VersionItemBinding::bind

    override fun bind(viewHolder: VersionItemBinding, position: Int) {
        // title is a string resource id whose format string receives versionName.
        viewHolder.tvVersion.text = String.format(
            viewHolder.root.context.getString(title),
            versionName
        )
        viewHolder.tvVersion.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            // Example: taps at 0, 400 and 900 ms give counts 1, 2 and 3. A tap at 2000 ms (1100 ms
            // gap) resets the count to 1.
            if (currentTime - lastClickTime < 1000) {
                clickCount++
                if (clickCount == 10) {
                    onSecretMenuActivated()
                    // After the reset, another full run of quick taps is needed to fire again.
                    clickCount = 0
                }
            } else {
                clickCount = 1
            }
            // Updated on every tap, so each gap is measured from the previous tap.
            lastClickTime = currentTime
        }
    }

}
