package magnet.internal

import magnet.Scope
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Implementation of a property delegate for an optional dependency. The value can be null
 * if it's not registered with the dependency injection system.
 *
 * This is used internally by Magnet and is not intended for use outside the library.
 */
class OptionalLazy<T>(
    private val scope: Scope,
    private val type: Class<T>,
    private val classifier: String
) : Lazy<T?> {
    private var _value: T? = null
    private val initialized = AtomicBoolean(false)

    override val value: T?
        get() {
            // The flag, not a null check, records that the lookup was done. An unregistered
            // dependency is looked up once, and null is returned from then on.
            if (!initialized.get()) {
                synchronized(this) {
                    if (!initialized.get()) {
                        _value = scope.getOptional(type, classifier)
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
