/*
 * Names attribute keys as a closed set of singletons, each holding its key text in raw, with one
 * open case for any other key.
 */
package com.galrelor.lumber.breadcrumb

/**
 * Sealed, so a when over the cases can be exhaustive; raw is the only state every case shares.
 */
sealed class NewRelicKeyword(val raw: String) {
    /**
     * Each singleton's raw is its own name in lowerCamelCase, for example Action gives action.
     */
    object Action : NewRelicKeyword("action")
    object AppointmentId : NewRelicKeyword("appointmentId")
    object AppointmentType : NewRelicKeyword("appointmentType")
    object AppointmentTypeId : NewRelicKeyword("appointmentTypeId")
    object BookabilityStatus : NewRelicKeyword("bookabilityStatus")
    object BreadcrumbType : NewRelicKeyword("breadcrumbType")
    object CartId : NewRelicKeyword("cartId")
    object CartTotal : NewRelicKeyword("cartTotal")
    object ClassId : NewRelicKeyword("classId")
    object ClassType : NewRelicKeyword("classType")
    object ClassTypeId : NewRelicKeyword("classTypeId")
    object ClientForms : NewRelicKeyword("clientForms")
    object ClientId : NewRelicKeyword("clientId")
    object ClientProfile : NewRelicKeyword("clientProfile")
    object Count : NewRelicKeyword("count")
    object Country : NewRelicKeyword("country")
    /**
     * A class rather than an object, so each instance carries a caller-chosen key; instances
     * compare by identity, whereas their raw strings compare by content, and an empty name is
     * accepted as is.
     */
    class Custom(val name: String) : NewRelicKeyword(name) 
    object ErrorCode : NewRelicKeyword("errorCode")
    object ErrorMessage : NewRelicKeyword("errorMessage")
    object EventId : NewRelicKeyword("eventId")
    object Feature : NewRelicKeyword("feature")
    object IsLivestream : NewRelicKeyword("isLivestream")
    object IsPickASpot : NewRelicKeyword("isPickASpot")
    object IsSingleDayEnrollment : NewRelicKeyword("isSingleDayEnrollment")
    object Items : NewRelicKeyword("items")
    object LocationId : NewRelicKeyword("locationId")
    object LocationName : NewRelicKeyword("locationName")
    object PaymentMethod : NewRelicKeyword("paymentMethod")
    object Payments : NewRelicKeyword("payments")
    object Region : NewRelicKeyword("region")
    object Screen : NewRelicKeyword("screen")
    object SiteId : NewRelicKeyword("siteId")
    object SiteName : NewRelicKeyword("siteName")
    object StaffId : NewRelicKeyword("staffId")
    object Status : NewRelicKeyword("status")
    object Value : NewRelicKeyword("value")
    object VideoId : NewRelicKeyword("videoId")
    /**
     * Objects are singletons, so both == and is identify a case.
     */
    object View : NewRelicKeyword("view")
}
