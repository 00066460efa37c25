package com.galrelor.state.ktx

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/**
 * Maps [State.data] property. Returns the same type of the class.
 */
inline fun <T, S> State<T>.mapData(data: S?): State<S> = when (this) {
    is State.Loading -> State.Loading(data)
    is State.Loaded -> State.Loaded(
        data ?: error("State is: State.Loaded but parameter data was: null")
    )
    is State.Error -> State.Error(error, data)
}

/**
 * Create a new State.Loading with the same data that the old state had. Exceptions are discarded.
 */
fun <T> State<T>.toLoading(): State<T> {
    // Only Error holds an exception, so converting from it drops the exception and keeps the data.
    return State.Loading(this.data)
}

/**
 * Create a new State.Error with the same data that the old state had, and the given [Exception].
 */
fun <T> State<T>.toError(error: Exception): State<T> {
    return State.Error(error, this.data)
}

/**
 * Updates the state of the flow in a safe manner. If an error happens the state will be converted into [State.Error].
 */
inline fun <T> MutableStateFlow<State<T>>.update(block: (State<T>) -> State<T>) {
    // The value is read again in the catch, so the error keeps the data the flow held before the
    // block ran.
    value = try {
        block.invoke(value)
    } catch (error: Exception) {
        State.Error(error, value.data)
    }
}

/**
 * Applies [block] to [State.data] and keeps the kind of state. A state without data is returned unchanged.
 */
inline fun <T> State<T>.copy(block: (T) -> T): State<T> {
    val data = data ?: return this
    return when (this) {
        is State.Loading -> State.Loading(block(data))
        is State.Loaded -> State.Loaded(block(data))
        is State.Error -> State.Error(error, block(data))
    }
}

/**
 * Reduces [State.data] with [block] to a new [State.Loaded]. A state without data is returned unchanged.
 */
inline fun <T> State<T>.reduce(block: (T) -> T): State<T> {
    val data = data ?: return this
    return State.Loaded(block(data))
}

/**
 * Maps the data of every emitted state with [block], keeping the kind of state.
 */
inline fun <T, S> Flow<State<T>>.mapData(crossinline block: suspend (T?) -> S): Flow<State<S>> =
    map {
        // Loaded with a null result from block throws from the state-level mapData rather than
        // becoming Error.
        it.mapData(block(it.data))
    }
