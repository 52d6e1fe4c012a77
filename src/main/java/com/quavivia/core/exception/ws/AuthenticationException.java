/*
 * Exception a JAX-RS resource throws to reject a request as unauthenticated; the runtime sends the
 * response built by getResponse, a 401 with no body.
 */
package com.quavivia.core.exception.ws;

import java.util.logging.Logger;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.Response;

public class AuthenticationException extends WebApplicationException
{
    
	private static final long serialVersionUID = 1L;
	
	private Logger log = Logger.getLogger(this.getClass().getName());
    
    public AuthenticationException()
    {
    }
    
    public AuthenticationException(Throwable t)
    {
        super(t);
    }
    
    public Response getResponse()
    {
        return Response.status(Response.Status.UNAUTHORIZED).build();
    }

    /**
     * Returning this without recording frames keeps throwing cheap, so the exception carries no
     * stack trace.
     */
    @Override
    public synchronized Throwable fillInStackTrace()
    {
        return this;
    }    
    
}
