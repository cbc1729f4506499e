// Stand-in for the com.amap.api location SDK, which can't be had here: the outcome code of one fix.
package com.amap.api.location;

public class AMapException extends Exception {
    private final int errorCode;

    public AMapException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
