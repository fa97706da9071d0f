/*
 * Delays showing a shimmer placeholder with a short timer, so that it appears only if the content
 * view is still hidden when the timer fires. Both overloads run the timer off the main thread and
 * switch back to the main thread before touching any view. The first overload returns the
 * Disposable to the caller. The second adds it to an optional CompositeDisposable, so clearing
 * that container cancels a pending show.
 */
package io.dalledor.android.core.ui.extensions

import android.view.View
import com.facebook.shimmer.ShimmerFrameLayout
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import timber.log.Timber

// After the delay, shows and starts the shimmer if the given view is still not visible.
fun ShimmerFrameLayout.fixBlinking(
    view: View?,
    delayMilliseconds: Long = 30L,
): Disposable =
    Observable.timer(delayMilliseconds, TimeUnit.MILLISECONDS)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            {
                // A null view never triggers the shimmer, and if the view became visible during
                // the delay the shimmer is left as it is.
                if (view != null && view.visibility != View.VISIBLE) {
                    visible(true)
                    startShimmer()
                }
            },
            { Timber.e(it) },
        )

fun ShimmerFrameLayout.fixBlinking(
    view: View?,
    compositeDisposable: CompositeDisposable?,
    delayMilliseconds: Long = 45L,
) {
    val disposable =
        Observable.timer(delayMilliseconds, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (view != null && view.visibility != View.VISIBLE) {
                        visible(true)
                        startShimmer()
                    }
                },
                { Timber.e(it) },
            )
    // With a null container the subscription is kept nowhere, so it cannot be cancelled before the
    // timer fires.
    compositeDisposable?.add(disposable)
}
