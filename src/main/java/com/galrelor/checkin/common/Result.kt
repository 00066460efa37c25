/*
 * Sealed base for operation outcomes; Success carries a value.
 */
package com.galrelor.checkin.common

sealed class Result<T>
