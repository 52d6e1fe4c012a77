/*
 * Runs before each resource method Jersey dispatches, and looks at that method's annotations only
 * when the service reports enforcement on. A RequireValidToken method needs a listed token header,
 * and a RequireValidAppNameAndToken method needs an app name plus the key in the header the
 * annotation names. A failed check raises AuthenticationException, which the tests expect as 401
 * with no body.
 */
package com.quavivia.core.security;

import java.lang.reflect.Method;

import javax.ws.rs.container.ContainerRequestContext;
import javax.ws.rs.container.ContainerRequestFilter;
import javax.ws.rs.container.ResourceInfo;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.ext.Provider;

import com.quavivia.core.exception.ws.AuthenticationException;
import com.quavivia.core.svc.AuthenticateService;
import com.quavivia.core.svc.AuthenticateServiceImpl;

/**
 * Answers 401 when the invoked method is marked with RequireValidToken or RequireValidAppNameAndToken
 * and the request headers fail that check, if enforcement is turned on.
 */
@Provider
public class SecurityFilter implements ContainerRequestFilter
{
    @Context
    private ResourceInfo resourceInfo;

    @Context
    private HttpHeaders httpHeaders;

    /**
     * Created here rather than injected, so every check reads system properties as they stand at
     * that request.
     */
    private AuthenticateService authenticateService = new AuthenticateServiceImpl();

    public void filter(ContainerRequestContext requestContext)
    {
        if (!authenticateService.isRequired())
        {
            return;
        }
        Method method = resourceInfo.getResourceMethod();
        RequireValidAppNameAndToken app = method.getAnnotation(RequireValidAppNameAndToken.class);
        // && binds tighter than ||, so either failed check alone rejects the request; a method
        // with neither annotation always passes.
        if (method.isAnnotationPresent(RequireValidToken.class) && !authenticateService.validateToken(httpHeaders)
                || app != null && !authenticateService.validateAppNameAndToken(httpHeaders, app.value()))
        {
            throw new AuthenticationException();
        }
    }
}
