/*
 * Drives the example resource through Jersey in memory, with no network, and checks the status and
 * entity of each guard outcome. Enforcement, the token list and the shop key are system properties
 * that persist across tests in one JVM. @Before restores them before every test, which undoes
 * enforcementOffLetsAllPass turning enforcement off.
 */
package com.quavivia.core;

import static org.junit.Assert.assertEquals;

import java.net.URI;

import org.glassfish.jersey.internal.MapPropertiesDelegate;
import org.glassfish.jersey.server.ApplicationHandler;
import org.glassfish.jersey.server.ContainerRequest;
import org.glassfish.jersey.server.ContainerResponse;
import org.junit.Before;
import org.junit.Test;

import com.quavivia.core.example.Example;

/**
 * Runs the example's ResourceConfig in memory, through the library's exceptions and filter.
 */
public class SecurityTest
{
    /**
     * Built once for all tests; because the filter reads properties per request, later property
     * changes still apply to it.
     */
    private static final ApplicationHandler handler = new ApplicationHandler(Example.config());

    @Before
    public void enforce()
    {
        System.setProperty("security.required", "true");
        System.setProperty("security.tokens", "t1,t2");
        System.setProperty("security.app.shop", "k1");
    }

    /**
     * Status and entity of a GET of path with the given header names and values.
     */
    private String get(String path, String... headers) throws Exception
    {
        ContainerRequest request = new ContainerRequest(URI.create("http://localhost/"), URI.create(path), "GET",
                null, new MapPropertiesDelegate(), null);
        // Headers come as name, value pairs; an odd count throws on the missing value.
        for (int i = 0; i < headers.length; i += 2)
        {
            request.header(headers[i], headers[i + 1]);
        }
        ContainerResponse response = handler.apply(request).get();
        // A response with no entity prints as "null", which gives the "401 null" the rejection
        // tests match.
        return response.getStatus() + " " + response.getEntity();
    }

    @Test
    public void itemAnswersItsText() throws Exception
    {
        assertEquals("200 Item a", get("/items/a", "token", "t2"));
    }

    @Test
    public void emptyDataSetAnswers204() throws Exception
    {
        assertEquals("204 No item none", get("/items/none", "token", "t1"));
    }

    @Test
    public void serverProcessingAnswers500WithItsMessage() throws Exception
    {
        assertEquals("500 Item broken is broken", get("/items/broken", "token", "t1"));
    }

    @Test
    public void missingOrUnlistedTokenAnswers401WithNoBody() throws Exception
    {
        // The first request has no token header; the second sends a token not in "t1,t2".
        assertEquals("401 null", get("/items/a"));
        assertEquals("401 null", get("/items/a", "token", "t3"));
    }

    @Test
    public void appNameAndKeyGuardTheList() throws Exception
    {
        assertEquals("200 All items", get("/items", "appName", "shop", "apiKey", "k1"));
        assertEquals("401 null", get("/items", "appName", "shop", "apiKey", "k2"));
        // Without an appName header the key is refused even though it matches the shop key.
        assertEquals("401 null", get("/items", "apiKey", "k1"));
    }

    @Test
    public void enforcementOffLetsAllPass() throws Exception
    {
        System.setProperty("security.required", "false");
        assertEquals("200 Item a", get("/items/a"));
        assertEquals("200 All items", get("/items"));
    }
}
