package com.meltatra.ias.tools.common.dd.application;

/** The sun-application descriptor graph under the name the deployment readers use. */
public class SunApplication extends com.sun.enterprise.tools.common.dd.application.SunApplication {
}
