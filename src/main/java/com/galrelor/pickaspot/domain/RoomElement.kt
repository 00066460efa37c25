package com.galrelor.pickaspot.domain

// TODO: This might be a good place for a sealed class
data class RoomElement(
    val coordinate: Coordinate,
    val icon: Icon?
)
