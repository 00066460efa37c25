/*
 * Gives client id strings their own type, usually without allocating a wrapper object.
 */
package com.galrelor.checkin.client

@JvmInline
value class ClientId(val clientId: String)
