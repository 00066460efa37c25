/*
 * Marker interface with no members, so it only names a type.
 */
package com.galrelor.checkin

interface MagnetRegistry
