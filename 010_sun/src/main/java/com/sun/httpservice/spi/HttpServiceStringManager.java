package com.sun.httpservice.spi;

/**
 * This class is used to obtain localized strings.
 * The HttpService and the services installed on it
 * should do all i18n operations using this class.
 *
 */
public class HttpServiceStringManager {

    /**
     * HttpServiceSPI string provider.
     * This is the provider that will provide the localized strings to the service providers.
     */
    private static HSStringProvider provider = null;

    /**
     * This strings manager instance.
     */
    private static HttpServiceStringManager instance = null;

    /**
     * Default constructor is private so it can't be created.
     */
    private HttpServiceStringManager() {}


    /**
     * getInstance gets this string manager instance.
     * @return HttpServiceStringManager string manager instance.
     */
    public synchronized static HttpServiceStringManager getInstance() {
        // Lazy singleton created under the class lock, so concurrent first calls get the same
        // instance.
        if (instance == null) {
            instance = new HttpServiceStringManager();
        }
        return instance;
    }


    /**
     * Sets the strings provider.
     * @param stringManagerProvider the strings manager provider used to get localized strings.
     */
    public void setHSStringProvider(HSStringProvider stringManagerProvider){
        // provider is static, so setting it through the instance affects every caller. Passing
        // null brings back the fallback in getString.
        HttpServiceStringManager.provider = stringManagerProvider;
    }

    /**
     * getString obtains the localized string using the strings provider.
     * @param stringId id of string in properties file.
     * @return String the localized string or the stringID if no provider is set.
     */
    public String getString(String stringId){
        if (provider == null) {
            // Without a provider the id itself is returned, so a non-null stringId always gives a
            // non-null result.
            return stringId;
        }
        return provider.getString(stringId);
    }

    /**
     * getString obtains the localized string using the strings provider.
     * @param stringId id of string in properties file.
     * @param param value to be used in the message.
     * @return String the localized string or the stringID if no provider is set.
     */
    public String getString(String stringId, Object param){
        if (provider == null) {
            // The fallback drops param; the id is returned with no substitution.
            return stringId;
        }
        return provider.getString(stringId,param);
    }

    /**
     * getString obtains the localized string using the strings provider.
     * @param stringId id of string in properties file.
     * @param params values to be used in the message.
     * @return String the localized string or the stringID if no provider is set.
     */
    public String getString(String stringId, Object[] params){
        if (provider == null) {
            // The fallback drops params; the id is returned with no substitution.
            return stringId;
        }
        return provider.getString(stringId,params);
    }
}
