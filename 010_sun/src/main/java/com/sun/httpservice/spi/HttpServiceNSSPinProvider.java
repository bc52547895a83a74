package com.sun.httpservice.spi;

/**
 * HttpServiceSPI interface that allows a provider to supply NSS pin values 
 * to the HttpService.
 *
 */
public interface HttpServiceNSSPinProvider {

    /**
     * Gets the NSS PIN value for a particular token. 
     * @param token The token for which the PIN is needed.
     * @return the pin value
     */
    String getNSSPin(String token);
}
