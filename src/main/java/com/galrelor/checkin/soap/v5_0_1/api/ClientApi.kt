package com.galrelor.checkin.soap.v5_0_1.api

import com.galrelor.checkin.soap.v5_0_1.model.clients.GetClientsRequest
import com.galrelor.checkin.soap.v5_0_1.model.clients.GetClientsResponse
import com.galrelor.checkin.soap.v5_0_1.model.clients.GetCrossRegionalClientAssociationsRequest
import com.galrelor.checkin.soap.v5_0_1.model.clients.GetCrossRegionalClientAssociationsResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 API interface for all SOAP endpoints located under /0_5_1/ClientService.asmx
 */
interface ClientApi {
    /**
     * API to fetch client details by their unique IDs.
     * SOAP: GetClients
     *
     * See Soap documentation for GetClients
     * @param clientIds
     */
    @Headers(
        "SOAPAction: http://clients.galrelor.com/api/0_5_1/GetClients",
        "Content-Type: text/xml; charset=utf-8"
    )
    /**
     * Both client operations post here, and the SOAPAction header picks which one runs.
     */
    @POST("/0_5_1/ClientService.asmx")
    suspend fun getClients(@Body clientIds: GetClientsRequest): GetClientsResponse

    /**
     * The action URL ends with the operation name, which must match the body's element.
     */
    @Headers(
        "SOAPAction: http://clients.galrelor.com/api/0_5_1/GetCrossRegionalClientAssociations",
        "Content-Type: text/xml; charset=utf-8"
    )
    /**
     * Shares the ClientService path with getClients.
     */
    @POST("/0_5_1/ClientService.asmx")
    suspend fun getCrossRegionalClientAssociations(@Body body: GetCrossRegionalClientAssociationsRequest): GetCrossRegionalClientAssociationsResponse
}
