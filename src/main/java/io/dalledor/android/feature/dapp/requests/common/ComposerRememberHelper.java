/*
 * Stores an int as the composer's remembered value, then records a change that runs block on the
 * current node with value.
 */
package io.dalledor.android.feature.dapp.requests.common;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public abstract class ComposerRememberHelper {
    public static void rememberAndApply(int rememberedValue, Composer composer, int value, Function2 block) {
        composer.updateRememberedValue(rememberedValue);
        composer.apply(value, block);
    }
}
