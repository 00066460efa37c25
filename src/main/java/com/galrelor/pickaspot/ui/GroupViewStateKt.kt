/*
 * Holds the sentinel group id used for the all-groups list entry.
 */
@file:JvmName("GroupViewStateKt")

package com.galrelor.pickaspot.ui

import com.galrelor.pickaspot.domain.GroupId

val AllGroupsId = GroupId("-1")
