/*
 * Maps API icons to domain icons, keeping the id and using the source file as the asset URL.
 * Categories are renamed: INSTRUCTOR becomes STAFF and ROOM_OBJECT becomes ROOM_ELEMENT.
 */
package com.galrelor.pickaspot.api.mapper

import com.galrelor.pickaspot.domain.Icon
import com.galrelor.pickaspot.domain.IconCategory
import com.galrelor.pickaspot.api.model.Icon as IconDto
import com.galrelor.pickaspot.api.model.IconCategory as IconCategoryDto

fun IconCategoryDto.toDomain(): IconCategory = when (this) {
    IconCategoryDto.OTHER -> IconCategory.OTHER
    IconCategoryDto.INSTRUCTOR -> IconCategory.STAFF
    IconCategoryDto.ROOM_OBJECT -> IconCategory.ROOM_ELEMENT
    IconCategoryDto.EQUIPMENT -> IconCategory.EQUIPMENT
}

fun IconDto.toDomain(): Icon = Icon(
    id = iconId,
    assetUrl = sourceFile,
    category = iconCategory.toDomain()
)

fun List<IconDto>.toDomain(): List<Icon> = map { it.toDomain() }

/**
 * This is the first STAFF icon, or null when there is none. The RoomLayout mapping passes it to
 * extractStaff.
 */
val List<Icon>.staffIcon: Icon?
    get() = firstOrNull { it.category == IconCategory.STAFF }
