/*
 * Either no group restriction or a fixed fill order whose orderGroups returns matching groups in
 * that order.
 */
package com.galrelor.pickaspot.domain

sealed class GroupRestriction {
    object None : GroupRestriction()
    class FillInOrder(val order: List<GroupId>) : GroupRestriction() {
        /**
         * Unknown ids are skipped and unlisted groups omitted: order [b, a, x] over groups [a, b,
         * c] gives [b, a].
         */
        fun orderGroups(groups: List<Group>) =
            order.mapNotNull { id -> groups.find { it.id == id } }
    }
}
