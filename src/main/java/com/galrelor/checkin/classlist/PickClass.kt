/*
 * Marks a class as the selected one in storage, where GetSelectedClass reads it; a null argument
 * is ignored.
 */
package com.galrelor.checkin.classlist

import com.galrelor.checkin.common.HotInteractor

class PickClass(private val classStorage: IClassStorage) : HotInteractor<Class, Unit>() {
    override suspend fun call(param: Class?) {
        param?.apply { classStorage.selectClass(param) }
        //Else no valid class, do nothing
    }
}
