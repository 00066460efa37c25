/*
 * Result case that holds the produced value of type T.
 */
package com.galrelor.checkin.common

class Success<T>(val value: T) : Result<T>()
