/*
 * Holds a username and password as two read-only strings.
 */
package com.galrelor.checkin.login

class LoginCredentials(val username: String, val password: String)
