/*
 * Adapts an UpdatePreference bean, whose fields are strings, to the typed UpdatePreference
 * interface. The day is stored as a lower-case name and converted through getInteger and
 * getString, while hour and minute are stored as decimal text. Every setter that writes to the
 * bean also registers this object under UPDATE_PREFERENCE with DynamicReconfigurator. A later
 * reconfig therefore invokes UpdateCenterMain.reconfigure once, however many fields changed.
 */
package com.sun.enterprise.update.config;

public class UpdatePreferenceImpl implements UpdatePreference {
	
	UpdatePreferenceImpl(com.sun.enterprise.update.config.beans.UpdatePreference
			updatePreference) {
		this._updatePreferenceBean = updatePreference;
	}

	/**
	 * Reads the stored name, maps it to a number and asks Day for it: "Wed" gives 4, and an
	 * unknown name gives 3. If Day.getDay throws AssertionError, or there is no bean, the result
	 * is Day.getDay(3), the same number getString writes as "tue".
	 */
	public Day getDay() {
		if (_updatePreferenceBean != null) {
			try {
				return Day.getDay(getInteger(_updatePreferenceBean.
						getActionDay()));
			} catch (AssertionError e) {
				return Day.getDay(3);
			}
		} 
		
		return Day.getDay(3);
	}

	/**
	 * A missing or non-numeric hour falls back to 15, and a missing or non-numeric minute in
	 * getMinute falls back to 0. The range is not checked, so a stored "25" is returned as 25.
	 */
	public int getHour() {
		if (_updatePreferenceBean != null) {
			try {
				return Integer.parseInt(_updatePreferenceBean.getActionHour());
			} catch (NumberFormatException e) {
				return UPDATE_HOUR;
			}
		} 
		
		return UPDATE_HOUR;
	}

	public int getMinute() {
		if (_updatePreferenceBean != null) {
			try {
				return Integer.parseInt(_updatePreferenceBean.getActionMinute());
			} catch (NumberFormatException e) {
				return UPDATE_MINUTE;
			}
		} 
		
		return UPDATE_MINUTE;
	}

	/**
	 * A stored value that ImplUtil.getBoolean rejects with IllegalArgumentException reads as
	 * false, as a missing bean does; the install and download getters work the same way.
	 */
	public boolean isNotifyEnabled() {
		if (_updatePreferenceBean != null) {
			try {
				return ImplUtil.getBoolean(_updatePreferenceBean.getEnableNotify());
			} catch (IllegalArgumentException e) {
				return false;
			}
		} 
		
		return false;
	}

	public boolean isInstallEnabled() {
		if (_updatePreferenceBean != null) {
			try {
				return ImplUtil.getBoolean(_updatePreferenceBean.getEnableInstall());
			} catch (IllegalArgumentException e) {
				return false;
			}
		} 
		
		return false;
	}

	public boolean isDownloadEnabled() {
		if (_updatePreferenceBean != null) {
			try {
				return ImplUtil.getBoolean(_updatePreferenceBean.getEnableDownload());
			} catch (IllegalArgumentException e) {
				return false;
			}
		} 
		
		return false;
	}	

	/**
	 * A null day is rejected before the bean is checked. The day's number is written as its name,
	 * so 8 becomes "everyday" and any number outside 1–9 is stored as "tue".
	 */
	public void setDay(Day day) {
		if (null == day) {
			throw new IllegalArgumentException();
		}
		
		if (_updatePreferenceBean != null) {
			_updatePreferenceBean.setActionDay(getString(day.getValue()));	
			
			// register config change with DR.
			DynamicReconfigurator.getInstance().registerConfigChange(DynamicReconfigurator.UPDATE_PREFERENCE, this);
		} 
	}

	public void setHour(int hour) {
		if (_updatePreferenceBean != null) {
			_updatePreferenceBean.setActionHour(Integer.toString(hour));
			
			// register config change with DR.
			DynamicReconfigurator.getInstance().registerConfigChange(DynamicReconfigurator.UPDATE_PREFERENCE, this);
		} 
	}

