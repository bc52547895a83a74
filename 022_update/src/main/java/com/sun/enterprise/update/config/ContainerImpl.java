/*
 * Wraps one container bean from the parsed configuration and forwards each getter to it;
 * ConfigManagerImpl creates one per container entry.
 */
package com.sun.enterprise.update.config;

public class ContainerImpl implements Container {
	ContainerImpl(com.sun.enterprise.update.config.beans.Container 
											containerBean) {
		_containerBean = containerBean;
	}

	public String getName() {
		if( _containerBean != null ) {
			return _containerBean.getName();
		} 
		return null;
	}

	public String getType() {
		if( _containerBean != null ) {
			return _containerBean.getType();
		} 
		return null;
	}

	public String getHome() {
		if( _containerBean != null ) {
			return _containerBean.getHome();
		} 
		return null;
	}

	/**
	 * May be null; every getter then returns null instead of throwing.
	 */
	private com.sun.enterprise.update.config.beans.Container _containerBean = null;

}
