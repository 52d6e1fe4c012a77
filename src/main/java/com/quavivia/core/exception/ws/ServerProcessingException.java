/*
 * Exception for a failure while the server handled a request. The string and Throwable
 * constructors store the message and log it at severe level. getResponse then returns it as the
 * entity of a 500 status for the JAX-RS runtime to send.
 */
package com.quavivia.core.exception.ws;

import java.util.logging.Logger;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.Response;

public class ServerProcessingException extends WebApplicationException
{

    private static final long serialVersionUID = 1L;
    
    private Logger log = Logger.getLogger(this.getClass().getName());
    private String message;

    /**
     * With no argument the message field stays null, so the log line in getResponse ends in null.
     */
    public ServerProcessingException()
    {
    }
    
    public ServerProcessingException(Throwable t)
    {
        this.message = t.getMessage();
        log.severe(t.getMessage());
    }
    
    public ServerProcessingException(String msg)
    {
        this.message = msg;
        log.severe(msg);
    }
    
    public Response getResponse()
    {
        Response.ResponseBuilder response = Response.status(Response.Status.INTERNAL_SERVER_ERROR);
        response.entity(this.message);
        log.severe("Returning a INTERNAL_SERVER_ERROR (" + Response.Status.INTERNAL_SERVER_ERROR.getStatusCode()
                + ") - " + this.message);
        return response.build();
    }

    @Override
    public synchronized Throwable fillInStackTrace()
    {
        return this;
    }
}
