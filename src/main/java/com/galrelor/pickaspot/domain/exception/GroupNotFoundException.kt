package com.galrelor.pickaspot.domain.exception

/**
 * This exception is thrown when a group is not found.
 */
object GroupNotFoundException: IllegalStateException("Group not found.")
