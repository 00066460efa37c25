package com.galrelor.pickaspot.domain

/**
 * A cell of the room layout grid; row and column count from 1.
 */
data class Coordinate(
    val row: Int,
    val column: Int
)
