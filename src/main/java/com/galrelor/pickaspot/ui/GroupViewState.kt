/*
 * Pairs a group's id with the name shown for it.
 */
package com.galrelor.pickaspot.ui

import com.galrelor.pickaspot.domain.GroupId

data class GroupViewState(
    val id: GroupId,
    val name: String,
)
