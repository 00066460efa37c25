/*
 * Runs the whole add flow for a client: it reads the selected class, imports the client, checks
 * whether the client is cross-regional, then delegates to AddClientToClass with that class id. It
 * returns null when no class is selected or no rssId can be found.
 */
package com.galrelor.checkin.classlist

import com.galrelor.checkin.client.Client
import com.galrelor.checkin.client.ClientId
import com.galrelor.checkin.client.GetIsClientCrossRegional
import com.galrelor.checkin.client.ImportClient
import com.galrelor.checkin.common.Interactor
import kotlinx.coroutines.flow.single

class AddClientToClassWorkflow(
    private val importClient: ImportClient,
    private val getIsClientCrossRegional: GetIsClientCrossRegional,
    private val addClientToClass: AddClientToClass,
    private val getSelectedClass: GetSelectedClass
) : Interactor<Client, Class?>() {
    override suspend fun call(param: Client?): Class? {
        param ?: return null
        val classId = getSelectedClass().single()?.id ?: return null
        // A failed or null import is swallowed and the original client is used, so the add still
        // proceeds if that client already has an rssId.
        val importedClient = try {
            importClient(param).single()
        } catch (exception: Exception) {
            null
        } ?: param
        val rssId = importedClient.rssId ?: return null
        // A failed cross-regional lookup defaults to false rather than aborting the add.
        val crossRegional = try {
            getIsClientCrossRegional(ClientId(rssId)).single()
        } catch (exception: Exception) {
            false
        }
        return addClientToClass(AddClientToClass.Request(rssId, crossRegional, classId)).single()
    }
}
