/*
 * Holds one class occurrence as it appears inside service replies, for example in
 * AddClientToClassResult.classes or GetClassVisitsResult.class_. Simple XML fills it through the
 * constructor by pairing each param annotation with its matching field annotation, and any element
 * that is absent becomes null. Nested parts such as visits, location, resource, class description
 * and staff are read into their own types under the same rules. Start, end and last-modified times
 * stay as raw strings and are not parsed here.
 */
package com.galrelor.checkin.soap.v5_0_1.model.classes

import com.galrelor.checkin.soap.v5_0_1.model.business.Location
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * Non-strict, so reply elements not listed here are ignored instead of failing the read. Within
 * this package the name Class refers to this type and not java.lang.Class, because package members
 * take priority over default imports. Capacity and booking counts are independent nullable Ints
 * with no relation enforced between them, so comparing totalBooked with maxCapacity requires
 * handling null on either side. Visits is a wrapper element of Visit entries and is null when the
 * wrapper is missing.
 */
@Root(strict=false)
class Class(
    @field:Element(name = "ClassScheduleID", required = false) @param:Element(name = "ClassScheduleID", required = false) val classScheduleID: Int?,
    @field:ElementList(name = "Visits", entry = "Visit", required = false) @param:ElementList(name = "Visits", entry = "Visit", required = false) val visits: List<Visit>?,
    @field:Element(name = "Location", required = false) @param:Element(name = "Location", required = false) val location: Location?,
    @field:Element(name = "Resource", required = false) @param:Element(name = "Resource", required = false) val resource: Resource?,
    @field:Element(name = "MaxCapacity", required = false) @param:Element(name = "MaxCapacity", required = false) val maxCapacity: Int?,
    @field:Element(name = "WebCapacity", required = false) @param:Element(name = "WebCapacity", required = false) val webCapacity: Int?,
    @field:Element(name = "TotalBooked", required = false) @param:Element(name = "TotalBooked", required = false) val totalBooked: Int?,
    @field:Element(name = "TotalBookedWaitlist", required = false) @param:Element(name = "TotalBookedWaitlist", required = false) val totalBookedWaitlist: Int?,
    @field:Element(name = "WebBooked", required = false) @param:Element(name = "WebBooked", required = false) val webBooked: Boolean?,
    @field:Element(name = "SemesterID", required = false) @param:Element(name = "SemesterID", required = false) val semesterID: Boolean?,
    @field:Element(name = "IsCanceled", required = false) @param:Element(name = "IsCanceled", required = false) val isCanceled: Boolean?,
    @field:Element(name = "Substitute", required = false) @param:Element(name = "Substitute", required = false) val substitute: Boolean?,
    @field:Element(name = "Active", required = false) @param:Element(name = "Active", required = false) val active: Boolean?,
    @field:Element(name = "IsWaitlistAvailable", required = false) @param:Element(name = "IsWaitlistAvailable", required = false) val isWaitlistAvailable: Boolean?,
    @field:Element(name = "IsEnrolled", required = false) @param:Element(name = "IsEnrolled", required = false) val isEnrolled: Boolean?,
    @field:Element(name = "HideCancel", required = false) @param:Element(name = "HideCancel", required = false) val hideCancel: Boolean?,
    @field:Element(name = "ID", required = false) @param:Element(name = "ID", required = false) val id: Int?,
    @field:Element(name = "IsAvailable", required = false) @param:Element(name = "IsAvailable", required = false) val isAvailable: Boolean?,
    @field:Element(name = "StartDateTime", required = false) @param:Element(name = "StartDateTime", required = false) val startDateTime: String?,
    @field:Element(name = "EndDateTime", required = false) @param:Element(name = "EndDateTime", required = false) val endDateTime: String?,
    @field:Element(name = "LastModifiedDateTime", required = false) @param:Element(name = "LastModifiedDateTime", required = false) val lastModifiedDateTime: String?,
    @field:Element(name = "ClassDescription", required = false) @param:Element(name = "ClassDescription", required = false) val classDescription: ClassDescription?,
    @field:Element(name = "Staff", required = false) @param:Element(name = "Staff", required = false) val staff: Staff?
)
