package com.meldalio.oneapp.core.api.exception;

import com.meldalio.oneapp.core.api.model.ErrorResponse;
import com.meldalio.oneapp.core.data.entity.AdminContactInformation;

import java.io.Serializable;
import java.util.List;

/**
 * A call the user's role may not make: the backend refused it (403) and named in its answer whom
 * to ask instead, the administrators of the user's services.
 */
public class UnAuthorizedAccessException extends RetrofitException {

    public final PermissionErrorResponse permissionErrorResponse;

    public UnAuthorizedAccessException(String url, ErrorResponse response, PermissionErrorResponse permissionErrorResponse) {
        super(Kind.HTTP, url, response, new ServerMessage(response.message));
        this.permissionErrorResponse = permissionErrorResponse;
    }

    /** The refusal's body: the administrators to contact. */
    public static class PermissionErrorResponse implements Serializable {
        public List<AdminContactInformation> details;
    }
}
