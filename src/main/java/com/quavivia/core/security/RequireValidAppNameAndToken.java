package com.quavivia.core.security;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime retention lets this be read by reflection from the invoked method.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface RequireValidAppNameAndToken
{
   /**
    * The ID of the api key field in the header
    */
   String value(); 
}
