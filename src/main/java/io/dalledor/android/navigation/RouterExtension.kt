/*
 * Replays a Cicerone Command on a Router by calling the matching router method, so a command built
 * ahead of time can be run later.
 */
package io.dalledor.android.navigation

import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.BackTo
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Replace
import com.github.terrakok.cicerone.Router

object RouterExtension {

    fun Router.navigateToCommand(command: Command) {
        // As a statement, this when need not be exhaustive, so any Command other than these four
        // types is ignored without error.
        when (command) {
            is Forward -> navigateTo(command.screen)
            is Replace -> replaceScreen(command.screen)
            is Back -> exit()
            is BackTo -> backTo(command.screen)
        }
    }
}
