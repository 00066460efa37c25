/*
 * Defines a log entry; its tag defaults to the implementing class's simple name.
 */
package com.galrelor.lumber

interface Log {

    val tag: String get() = javaClass.simpleName

    override fun toString(): String
}
