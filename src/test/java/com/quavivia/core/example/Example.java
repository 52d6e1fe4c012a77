/*
 * Declares a small items resource guarded by both annotations and serves it either from main over
 * HTTP or from the tests in memory, through the same config. GET /items needs an appName header
 * plus the key in apiKey, and GET /items/{name} needs a listed token.
 */
package com.quavivia.core.example;

import java.net.URI;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;

import org.glassfish.jersey.grizzly2.httpserver.GrizzlyHttpServerFactory;
import org.glassfish.jersey.server.ResourceConfig;

import com.quavivia.core.exception.ws.EmptyDataSetException;
import com.quavivia.core.exception.ws.ServerProcessingException;
import com.quavivia.core.security.RequireValidAppNameAndToken;
import com.quavivia.core.security.RequireValidToken;
import com.quavivia.core.security.SecurityFilter;

/**
 * A resource guarded by the library, served with Jersey on Grizzly at http://localhost:8080/.
 */
@Path("items")
public class Example
{
    /**
     * Joins the resource and the library's filter, for main and the tests alike.
     */
    public static ResourceConfig config()
    {
        return new ResourceConfig(Example.class, SecurityFilter.class);
    }

    public static void main(String[] args) throws InterruptedException
    {
        GrizzlyHttpServerFactory.createHttpServer(URI.create("http://localhost:8080/"), config());
        // Joining the current thread never returns, which keeps main alive while the server
        // answers.
        Thread.currentThread().join();
    }

    @GET
    @RequireValidAppNameAndToken("apiKey")
    public String all()
    {
        return "All items";
    }

    @GET
    @Path("{name}")
    @RequireValidToken
    public String item(@PathParam("name") String name)
    {
        // "none" and "broken" raise the library's exceptions, which the tests expect as 204 with
        // the message and 500 with the cause's message.
        if (name.equals("none"))
        {
            throw new EmptyDataSetException("No item none");
        }
        if (name.equals("broken"))
        {
            throw new ServerProcessingException(new Exception("Item broken is broken"));
        }
        return "Item " + name;
    }
}
