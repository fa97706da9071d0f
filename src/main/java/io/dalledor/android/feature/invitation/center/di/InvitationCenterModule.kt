/*
 * Registers the invitation center fragment and its bottom sheet with Dagger's Android injection,
 * so each can have its dependencies injected through its own generated subcomponent.
 */
package io.dalledor.android.feature.invitation.center.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import io.dalledor.android.core.di.PerChildFragment
import io.dalledor.android.feature.invitation.center.presentation.InvitationCenterFragment
import io.dalledor.android.feature.invitation.center.presentation.bottomsheet.InvitationCenterBottomSheet

@Module
internal abstract class InvitationCenterModule {
    /**
     * Both injectors use the PerChildFragment scope, so scoped bindings last as long as the
     * injected instance's subcomponent.
     */
    @PerChildFragment
    @ContributesAndroidInjector
    internal abstract fun invitationCenterBottomSheetInjector(): InvitationCenterBottomSheet

    @PerChildFragment
    @ContributesAndroidInjector
    internal abstract fun invitationCenterFragmentInjector(): InvitationCenterFragment
}
