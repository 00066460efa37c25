/*
 * Declares compile-time string constants, exposed to Java callers through the DependenciesKt class
 * name set by the annotation.
 */
@file:JvmName("DependenciesKt")

package com.galrelor.checkin

const val AUTH_SECRET_V5 = "auth_header"

const val USER_AGENT = "user_agent_header"

const val NETWORK_INTERCEPTOR = "network_interceptor"

const val DATABASE_NAME = "checkin_db"

const val GATEWAY = "gateway"

const val V5_API = "public_v5"

const val IDENTITY = "identity"
