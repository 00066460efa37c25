/*
 * Checks SelectGroup on the shared layout in three steps: choosing the back group, calling it with
 * no group to choose all again, and passing a group the layout does not contain.
 */
package com.galrelor.pickaspot.domain.usecase

import com.galrelor.pickaspot.domain.Group
import com.galrelor.pickaspot.domain.GroupId
import com.galrelor.pickaspot.domain.GroupSelection
import com.galrelor.pickaspot.domain.Spot.Availability.Available
import com.galrelor.pickaspot.domain.Spot.Availability.Unavailable
import com.galrelor.pickaspot.domain.exception.GroupNotFoundException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class SelectGroupTest {
    private val selectGroup = SelectGroup()
    private val layout = roomLayout()

    @Test
    fun `choosing a group closes the free spots of the others, and all groups opens them again`() {
        val back = selectGroup(layout, layout.groups[1])
        val (one, two, three) = back.groups[0].spots
        // Only free spots are closed: spot 1 becomes OutsideGroupSelection, while reserved spot 2
        // and disabled spot 3 keep their state.
        assertSame(Unavailable.OutsideGroupSelection, one.availability)
        assertTrue(two.isReserved)
        assertSame(Unavailable.Disabled, three.availability)
        assertSame(Available, back.groups[1].spots[0].availability)
        assertEquals(BACK, (back.groupSelection as GroupSelection.Single).groupId)

        // Called with the layout alone, it returns to GroupSelection.All and reopens spot 1.
        val all = selectGroup(back)
        assertSame(Available, all.groups[0].spots[0].availability)
        assertSame(GroupSelection.All, all.groupSelection)

        // A group missing from the layout is refused even though it holds no spots.
        assertThrows(GroupNotFoundException::class.java) {
            selectGroup(layout, Group(GroupId("balcony"), "Balcony", emptyList()))
        }
    }
}
