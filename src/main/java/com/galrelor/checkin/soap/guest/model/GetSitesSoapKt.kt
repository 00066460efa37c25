/*
 * Namespace prefixes and URIs are compile-time constants, as the annotation arguments in the model
 * classes require.
 */
@file:JvmName("GetSitesSoapKt")

package com.galrelor.checkin.soap.guest.model

// Namespaces
const val MB_NS_PREFIX = "_5"
const val MB_NS_REF = "http://clients.galrelor.com/api/0_5"
const val SOAP_NS_PREFIX = "soap"
const val SOAP_NS_REF = "http://schemas.xmlsoap.org/soap/envelope/"
