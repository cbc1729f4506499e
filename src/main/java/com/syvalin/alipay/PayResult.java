package com.syvalin.alipay;

/**
 * The result string of a pay task, of the form
 * resultStatus={9000};result={...};memo={...}, of which the status and the result are kept.
 */
public class PayResult {
	private String resultStatus;
	private String result;

	public PayResult(String rawResult) {
		resultStatus = getValue(rawResult, "resultStatus");
		result = getValue(rawResult, "result");
	}

	/** The text between "key={" and the "}" that ends that part. */
	private static String getValue(String rawResult, String key) {
		String prefix = key + "={";
		int start = rawResult.startsWith(prefix) ? 0 : rawResult.indexOf(";" + prefix);
		if (start < 0) {
			return null;
		}
		start = rawResult.indexOf(prefix, start) + prefix.length();
		int end = rawResult.indexOf("};", start);
		if (end < 0) {
			end = rawResult.lastIndexOf("}");
		}
		return rawResult.substring(start, end);
	}

	public String getResultStatus() {
		return resultStatus;
	}

	public String getResult() {
		return result;
	}
}
