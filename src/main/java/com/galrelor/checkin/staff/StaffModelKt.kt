/*
 * Converts between the stored StaffModel and Staff by copying the same five values in order.
 */
@file:JvmName("StaffModelKt")

package com.galrelor.checkin.staff

import com.galrelor.checkin.classlist.Staff

fun StaffModel.toModel(): Staff =
    Staff(id, first, last, name, imageUrl)

fun Staff.toModel(): StaffModel =
    StaffModel(id, first, last, name, imageUrl)
