/*
 * Holds comment statistics together with the comments themselves: a score count, two averages and
 * comment_list. The int fields read 0 when never set, and the class computes none of them from the
 * list.
 */
package com.syvalin.http.bean;

import java.util.List;

public class GoodCommentlistInfoBean {
	private int scores_count;
	/**
	 * Both averages are int, so a fractional value such as 4.5 cannot be held here; only whole
	 * numbers fit.
	 */
	private int avg_scores;
	/**
	 * Null until set, and the getter returns the stored list itself rather than a copy.
	 */
	private List<GoodCommentlistInfolistBean> comment_list;
	private int avg_rate;

	public int getScores_count() {
		return scores_count;
	}

	public void setScores_count(int scores_count) {
		this.scores_count = scores_count;
	}

	public int getAvg_scores() {
		return avg_scores;
	}

	public void setAvg_scores(int avg_scores) {
		this.avg_scores = avg_scores;
	}

	public List<GoodCommentlistInfolistBean> getComment_list() {
		return comment_list;
	}

	public void setComment_list(List<GoodCommentlistInfolistBean> comment_list) {
		this.comment_list = comment_list;
	}

	public int getAvg_rate() {
		return avg_rate;
	}

	public void setAvg_rate(int avg_rate) {
		this.avg_rate = avg_rate;
	}
}
