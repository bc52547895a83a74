package com.sun.enterprise.update.config;

import com.sun.enterprise.update.config.beans.L10n;
import com.sun.enterprise.update.logging.StringManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Wraps a configuration bean. Every accessor tolerates a null bean: getters return null or an
 * empty array, isSystemCatalog returns true, and setters and creators do nothing.
 */
public class CatalogImpl implements Catalog {
	
	// constructor
	CatalogImpl(com.sun.enterprise.update.config.beans.Catalog catalogBean) {
		// The bean is held by reference, so setters and created properties change the shared
		// configuration tree that the manager later saves.
		_catalogBean = catalogBean;
	}

	public String getName() {
		if( _catalogBean != null ) {
			return _catalogBean.getName();
		} 
		return null;
	}

	public String getDescription() {
		if( _catalogBean != null ) {
			return _catalogBean.getDescription();
		} 
		return null;
	}

	public String getUrl() {
		if( _catalogBean != null ) {
			return _catalogBean.getUrl();
		} 
		return null;
	}

	public boolean isSystemCatalog() {
		if( _catalogBean != null ) {
			try {
				// Both a missing bean and an unparsable flag count as a system catalog.
				return ImplUtil.getBoolean(_catalogBean.getIsSystemCatalog());
			} catch( IllegalArgumentException e) {
				return true;
			}
		}
		return true;
	}

	public void setName(String name) {
		if( _catalogBean != null ) {
			_catalogBean.setName(name);
		} 
	}

	public void setDescription(String description) {
		if( _catalogBean != null ) {
			_catalogBean.setDescription(description);
		} 
	}

	public void setUrl(String url) {
		if( _catalogBean != null ) {
			_catalogBean.setUrl(url);
		} 
	}

	/** 
	 * Get the value of a token 
	 * PRE: none
	 * POST: none
	 * @param tokenName name of the token
	 * @return token value or null if not found
	 */
	public String getTokenValue(String tokenName) {
		// Null or empty names never match any property.
		if (tokenName == null || "".equals(tokenName)) {
			return null;
		}
		String[] locales = getLocales();
		String tokenValue = null;
		String userLocale = null;
		// Only an l10n entry whose locale string equals the default locale's country code is
		// searched. For example, with a default of en_US only an entry named "US" is consulted.
		for (int i = 0; i < locales.length; i++) {
			userLocale = Locale.getDefault().getCountry();
			if (userLocale.equals(locales[i])) {
				tokenValue = getTokenValue(tokenName, 
										   getProperties(locales[i]));
				if (tokenValue != null) {
					break;
				}
			}
		}
		// Falls back to the unlocalized catalog properties when no localized value exists.
		if (tokenValue == null) {
			tokenValue = getTokenValue(tokenName, getProperties());
		}
		return tokenValue;
	}

	/** 
	 * Get the locales for which there are localized properties
	 * PRE: none
	 * POST: none
	 */
	public String[] getLocales() {
		// One entry per l10n element, so a locale added twice appears twice.
		List localeList = new ArrayList();
		if( _catalogBean != null ) {
			L10n l10n = null;
			for( int i=0; i<_catalogBean.sizeL10n(); i++) {
				l10n = _catalogBean.getL10n(i);
				localeList.add(l10n.getLocale());
            }
		}
		// Returns an empty array, never null, when there is no bean or no l10n element.
		String[] locales = new String[localeList.size()];
		return (String[])localeList.toArray(locales);
	}

	/** 
	 * Get properties for the Catalog
	 * PRE: none
	 * POST: none
	 */
	public Property[] getCatalogProperties() {
		com.sun.enterprise.update.config.beans.Property[] 
						catalogProperties = getProperties();
		PropertyImpl[] propertyArray = 
				new PropertyImpl[catalogProperties.length];
		// Name and value are copied into new objects, so changing the returned array does not
		// reach the configuration.
		for (int i = 0; i < catalogProperties.length; i++) {
			propertyArray[i] = 
				new PropertyImpl(catalogProperties[i].getName(), 
								catalogProperties[i].getValue());
			
		}
		return propertyArray;
	}

