/*
 * Provides the Play Core managers for in-app updates and in-app reviews, each created from the
 * Application through its library factory.
 */
package io.dalledor.android.di.module

import android.app.Application
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import dagger.Module
import dagger.Provides
import io.dalledor.android.core.di.PerApplication

@Module
class AppUpdateModule {
  @Provides
  @PerApplication
  fun provideAppUpdateManager(application: Application): AppUpdateManager {
    return AppUpdateManagerFactory.create(application)
  }

  @Provides
  @PerApplication
  fun provideAppReviewManager(application: Application): ReviewManager {
    return ReviewManagerFactory.create(application)
  }
}
