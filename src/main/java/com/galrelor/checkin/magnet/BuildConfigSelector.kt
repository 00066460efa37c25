/*
 * Magnet selector filter that decides whether a component applies in release builds. Selectors
 * must have at least four parts, with "config" and "in" in the second and third positions; any
 * other shape throws.
 */
package com.galrelor.checkin.magnet

import magnet.SelectorFilter

class BuildConfigSelector : SelectorFilter() {

    /**
     * Only indices 3 and 4 are checked for "release", so ["x","config","in","debug","release"]
     * passes, while a sixth element is ignored; the first element is never examined.
     */
    override fun filter(selector: Array<String>): Boolean =
        if (selector.size < 4) {
            error("Unexpected selector length: ${selector.size}.")
        } else {
            when {
                selector[1] != "config" -> {
                    error("Unexpected selector key ${selector[1]}.")
                }
                selector[2] != "in" -> {
                    error("Unsupported operator ${selector[2]}.")
                }
                else -> "release" == selector[3] || "release" == selector.getOrNull(4)
            }
        }
}
