package com.syvalin.data;

/**
 * One points history row; score is the signed points as text.
 */
public class ScoreData {
	private String type;
	private String score;
	private String date;

	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}

	public String getScore() {
		return score;
	}
	public void setScore(String score) {
		this.score = score;
	}

	public String getDate() {
		return date;
	}
	public void setDate(String date) {
		this.date = date;
	}
}
