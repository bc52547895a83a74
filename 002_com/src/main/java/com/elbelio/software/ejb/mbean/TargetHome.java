package com.elbelio.software.ejb.mbean;

/**
 * The home of an enterprise bean as the management beans of the server see it.
 */
public interface TargetHome {
}
