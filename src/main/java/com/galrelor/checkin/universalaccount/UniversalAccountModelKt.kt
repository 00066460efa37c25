/*
 * Converts stored account rows to login accounts, passing along the row's timestamp; the reverse
 * copies only id, siteId and regionId.
 */
@file:JvmName("UniversalAccountModelKt")

package com.galrelor.checkin.universalaccount

import com.galrelor.checkin.login.UniversalCustomerAccount

fun UniversalAccountModel.toModel(): UniversalCustomerAccount = UniversalCustomerAccount(id, siteId, regionId, timestamp)
fun UniversalCustomerAccount.toModel() = UniversalAccountModel(id, siteId, regionId)
