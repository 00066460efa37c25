/*
 * Either no spot is selected, or exactly one is, identified by its id.
 */
package com.galrelor.pickaspot.domain

sealed class SpotSelection {

    object None : SpotSelection()

    class Single(val spotId: SpotId) : SpotSelection()
}
