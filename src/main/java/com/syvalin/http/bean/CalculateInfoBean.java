/*
 * Holds six float figures of a calculation result (capacity, yearly power, its proceeds, total
 * investment, payback period, total proceeds), each 0.0 until set. The class does no arithmetic
 * itself; every value is stored and returned exactly as given, and no setter checks sign or range.
 */
package com.syvalin.http.bean;

public class CalculateInfoBean {
	private float sys_capacity;
	private float year_power;
	private float year_power_proceeds;
	/**
	 * A float keeps about seven significant digits, so large totals lose their low digits; for
	 * example 16777217 is stored as 16777216.
	 */
	private float invest_total;
	/**
	 * Stored as supplied; nothing here derives it from invest_total and the proceeds fields.
	 */
	private float cost_payback_period;
	private float proceeds_total;

	public float getSys_capacity() {
		return sys_capacity;
	}

	public void setSys_capacity(float sys_capacity) {
		this.sys_capacity = sys_capacity;
	}

	public float getYear_power() {
		return year_power;
	}

	public void setYear_power(float year_power) {
		this.year_power = year_power;
	}

	public float getYear_power_proceeds() {
		return year_power_proceeds;
	}

	public void setYear_power_proceeds(float year_power_proceeds) {
		this.year_power_proceeds = year_power_proceeds;
	}

	public float getInvest_total() {
		return invest_total;
	}

	public void setInvest_total(float invest_total) {
		this.invest_total = invest_total;
	}

	public float getCost_payback_period() {
		return cost_payback_period;
	}

	public void setCost_payback_period(float cost_payback_period) {
		this.cost_payback_period = cost_payback_period;
	}

	public float getProceeds_total() {
		return proceeds_total;
	}

	public void setProceeds_total(float proceeds_total) {
		this.proceeds_total = proceeds_total;
	}

}
