package com.syvalin.data;

/**
 * One saved search; a list of these is kept as JSON.
 */
public class SearchRecordData {
	private String searchName;

	public String getSearchName() {
		return searchName;
	}
	public void setSearchName(String searchName) {
		this.searchName = searchName;
	}
}