	public void setMinute(int minute) {
		if (_updatePreferenceBean != null) {
			_updatePreferenceBean.setActionMinute(Integer.toString(minute));
			
			// register config change with DR.
			DynamicReconfigurator.getInstance().registerConfigChange(DynamicReconfigurator.UPDATE_PREFERENCE, this);
		} 
	}

	public void setNotifyEnabled(boolean notify) {
		if (_updatePreferenceBean != null) {
			_updatePreferenceBean.setEnableNotify(Boolean.toString(notify));
			
			// register config change with DR.
			DynamicReconfigurator.getInstance().registerConfigChange(DynamicReconfigurator.UPDATE_PREFERENCE, this);
		} 
	}

	public void setInstallEnabled(boolean install) {
		if (_updatePreferenceBean != null) {
			_updatePreferenceBean.setEnableInstall(Boolean.toString(install));
			
			// register config change with DR.
			DynamicReconfigurator.getInstance().registerConfigChange(DynamicReconfigurator.UPDATE_PREFERENCE, this);
		} 
	}

	public void setDownloadEnabled(boolean download) {
		if (_updatePreferenceBean != null) {
			_updatePreferenceBean.setEnableDownload(Boolean.toString(download));
			
			// register config change with DR.
			DynamicReconfigurator.getInstance().registerConfigChange(DynamicReconfigurator.UPDATE_PREFERENCE, this);
		} 
	}	

	/**
	 * Matches the stored name to the 1–9 numbering, ignoring case. getString is its inverse, and
	 * both fall back to 3 for anything unrecognised.
	 */
	private int getInteger(String day) {
	        if (day.equalsIgnoreCase(SUNDAY)) {
	            return 1;
	        } else if (day.equalsIgnoreCase(MONDAY)) {
	            return 2;
	        } else if (day.equalsIgnoreCase(TUESDAY)) {
	            return 3;
	        } else if (day.equalsIgnoreCase(WEDNESDAY)) {
	            return 4;
	        } else if (day.equalsIgnoreCase(THURSDAY)) {
	            return 5;
	        } else if (day.equalsIgnoreCase(FRIDAY)) {
	            return 6;
	        } else if (day.equalsIgnoreCase(SATURDAY)){
	            return 7; 
	        } else if (day.equalsIgnoreCase(EVERYDAY)) {
	        	return 8;
	        } else if (day.equalsIgnoreCase(NEVER)) {
	        	return 9;
	        }
		else
	        	return 3;
		}
	
	private String getString(int day) {
        switch (day) {
            case 1 : 
                return SUNDAY; 
            case 2 : 
                return MONDAY;
            case 3 : 
                return TUESDAY;
            case 4 : 
                return WEDNESDAY;
            case 5 : 
                return THURSDAY;
            case 6 : 
                return FRIDAY;
            case 7:
                return SATURDAY;  
            case 8:
            	return EVERYDAY;
            case 9:
            	return NEVER;
            default: 
                return TUESDAY;
		}
	}

	/**
	 * Defaults used when the stored hour or minute is absent or not a number, giving 15:00.
	 */
	private static final int UPDATE_HOUR = 15;
	
	private static final int UPDATE_MINUTE = 0;

	/**
	 * Stored day names. getInteger compares them ignoring case, and getString always writes these
	 * lower-case forms.
	 */
	private static final String SUNDAY = "sun";
    
	private static final String MONDAY = "mon";
    
	private static final String TUESDAY = "tue";
    
	private static final String WEDNESDAY = "wed";
    
	private static final String THURSDAY = "thu";
    
	private static final String FRIDAY = "fri";
    
	private static final String SATURDAY = "sat";
    
	private static final String EVERYDAY = "everyday";
    
	private static final String NEVER = "never";
	
	private com.sun.enterprise.update.config.beans.UpdatePreference 
		_updatePreferenceBean = null;

}
