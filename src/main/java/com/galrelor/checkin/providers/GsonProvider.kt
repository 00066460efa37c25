/*
 * Each call returns a new Gson with default settings.
 */
package com.galrelor.checkin.providers

import com.google.gson.Gson

fun gson() = Gson()
