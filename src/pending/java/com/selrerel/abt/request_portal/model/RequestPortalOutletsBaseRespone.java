package com.selrerel.abt.request_portal.model;

import y9.a_2;
import y9.c_2;

/**
 * Reply for the request-portal outlet lookup. The getters return the raw fields, so each may be
 * null.
 */
public class RequestPortalOutletsBaseRespone {
   @a_2
   @c_2("data")
   public RequestPortalOutletsDataModel data;
   @a_2
   @c_2("message")
   public String message;
   @a_2
   @c_2("status")
   public Boolean status;

   public RequestPortalOutletsDataModel getData() {
      return data;
   }

   public String getMessage() {
      return message;
   }

   public Boolean getStatus() {
      return status;
   }
}
