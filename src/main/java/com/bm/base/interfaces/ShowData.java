package com.bm.base.interfaces;

/**
 * Receives the parsed reply of a request on the main thread.
 */
public interface ShowData<T>
{
	void showData(T t);
}
