/*
 * Sealed base for breadcrumb logs, so subclasses must live in this package.
 */
package com.galrelor.lumber.breadcrumb

import com.galrelor.lumber.Log

sealed class Breadcrumb: Log
