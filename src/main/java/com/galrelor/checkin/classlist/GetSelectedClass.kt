/*
 * Returns the class the storage currently holds as selected, or null; the parameter is unused.
 */
package com.galrelor.checkin.classlist

import com.galrelor.checkin.common.Interactor

class GetSelectedClass(private val classStorage: IClassStorage): Interactor<Void?, Class?>() {
    override suspend fun call(param: Void?): Class? {
        return classStorage.getSelectedClass()
    }
}
