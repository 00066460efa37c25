/*
 * Wraps a permission string in a row entity and unwraps it back.
 */
@file:JvmName("StaffPermissionsModelKt")

package com.galrelor.checkin.staff

fun StaffPermissionsModel.toModel(): String =
    permission

fun String.toModel(): StaffPermissionsModel =
    StaffPermissionsModel(this)
