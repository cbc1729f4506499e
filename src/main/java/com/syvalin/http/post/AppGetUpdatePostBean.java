/*
 * Holds a single double value, set at construction and read or replaced through getVer and setVer.
 */
package com.syvalin.http.post;

public class AppGetUpdatePostBean {
    private double version;//版本号,例如:1.3

    public AppGetUpdatePostBean(double ver) {
        this.version = ver;
    }

    public double getVer() {
        return version;
    }

    public void setVer(double ver) {
        this.version = ver;
    }
}
