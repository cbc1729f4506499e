/*
 * Declares one no-argument callback method for implementers to run.
 */
package com.syvalin;

public interface CallBack
{
	public void cBack();
}
