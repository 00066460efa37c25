/*
 * Holds the region id read from the response; it may be null.
 */
package com.galrelor.subscriber.model

class RegionResponse(val RegionId: Int?)
