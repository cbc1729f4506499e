/*
 * Holds eight float inputs that the only constructor requires, and exposes each through a getter
 * and setter pair with no checks. The bean computes nothing from these values and only stores
 * them. Two of the fields are ratios, each paired with a subsidy amount: year_electric_ratio with
 * country_subsidy, and regional_subsidy_ratio with regional_subsidy.
 */
package com.syvalin.http.post;

public class CalculatePostBean {
    private float square;//占地面积
    private float electric_hour;//峰电小时数
    private float power_rate;//电费
    private float regional_subsidy;//地区级补贴额度
    private float setup_subsidy;//安装费补贴
    private float country_subsidy;//国家级补贴
    /**
     * Nothing here applies this ratio to country_subsidy or to any other field; it is only stored
     * and returned.
     */
    private float year_electric_ratio;//国家补贴年电量折算系数
    private float regional_subsidy_ratio;//地区补贴年电量折算系数

    /**
     * All eight arguments are positional floats of one type, so swapping two of them compiles
     * silently, for example the two ratio arguments or power_rate and electric_hour. Keep call
     * sites in the order listed here.
     */
    public CalculatePostBean(
            float square,
            float electric_hour,
            float power_rate,
            float regional_subsidy,
            float setup_subsidy,
            float country_subsidy,
            float year_electric_ratio,
            float regional_subsidy_ratio) {
        this.square = square;
        this.electric_hour = electric_hour;
        this.power_rate = power_rate;
        this.regional_subsidy = regional_subsidy;
        this.setup_subsidy = setup_subsidy;
        this.country_subsidy = country_subsidy;
        this.year_electric_ratio = year_electric_ratio;
        this.regional_subsidy_ratio = regional_subsidy_ratio;
    }

    /**
     * The ratio accessors come first in the file, but like every other accessor here they plainly
     * read and write with no validation.
     */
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

    public float getSetup_subsidy() {
        return setup_subsidy;
    }

    public void setSetup_subsidy(float setup_subsidy) {
        this.setup_subsidy = setup_subsidy;
    }

    public float getCountry_subsidy() {
        return country_subsidy;
    }

    public void setCountry_subsidy(float country_subsidy) {
        this.country_subsidy = country_subsidy;
    }
}
