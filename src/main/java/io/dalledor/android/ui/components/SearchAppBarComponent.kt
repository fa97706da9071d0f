/*
 * Provides two search text field composables and a helper that reports whether the on-screen
 * keyboard is showing. The first overload keeps its own copy of the text and reports each edit to
 * the caller. The second is driven entirely by the caller's TextFieldValue and builds optional
 * back, leading, clear and paste icons around a DalledorInput. Both attach a FocusRequester to the
 * field so they can focus it on first composition and after an icon click. keyboardAsState reads
 * IME visibility from the root window insets before every draw.
 */
package io.dalledor.android.ui.components

import android.view.ViewTreeObserver
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.TextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.base.components.inputs.DalledorInput
import io.dalledor.android.core.compose.base.components.inputs.DalledorTextFieldDefaults
import io.dalledor.android.core.compose.base.modifier.safeClick

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SearchAppBarComponent(
    modifier: Modifier,
    searchText: String,
    placeholderText: String,
    onSearchTextChanged: (String) -> Unit = {},
    onClearClick: () -> Unit = {}
) {
    // The text is seeded from searchText once and then owned here, so a different searchText
    // passed on a later recomposition does not replace what the field shows.
    val text = remember { mutableStateOf(searchText) }

    // derivedStateOf makes readers react only when blankness flips: typing "a" then "ab" keeps it
    // true. Whitespace-only text such as "  " counts as blank, so the clear button stays hidden.
    val showClearButton by remember {
        derivedStateOf { text.value.isNotBlank() }
    }

    // This can be null, which is why the search action calls hide() through a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusRequester = remember { FocusRequester() }

    // Attaching the requester here is what lets both the initial focus effect and the clear button
    // move focus into this field.
    val modifierWithFocus = modifier.focusRequester(focusRequester)

    // The local state is updated before the callback, so the field shows the new text even if the
    // caller ignores it.
    TextField(
        value = text.value,
        onValueChange = {
            text.value = it
            onSearchTextChanged(it)
        },
        modifier = modifierWithFocus,
        textStyle = DalledorTheme.typography.bodyAccent,
        placeholder = {
            Text(
                text = placeholderText,
                style = DalledorTheme.typography.bodyAccent,
                color = DalledorTheme.colors.neutralTertiery
            )
        },
        trailingIcon = {
            AnimatedVisibility(visible = showClearButton, enter = fadeIn(), exit = fadeOut()) {
                // Clearing resets only the local text and calls onClearClick, without calling
                // onSearchTextChanged with an empty string. Focus is then requested so typing can
                // continue.
                Box(
                    modifier = Modifier.safeClick(onClick = {
                        text.value = ""
                        onClearClick()
                        focusRequester.requestFocus()
                    })
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_clear_solid),
                        contentDescription = stringResource(R.string.clear),
                        modifier = Modifier
                            .size(16.dp)
                            .align(Alignment.Center),
                        tint = DalledorTheme.colors.onSurfaceRegular
                    )
                }
            }
        },
        colors = DalledorTextFieldDefaults.textFieldColors(
            cursorColor = Color.Transparent,
            textColor = DalledorTheme.colors.onSurfaceRegular,
        ),
        singleLine = true,
        maxLines = 1,
        keyboardActions = KeyboardActions(
            onSearch = {
                keyboardController?.hide()
            }
        ),
        keyboardOptions = KeyboardOptions.Default.copy(
            imeAction = ImeAction.Search
        ),
    )
    // A Unit key runs this once when the component enters composition, after the focusRequester
    // modifier has been applied.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}


