// Stand-in for Mozilla's android-components support-base, which no registry here serves: something
// observers can register with and be notified through.
package mozilla.components.support.base.observer

interface Observable<T> {

    fun register(observer: T)

    fun unregister(observer: T)

    /** Runs [block] on every registered observer. */
    fun notifyObservers(block: T.() -> Unit)
}
