package com.galrelor.state.ktx

/**
 * Represents the state of a loading operation together with the data known so far.
 */
sealed class State<out T>(open val data: T?) {
    data class Loading<T>(override val data: T? = null) : State<T>(data)
    /**
     * Loaded always carries data, while Loading and Error may carry null.
     */
    data class Loaded<T>(override val data: T) : State<T>(data)
    data class Error<T>(val error: Exception, override val data: T?) : State<T>(data)
}
