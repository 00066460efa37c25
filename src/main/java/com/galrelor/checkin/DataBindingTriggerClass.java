/*
 * Declares an empty public class with no fields or methods.
 */
package com.galrelor.checkin;

public class DataBindingTriggerClass {
}
