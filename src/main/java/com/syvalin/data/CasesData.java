/*
 * Holds one collected case's id, view, name and address strings plus two selection flags, all with
 * getters and setters.
 */
package com.syvalin.data;

/**
 * One collected case. isChoose marks it for deletion, isChecked shows the delete mode.
 */
public class CasesData {
	private String id;
	private String caseView;
	private String caseName;
	private String caseAddress;
	/**
	 * Per-row flag; false by default, so a new case starts unchosen.
	 */
	private boolean isChoose;
	/**
	 * Held per row rather than per list, so each row carries its own copy of the mode.
	 */
	private boolean isChecked;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}

	public String getCaseView() {
		return caseView;
	}
	public void setCaseView(String caseView) {
		this.caseView = caseView;
	}

	public String getCaseName() {
		return caseName;
	}
	public void setCaseName(String caseName) {
		this.caseName = caseName;
	}

	public String getCaseAddress() {
		return caseAddress;
	}
	public void setCaseAddress(String caseAddress) {
		this.caseAddress = caseAddress;
	}

	public boolean isChoose() {
		return isChoose;
	}
	public void setIsChoose(boolean isChoose) {
		this.isChoose = isChoose;
	}

	public boolean isChecked() {
		return isChecked;
	}
	public void setIsChecked(boolean isChecked) {
		this.isChecked = isChecked;
	}
}