/**
 * Controlled overload: the field shows exactly searchText. Edits appear only if the caller passes
 * the new value back in through onSearchTextChanged.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SearchAppBarComponent(
    modifier: Modifier,
    pasteToGoIconVisible: Boolean = false,
    onPastToGoClick: () -> Unit = {},
    searchText: TextFieldValue,
    placeholderText: String,
    isNeedBackButton: Boolean = false,
    keyboardController: SoftwareKeyboardController? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    showKeyboardOnceVisible: Boolean = true,
    _focusRequester: FocusRequester? = null,
    backgroundColor: Color = DalledorTheme.colors.onSurfaceSecondary,
    onSearchTextChanged: (TextFieldValue) -> Unit = {},
    onClearClick: () -> Unit = {},
    onSearchCompleteClick: () -> Unit = {},
    onBackClick: () -> Unit = {},
) {
    val isTextNotEmpty = remember { mutableStateOf(false) }
    // This is reassigned on every recomposition, so it always mirrors the caller's current text
    // and is not kept as independent state.
    isTextNotEmpty.value = searchText.text.isNotBlank()

    // A caller-supplied requester lets outside code focus the field. Otherwise a local one is
    // remembered for the clear and paste clicks and the initial focus.
    val localFocusRequester = _focusRequester ?: remember { FocusRequester() }
    val modifierWithFocus = modifier.focusRequester(localFocusRequester)

    val textStyle = DalledorTheme.typography.bodyRegular

    // The back button takes priority. If isNeedBackButton is true, any leadingIcon is ignored.
    // With neither, the input gets no leading icon.
    val leftIcon: IconHolder.ComposableIcon? = if (isNeedBackButton) {
        // The 48dp box gives the 16dp arrow a larger tap area centred on it.
        IconHolder.ComposableIcon(
            icon = {
                Box(
                    modifier = Modifier
                        .size(48.dp, 48.dp)
                        .safeClick(onClick = onBackClick)
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_arrow_back),
                        contentDescription = stringResource(R.string.back),
                        modifier = Modifier
                            .size(16.dp)
                            .align(Alignment.Center),
                        tint = DalledorTheme.colors.onSurfaceRegular
                    )
                }
            }
        )
    } else if (leadingIcon != null) {
        IconHolder.ComposableIcon(
            icon = {
                leadingIcon()
            }
        )
    } else {
        null
    }

    // The two icons are mutually exclusive. Clear shows when the text is non-blank. Paste shows
    // only when the text is blank and pasteToGoIconVisible is true. For example, "" with the flag
    // on shows paste, and "x" shows clear.
    val rightIcon = IconHolder.ComposableIcon(
        icon = {
            Box(
                modifier = Modifier
            ) {
                AnimatedVisibility(
                    visible = isTextNotEmpty.value,
                    modifier = Modifier.align(Alignment.Center),
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    // The click does not change the text itself. It relies on onClearClick to make
                    // the caller pass an empty searchText, then refocuses the field.
                    Icon(
                        painter = painterResource(R.drawable.ic_clear_solid),
                        contentDescription = null,
                        tint = DalledorTheme.colors.onSurfaceRegular,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .clickable(onClick = {
                                onClearClick()
                                localFocusRequester.requestFocus()
                            })
                    )
                }

                AnimatedVisibility(
                    visible = !isTextNotEmpty.value && pasteToGoIconVisible,
                    modifier = Modifier.align(Alignment.Center),
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    // This uses the same drawable as the back button. After onPastToGoClick runs,
                    // focus returns to the field.
                    Icon(
                        painter = painterResource(R.drawable.ic_arrow_back),
                        contentDescription = null,
                        tint = DalledorTheme.colors.onSurfaceRegular,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .clickable(onClick = {
                                onPastToGoClick()
                                localFocusRequester.requestFocus()
                            })
                    )
                }
            }
        }
    )

    // The search IME action hides the keyboard only when a keyboardController was passed, since
    // the default is null. onSearchCompleteClick is called either way. Autocorrect is turned off
    // for the query.
    DalledorInput(
        value = searchText,
        onValueChange = onSearchTextChanged,
        modifier = modifierWithFocus,
        textStyle = textStyle,
        placeholderValue = placeholderText,
        trailingIcon = rightIcon,
        keyboardOptions = KeyboardOptions.Default.copy(
            autoCorrectEnabled = false,
            imeAction = ImeAction.Search
        ),
        keyboardActions = KeyboardActions(
            onSearch = {
                keyboardController?.hide()
                onSearchCompleteClick()
            }
        ),
        singleLine = true,
        maxLines = 1,
        leadingIcon = leftIcon,
        backgroundColor = backgroundColor,
        paddingVertical = Gap.none,
    )

    // When this is false, nothing focuses the field automatically. The caller can still do so
    // through _focusRequester.
    if (showKeyboardOnceVisible) {
        LaunchedEffect(Unit) {
            localFocusRequester.requestFocus()
        }
    }
}

@Composable
fun keyboardAsState(): State<Boolean> {
    val view = LocalView.current

    val isKeyboardOpened = remember {
        mutableStateOf(false)
    }

    val windowInfo = LocalWindowInfo.current

    // Keyed on windowInfo, so a new window info value removes the old listener in onDispose and
    // registers a fresh one.
    DisposableEffect(windowInfo) {
        // Re-check IME visibility from the root window insets before every draw
        val listener = ViewTreeObserver.OnPreDrawListener {
            val insets = ViewCompat.getRootWindowInsets(view)

            // Insets are null when the view is not attached to a window, and that case is reported
            // as keyboard closed.
            isKeyboardOpened.value = insets?.isVisible(
                WindowInsetsCompat.Type.ime()
            ) ?: false

            // Returning true lets the pending draw go ahead. The listener only observes.
            true
        }

        view.viewTreeObserver.addOnPreDrawListener(listener)

        onDispose { view.viewTreeObserver.removeOnPreDrawListener(listener) }
    }

    // Reading isKeyboardOpened.value here makes this composable recompose on each change, so the
    // returned State always carries the latest visibility.
    return rememberUpdatedState(isKeyboardOpened.value)
}
