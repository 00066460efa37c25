package com.galrelor.checkin.common

/**
 * Kind of result that says that data is being loaded right now.
 * Can represent initial state of request that hasn't loaded yet.
 * */
class Loading<T> : Result<T>()
