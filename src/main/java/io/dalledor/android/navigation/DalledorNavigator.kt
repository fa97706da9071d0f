package io.dalledor.android.navigation

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentManager
import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Replace
import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.AppNavigator

/**
 * If no fragmentManager or fragmentFactory is given, the activity's support FragmentManager and
 * that manager's factory are used.
 */
class DalledorNavigator(
    activity: FragmentActivity,
    containerId: Int,
    private val dAppBrowserScreens: DAppBrowserScreens,
    fragmentManager: FragmentManager = activity.supportFragmentManager,
    fragmentFactory: FragmentFactory = fragmentManager.fragmentFactory,
    private val listener: Listener? = null
) : AppNavigator(activity, containerId, fragmentManager, fragmentFactory) {

    /**
     * The listener sees each batch before any command in it runs.
     */
    override fun applyCommands(commands: Array<out Command>) {
        listener?.onApplyCommands(commands)

        // Only batches that end in Back use the base implementation. Every other batch, including
        // an empty array where lastOrNull is null, goes through applyCommandsSync.
        when (commands.lastOrNull()) {
            is Back -> super.applyCommands(commands)
            else -> applyCommandsSync(commands)
        }
    }

    /**
     * This is called when BackTo targets a screen that is not in the back stack.
     */
    override fun backToUnexisting(screen: Screen) {
        // Only this exact key is handled specially. Any other missing screen falls back to the
        // base behaviour.
        if (screen.screenKey == "BROWSER_HOME_SCREEN_KEY") {
            // Browser home is not in the back stack: put it in place of the current screen
            val command = Replace(dAppBrowserScreens.BrowserHomeScreen())
            replace(command)
        } else {
            super.backToUnexisting(screen)
        }
    }

    /**
     * Applies the batch as the base navigator does and runs its fragment transactions at once, so
     * the screens are in place before the next batch.
     */
    private fun applyCommandsSync(commands: Array<out Command>) {
        super.applyCommands(commands)
        fragmentManager.executePendingTransactions()
    }

    interface Listener {
        fun onApplyCommands(commands: Array<out Command>)
    }
}
