/*
 * Checks SelectSpot on the shared layout in two ways: which spot ids a tap may select for a given
 * reservation type and client, and the order in which next and previous step through the
 * selectable spots.
 */
package com.galrelor.pickaspot.domain.usecase

import com.galrelor.pickaspot.domain.GroupRestriction
import com.galrelor.pickaspot.domain.ReservationType.GUEST
import com.galrelor.pickaspot.domain.ReservationType.MEMBER
import com.galrelor.pickaspot.domain.SpotId
import com.galrelor.pickaspot.domain.exception.GroupRestrictionViolationException
import com.galrelor.pickaspot.domain.exception.OutsideGroupSelectionException
import com.galrelor.pickaspot.domain.exception.SpotAlreadyReservedException
import com.galrelor.pickaspot.domain.exception.SpotNotFoundException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class SelectSpotTest {
    private val selectSpot = SelectSpot()
    private val layout = roomLayout()

    @Test
    fun `a tap selects a free spot or the client's own one, and refuses the others`() {
        assertEquals(1, selectSpot.select(layout, SpotId("1"), MEMBER, ME).selectedNumber)
        // Spot 5 is reserved by ME, so ME may select it as a MEMBER.
        assertEquals(5, selectSpot.select(layout, SpotId("5"), MEMBER, ME).selectedNumber)

        assertThrows(SpotNotFoundException::class.java) { selectSpot.select(layout, SpotId("9"), MEMBER, ME) }
        assertThrows(SpotAlreadyReservedException::class.java) { selectSpot.select(layout, SpotId("2"), MEMBER, ME) }
        // As GUEST, ME is refused the same spot 5, so reselecting one's own reservation is allowed
        // only for MEMBER here.
        assertThrows(SpotAlreadyReservedException::class.java) { selectSpot.select(layout, SpotId("5"), GUEST, ME) }
        val back = SelectGroup()(layout, layout.groups[1])
        // After the back group is chosen, spot 1 in the front group is refused as outside the
        // selection.
        assertThrows(OutsideGroupSelectionException::class.java) { selectSpot.select(back, SpotId("1"), MEMBER, ME) }
        val frontFirst = layout.copy(groupRestriction = GroupRestriction.FillInOrder(listOf(FRONT, BACK)))
        // With FRONT listed before BACK, spot 4 is refused while front spot 1 is still free.
        assertThrows(GroupRestrictionViolationException::class.java) { selectSpot.select(frontFirst, SpotId("4"), MEMBER, ME) }
    }

    @Test
    fun `next and previous step through the selectable spots by number and wrap around`() {
        // Each step feeds its result into the next one. Spots 2 (reserved by another client) and 3
        // (disabled) are skipped, and the fourth step wraps from 5 back to 1.
        val numbers = generateSequence(selectSpot.nextAvailableSpot(layout, MEMBER, ME)) {
            selectSpot.nextAvailableSpot(it, MEMBER, ME)
        }.take(4).map { it.selectedNumber }.toList()
        assertEquals(listOf(1, 4, 5, 1), numbers)

        val first = selectSpot.nextAvailableSpot(layout, MEMBER, ME)
        // Previous from spot 1 wraps around to the highest selectable spot, 5.
        assertEquals(5, selectSpot.previousAvailableSpot(first, MEMBER, ME).selectedNumber)
        // Another client's view of the same room: spot 5 is taken, so it is skipped.
        assertEquals(4, selectSpot.previousAvailableSpot(first, MEMBER, null).selectedNumber)

        val back = SelectGroup()(layout, layout.groups[1])
        val four = selectSpot.nextAvailableSpot(back, MEMBER, ME)
        assertEquals(4, four.selectedNumber)
        // Within the chosen group, previous from its lowest spot wraps to its highest, not to spot 1.
        assertEquals(5, selectSpot.previousAvailableSpot(four, MEMBER, ME).selectedNumber)
    }
}
