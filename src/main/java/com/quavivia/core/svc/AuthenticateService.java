/*
 * Contract for authentication checks on JAX-RS request headers, each reporting its outcome as a
 * boolean.
 */
package com.quavivia.core.svc;

import javax.ws.rs.core.HttpHeaders;

public interface AuthenticateService
{
    boolean isRequired();

    boolean validateToken(HttpHeaders httpHeaders);

    boolean validateAppNameAndToken(HttpHeaders httpHeaders, String tokenId);
}
