/*
 * Detail levels. GetLocationsResult stores XmlDetail as a plain String, not as this type.
 */
package com.galrelor.checkin.soap.v5_0_1.model

enum class XmlDetail {
    Full,
    Bare
}
