package com.sun.enterprise.update.config;

/**
 * A catalog entry from the update center configuration. Setters change only the in-memory
 * configuration; changes are persisted when the owning manager saves.
 */
public interface Catalog {
	public String getName();
	public String getDescription();
	public String getUrl();
	/**
	 * True for a system-created catalog rather than a user-created one.
	 */
	public boolean isSystemCatalog();

	public void setName(String name);
	public void setDescription(String description);
	public void setUrl(String url);

	/** 
	 * Get the value of a token 
	 * PRE: none
	 * POST: none
	 * @param tokenName name of the token
	 * @return token value or null if not found
	 */
	public String getTokenValue(String tokenName);

	/** 
	 * Get the locales for which there are localized properties
	 * PRE: none
	 * POST: none
	 * @return an array of locales.  Each locale array element value 
	 * 		  can be used in getL10nProperties call.
	 */
	public String[] getLocales();

	/** 
	 * Get properties for the Catalog
	 * PRE: none
	 * POST: none
	 * @return an array of Property objects
	 */
	public Property[] getCatalogProperties();

	/** 
	 * Get localized properties for the specified locale
	 * PRE: none
	 * POST: none
	 * @return an array of Property objects
	 */
	public Property[] getL10nProperties(String locale);

	/** 
	 * Create a property
	 * PRE: none
	 * POST: none
	 * @param propertyName name of the property
	 * @param value value of the property
	 * @exception ConfigFailureException in case of failure
	 */
	public void createCatalogProperty(String propertyName, String value) throws ConfigFailureException; 

	/** 
	 * Create a localized property
	 * PRE: none
	 * POST: none
	 * @param locale locale for which property is to be added.  The locale
	 * 			value must be one of the locale in the array returned by
	 * 			getLocales().
	 * @param propertyName name of the property
	 * @param value value of the property
	 * @exception ConfigFailureException in case of failure
	 */
	public void createL10nProperty(String locale, String propertyName, String value) throws ConfigFailureException;

}
