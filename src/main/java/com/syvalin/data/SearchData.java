/*
 * Holds one history string behind a getter and setter.
 */
package com.syvalin.data;

/**
 * One search history row.
 */
public class SearchData {
	private String history;

	public String getHistory() {
		return history;
	}
	public void setHistory(String history) {
		this.history = history;
	}
}
