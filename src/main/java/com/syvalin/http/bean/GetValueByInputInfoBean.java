/*
 * Holds eight float inputs for an estimate: two ratios, an area, a number of hours, a rate and
 * three subsidy amounts. Each reads 0.0 until its setter runs, and no setter checks sign or range,
 * so negative or zero values are stored as given. The class does no computation with these values.
 */
package com.syvalin.http.bean;

public class GetValueByInputInfoBean {
	/**
	 * Stored as given; whether a ratio means a fraction such as 0.8 or a percentage such as 80 is
	 * not decided in this class.
	 */
	private float year_electric_ratio;
	private float regional_subsidy_ratio;
	private float square;
	private float electric_hour;
	private float power_rate;
	/**
	 * The three subsidy amounts are separate fields; nothing here sums them or ties
	 * regional_subsidy to regional_subsidy_ratio.
	 */
	private float regional_subsidy;
	private float country_subsidy;
	private float setup_subsidy;

	public float getYear_electric_ratio() {
		return year_electric_ratio;
	}

	public void setYear_electric_ratio(float year_electric_ratio) {
		this.year_electric_ratio = year_electric_ratio;
	}

	public float getRegional_subsidy_ratio() {
		return regional_subsidy_ratio;
	}

	public void setRegional_subsidy_ratio(float regional_subsidy_ratio) {
		this.regional_subsidy_ratio = regional_subsidy_ratio;
	}

	public float getSquare() {
		return square;
	}

	public void setSquare(float square) {
		this.square = square;
	}

	public float getElectric_hour() {
		return electric_hour;
	}

	public void setElectric_hour(float electric_hour) {
		this.electric_hour = electric_hour;
	}

	public float getPower_rate() {
		return power_rate;
	}

	public void setPower_rate(float power_rate) {
		this.power_rate = power_rate;
	}

	public float getRegional_subsidy() {
		return regional_subsidy;
	}

	public void setRegional_subsidy(float regional_subsidy) {
		this.regional_subsidy = regional_subsidy;
	}

	public float getCountry_subsidy() {
		return country_subsidy;
	}

	public void setCountry_subsidy(float country_subsidy) {
		this.country_subsidy = country_subsidy;
	}

	public float getSetup_subsidy() {
		return setup_subsidy;
	}

	public void setSetup_subsidy(float setup_subsidy) {
		this.setup_subsidy = setup_subsidy;
	}

}
