/*
 * Shows an about-section entry as a title above a description whose text is cut to a preview when
 * long and toggled open or closed by tapping it. The open or closed state lives only inside this
 * composable, and a tap flips it. Each recomposition then picks one of three texts: short,
 * expanded or collapsed. The same branch also picks which label string goes to
 * buildAnnotatedStringWithColors as colorizePart. The preview feeds in a multi-paragraph
 * description well over the length limit, so it renders the collapsed case.
 */
package io.dalledor.android.feature.token.details.presentation.components.about

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.core.compose.utils.buildAnnotatedStringWithColors
import io.dalledor.android.feature.token.details.R
import io.dalledor.android.feature.token.details.models.AboutUIItem

/**
 * The caller's modifier goes on the outer Column, so it sets the size and padding of the whole
 * entry.
 */
@Composable
internal fun AboutSectionItem(modifier: Modifier, uiItem: AboutUIItem) {
    Column(modifier = modifier) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = uiItem.title,
            style = DalledorTheme.typography.bodyAccent,
            color = DalledorTheme.colors.onSurfaceRegular,
        )
        // Kept with remember, so every item starts collapsed and loses its expanded state when it
        // leaves composition.
        var isExpanded by remember { mutableStateOf(false) }
        // Descriptions longer than 200 characters are collapsed until tapped
        val isShort = uiItem.description.length <= 200
        // animateContentSize with a 300 ms tween animates the height change that follows each
        // toggle instead of snapping.
        Text(
            modifier =
            Modifier
                .fillMaxWidth()
                .padding(top = Gap.s)
                .animateContentSize(tween(durationMillis = 300))
                .safeClick {
                    // The tap toggles even for short descriptions, but the isShort branch below
                    // ignores isExpanded, so nothing visible changes there.
                    isExpanded = !isExpanded
                },
            text = buildAnnotatedStringWithColors(
                text = if (isShort) {
                    // Text at or under the limit is shown whole, with no suffix label.
                    uiItem.description
                } else if (isExpanded) {
                    // Expanded text is the full description, one space, then the see_less label.
                    uiItem.description + " " + stringResource(R.string.see_less)
                } else {
                    // Safe to cut at 200 only because this branch runs when length is over 200.
                    // For example, a 500-character description shows characters 0 to 199, then
                    // "... " and the see_more label. The cut can fall mid-word.
                    uiItem.description.substring(0, 200) + "... " + stringResource(R.string.see_more)
                },
                colorizePart = if (isShort) {
                    ""
                } else if (isExpanded) {
                    // colorizePart gets exactly the label string appended to the text in the
                    // matching branch above, so each pair of branches must stay in step if a label
                    // changes.
                    stringResource(R.string.see_less)
                } else {
                    stringResource(R.string.see_more)
                },
                color = DalledorTheme.colors.neutralTertiery,
                colorizeColor = DalledorTheme.colors.onSurfaceRegular,
            ),
            style = DalledorTheme.typography.smallRegular,
        )
    }
}

/**
 * Preview that renders the collapsed state with a long sample description on the surface
 * background.
 */
@ComponentPreview
@Composable
private fun AboutSectionItemPreview() {
    DalledorTheme {
        AboutSectionItem(
            modifier = Modifier.fillMaxWidth().background(DalledorTheme.colors.surface).padding(Gap.gap),
            uiItem = AboutUIItem(
                title = "About Ethereum",
                description = """
                    Ethereum is the second-largest cryptocurrency in the world by market capitalization and a leading smart contract platform in various industries. It uses its intrinsic cryptocurrency ether (ETH) to finance, secure, and maintain a global network of smart contracts, which developers can leverage to build decentralized applications (dApps).

                    Founded in 2013 by Canadian programmer Vitalik Buterin, Ethereum pioneered the concept of using blockchain technology to deploy smart contracts, thus bringing programmable and self-executing code to peer-to-peer networks.
                    
                    How does Ethereum work?
                    
                    Ethereum is a blockchain-based distributed computing platform that enables developers to build and deploy smart contracts and dApps. These smart contracts are self-executing, with predetermined rules encoded in them, which run on the blockchain when certain conditions are met. Once deployed, a smart contract lives on the Ethereum blockchain and its code cannot be changed.
                    
                    At the heart of the Ethereum ecosystem is ETH, which is known as ether in the context of the platform and serves as gas. Users pay for transactions and computations with ether, and miners are rewarded for validating transactions and adding them to the blockchain, just like with bitcoin.
                    
                    What attracts developers and investors to the Ethereum blockchain is its ability to streamline and facilitate complex financial and nonfinancial transactions while reducing the risk for the parties involved and eliminating the need for a third party.
                """.trimIndent(),
            ),
        )
    }
}
