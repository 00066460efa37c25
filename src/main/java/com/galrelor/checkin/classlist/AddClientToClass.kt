/*
 * Adds a client, by rssId, to a class through the class repository and returns the repository's
 * resulting class.
 */
package com.galrelor.checkin.classlist

import com.galrelor.checkin.common.HotInteractor
import kotlinx.coroutines.flow.single

class AddClientToClass(
    private val classRepository: IClassRepository,
    private val getSelectedClass: GetSelectedClass
) : HotInteractor<AddClientToClass.Request, Class?>() {
    class Request(val rssId: String, val crossRegional: Boolean, val classId: String? = null)

    override suspend fun call(param: Request?): Class? {
        param ?: return null
        /**
         * An explicit classId wins; otherwise the selected class's id is used, and with neither
         * the repository is never called and null is returned.
         */
        val classId = param.classId ?: getSelectedClass().single()?.id ?: return null
        return classRepository.addClientToClass(param.rssId, classId, param.crossRegional)
    }
}
