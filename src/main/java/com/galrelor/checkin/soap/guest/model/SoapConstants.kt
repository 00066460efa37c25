/*
 * The SOAP 1.1 envelope namespace and the prefix the requests bind to it.
 */
package com.galrelor.checkin.soap.guest.model

const val SOAP_NS_REF = "http://schemas.xmlsoap.org/soap/envelope/"

const val SOAP_NS_PREFIX = "soap"