	/** 
	 * Get localized properties for the specified locale
	 * PRE: none
	 * POST: none
	 */
	public Property[] getL10nProperties(String locale) {
		// A null or empty locale yields an empty array rather than an exception.
		if (null == locale || "".equals(locale)) {
			return new Property[0];
		}
		com.sun.enterprise.update.config.beans.Property[] 
						l10nProperties = getProperties(locale);

		PropertyImpl[] propertyArray = 
				new PropertyImpl[l10nProperties.length];
		for (int i = 0; i < l10nProperties.length; i++) {
			propertyArray[i] = 
				new PropertyImpl(l10nProperties[i].getName(), 
								l10nProperties[i].getValue());
		}
		return propertyArray;
	}

	/** 
	 * Create a property
	 * PRE: none
	 * POST: none
	 */
	public void createCatalogProperty(String propertyName, String value) 
								throws ConfigFailureException {
		if( _catalogBean != null ) {
			// Any failure from the bean layer is wrapped, so callers handle only
			// ConfigFailureException.
			try {
				com.sun.enterprise.update.config.beans.Property 
					property = new com.sun.enterprise.update.config.beans.
						  Property(propertyName, value);
				_catalogBean.addProperty(property);
			} catch (Exception e) {
				throw new ConfigFailureException(
					resourceUtil.getString("MSG_NotAbleToCreateProperty")
					 , e);
			}
		}
	}

	/** 
	 * Create a localized property
	 * PRE: none
	 * POST: none
	 */
	public void createL10nProperty(String locale
						, String propertyName
						, String value) 
								throws ConfigFailureException {
		if( _catalogBean != null ) {
			try {
				// The property is added to the first l10n element for the locale, which is the one
				// lookups by locale see; a new element is added only when none exists.
				L10n existing = null;
				for( int i=0; i<_catalogBean.sizeL10n(); i++) {
					if (locale != null && locale.equals(_catalogBean.getL10n(i).getLocale())) {
						existing = _catalogBean.getL10n(i);
						break;
					}
				}
				L10n l10n = (existing != null) ? existing : new L10n(); 
				l10n.setLocale(locale);
				com.sun.enterprise.update.config.beans.Property 
					property = new com.sun.enterprise.update.config.beans.
						  Property(propertyName, value);
				l10n.addProperty(property);
				if (existing == null) {
					_catalogBean.addL10n(l10n);
				}
			} catch (Exception e) {
				throw new ConfigFailureException(
					resourceUtil.getString("MSG_NotAbleToCreateL10nProperty")
					 , e);
			}
		}
	}

	/** 
	 * Get the value of a token 
	 * PRE: none
	 * POST: none
	 */
	private static String getTokenValue(String tokenName, 
			com.sun.enterprise.update.config.beans.Property[] property) {
		// Returns the first property with the given name; later duplicates are ignored.
		for (int i = 0; i < property.length; i++) {
			if (tokenName.equals(property[i].getName())) {
				return property[i].getValue();
			}
		}
		return null;
	}

	/** 
	 * Get properties of the Catalog as Property bean
	 * PRE: none
	 * POST: none
	 */
	private com.sun.enterprise.update.config.beans.Property[] getProperties() {
		if( _catalogBean != null ) {
			return _catalogBean.getProperty();
		} 
		return new com.sun.enterprise.update.config.beans.Property[0];
	}

	/** 
	 * Get localized properties for the specified locale as Property bean
	 * PRE: none
	 * POST: none
	 */
	private com.sun.enterprise.update.config.beans.Property[] 
				getProperties(String locale) {
		if (null == locale || "".equals(locale)) {
			return new com.sun.enterprise.update.config.beans.Property[0];
		}
		if( _catalogBean != null ) {
			L10n l10n = null;
			for( int i=0; i<_catalogBean.sizeL10n(); i++) {
				l10n = _catalogBean.getL10n(i);
				// The first l10n element with an equal locale wins.
				if (locale.equals(l10n.getLocale())) {
					return l10n.getProperty();
				}
            }
		} 
		return new com.sun.enterprise.update.config.beans.Property[0];
	}

	private com.sun.enterprise.update.config.beans.Catalog _catalogBean = 
																	null;
	private static final StringManager resourceUtil = 
								StringManager.getManager(CatalogImpl.class);

}
