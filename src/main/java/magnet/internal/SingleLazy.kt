package magnet.internal

import magnet.Scope
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Implementation of a property delegate for a non-optional dependency.
 * This is used internally by Magnet and is not intended for use outside the library.
 */
class SingleLazy<T : Any>(
    private val scope: Scope,
    private val type: Class<T>,
    private val classifier: String
) : Lazy<T> {
    private lateinit var _value: T
    private val initialized = AtomicBoolean(false)

    override val value: T
        get() {
            // Resolution from the scope waits until value is first read and is then cached. Later
            // reads never query the scope again.
            if (!initialized.get()) {
                synchronized(this) {
                    if (!initialized.get()) {
                        _value = scope.getSingle(type, classifier)
                        initialized.set(true)
                    }
                }
            }
            return _value
        }

    override fun isInitialized(): Boolean {
        return initialized.get()
    }
}
