package com.selrerel.abt.client_outlet

import com.selrerel.abt.client_outlet.model.UpdateClientDetailsModel

/** The existing client's details that the view-client form sends (the body of updateClientDetails). */
class ClientDataInnerModel : UpdateClientDetailsModel()
