package com.galrelor.checkin.common

/**
 * Kind of result that contains error.
 * Throwable value inside can be null if result is logical error.
 * */
class Failure<T>(val error: Throwable? = null) : Result<T>()
