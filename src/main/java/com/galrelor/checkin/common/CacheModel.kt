/*
 * Stamps each cached object with its creation time in epoch milliseconds.
 */
package com.galrelor.checkin.common

abstract class CacheModel {
    var timestamp = System.currentTimeMillis()
}
