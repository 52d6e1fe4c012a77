/*
 * Exception for a request whose data set came back empty. The message and Throwable constructors
 * store a message and log it at info level. When the JAX-RS runtime handles the throw, getResponse
 * sends that message as the entity of a 204 status.
 */
package com.quavivia.core.exception.ws;

import java.util.logging.Logger;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.Response;

public class EmptyDataSetException extends WebApplicationException
{

	private static final long serialVersionUID = 1L;
	
	private Logger log = Logger.getLogger(this.getClass().getName());
    private String message;
    
    public EmptyDataSetException()
    {
        message = "";
    }
    
    public EmptyDataSetException(Throwable t)
    {
        // A null cause makes this throw NullPointerException before anything is stored or logged.
        this.message = t.getMessage();
        log.info(t.getMessage());
    }
    
    public EmptyDataSetException(String msg)
    {
        this.message = msg;
        log.info(msg);
    }
    
    public Response getResponse()
    {
        Response.ResponseBuilder response = Response.status(Response.Status.NO_CONTENT);
        response.entity(this.message);
        log.info("Returning a NO_CONTENT (" + Response.Status.NO_CONTENT.getStatusCode() + ") - " + this.message);
        return response.build();
    }

    /**
     * No stack frames are recorded, so each throw skips that cost.
     */
    @Override
    public synchronized Throwable fillInStackTrace()
    {
        return this;
    }    
}
