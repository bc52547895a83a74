/*
 * Declares the update schedule settings: which day, hour and minute to check for updates, and
 * whether to notify, download or install. UpdatePreferenceImpl numbers the weekdays 1 to 7, Sunday
 * first, and stores them as three-letter names. The two constants below extend that numbering with
 * schedules that are not a single weekday.
 */
package com.sun.enterprise.update.config;

/**
 * Interface to get and set the <code>UpdatePreference</code> configuration 
 * settings for the IPS installation.
 *
 */
public interface UpdatePreference {

	/**
	 * Returns the configured day to look for updates.
         * 
         * @return the configured day for update.
	 */
	public Day getDay();

	/**
	 * Returns the configured hour to look for updates
         * @return the configured hour.
	 */
	public int getHour(); 

	/**
	 * Returns the configured minute within the hour to look for updates.
         * @return the configured minute.
	 */
	public int getMinute();

	/**
	 * Returns <code>true</code> if you are configured to 
         * show the notification dialog to the console user.
         * @return true if notification is enabled; false otherwise (console
         * user is not notified).
	 */
	public boolean isNotifyEnabled();

	/**
	 * Returns <code>true</code> if you are configured to show the installation 
         * dialog to the console user.
         * @return true if installation is enabled; false otherwise.
	 */
	public boolean isInstallEnabled(); 

	/**
	 * Returns <code>true</code> if you are configured to download 
         * the details of the available update. 
         * @return true if downloading is enabled; false otherwise.
	 */
	public boolean isDownloadEnabled();

	/**
	 * Sets the configured day to look for updates.
         * @param day is the day for update.
	 */
	public void setDay(Day day);

	/**
	 * Sets the configured hour to look for updates.
         * @param hour is the hour for update.
	 */
	public void setHour(int hour);

	/**
	 * Sets the configured minute within the hour to look for updates.
         * @param minute is the minute within the hour for update.
	 */
	public void setMinute(int minute);

	/**
	 * Specifies whether to show the notification dialog.
         * @param notify dictates whether notification is enabled.
	 */
	public void setNotifyEnabled(boolean notify);

	/**
	 * Specifies whether to show the installation dialog.
         * @param install dictates whether to show the installation dialog.
	 */
	public void setInstallEnabled(boolean install);

	/**
	 * Specifies whether to download selected update.
         * @param download dictates whether downloading is enabled.
	 */
	public void setDownloadEnabled(boolean download);	
	
	
	/**
	 * Day number for checking every day; UpdatePreferenceImpl stores it as "everyday" and reads
	 * that text back as 8.
	 */
	public final static int EVERYDAY = 8;
	
	/**
	 * Day number for never checking; it is stored as "never" and read back as 9.
	 */
	public final static int NEVER = 9;
}
