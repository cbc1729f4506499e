/*
 * Holds one second-level category's gc_id and name strings behind getters and setters.
 */
package com.syvalin.data;

/**
 * One second-level category row.
 */
public class ClassifySecondlyData {
	private String gc_id;
	private String name;

	public String getGc_id() {
		return gc_id;
	}
	public void setGc_id(String gc_id) {
		this.gc_id = gc_id;
	}

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
}
