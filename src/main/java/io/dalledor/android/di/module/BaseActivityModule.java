/*
 * Exposes the bound Activity as a Context under @PerActivity scope to any component that installs
 * this module.
 */
package io.dalledor.android.di.module;

import android.app.Activity;
import android.content.Context;

import dagger.Binds;

import io.dalledor.android.core.di.PerActivity;

@dagger.Module
public abstract class BaseActivityModule {
    @PerActivity
    @Binds
    abstract Context activityContext(final Activity activity);
}
