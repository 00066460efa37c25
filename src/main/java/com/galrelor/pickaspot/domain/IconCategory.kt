/*
 * The fixed set of four categories an Icon can be assigned to.
 */
package com.galrelor.pickaspot.domain

enum class IconCategory {
    STAFF, EQUIPMENT, ROOM_ELEMENT, OTHER
}
