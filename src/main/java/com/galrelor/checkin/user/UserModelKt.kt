/*
 * Copies the five user fields one-to-one between the stored row and the login User.
 */
@file:JvmName("UserModelKt")

package com.galrelor.checkin.user

import com.galrelor.checkin.login.User

fun UserModel.toModel(): User = User(id, username, firstName, lastName, type)
fun User.toModel() = UserModel(id, username, firstName, lastName, type)
