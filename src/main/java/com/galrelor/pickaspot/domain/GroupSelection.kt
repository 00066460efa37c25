/*
 * Selects either every group or one group, carried by its id and display name.
 */
package com.galrelor.pickaspot.domain

sealed class GroupSelection {
    object All: GroupSelection()
    class Single(
        val groupId: GroupId,
        val groupName: String
    ): GroupSelection()
}
