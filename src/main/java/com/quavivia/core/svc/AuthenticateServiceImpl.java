/*
 * Checks request headers against system properties read afresh on each call, so changed settings
 * apply at once. Only the value "true", in any case, turns checking on; an unset property leaves
 * it off.
 */
package com.quavivia.core.svc;

import java.util.Arrays;

import javax.ws.rs.core.HttpHeaders;

/**
 * Reads its settings from system properties: security.required, security.tokens (comma separated)
 * and security.app.NAME, the api key of the application NAME.
 */
public class AuthenticateServiceImpl implements AuthenticateService
{
    public boolean isRequired()
    {
        return Boolean.getBoolean("security.required");
    }

    public boolean validateToken(HttpHeaders httpHeaders)
    {
        String token = httpHeaders.getHeaderString("token");
        String tokens = System.getProperty("security.tokens");
        // The list is split on commas with no trimming, so "t1, t2" lists " t2" and a header "t2"
        // fails.
        return token != null && tokens != null && Arrays.asList(tokens.split(",")).contains(token);
    }

    public boolean validateAppNameAndToken(HttpHeaders httpHeaders, String tokenId)
    {
        String appName = httpHeaders.getHeaderString("appName");
        String key = httpHeaders.getHeaderString(tokenId);
        // With appName "shop" and the named header "k1", the key must equal security.app.shop.
        return appName != null && key != null && key.equals(System.getProperty("security.app." + appName));
    }
}
