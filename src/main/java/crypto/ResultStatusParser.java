/*
 * Takes the text between the first "resultStatus={" and the next '}' out of a payment result
 * string, e.g. "resultStatus={9000};memo={}" gives "9000". A null input, a missing key or a
 * missing closing brace leaves getStatusCode returning null.
 */
package crypto;

/**
 * 解析移动支付返回的结果串: resultStatus={9000};memo={...};result={...}
 */
public class ResultStatusParser {
    private static final String STATUS_KEY = "resultStatus={";

    private String statusCode;

    public ResultStatusParser(String rawResult) {
        if (rawResult == null) {
            return;
        }
        int start = rawResult.indexOf(STATUS_KEY);
        if (start >= 0) {
            start += STATUS_KEY.length();
            int end = rawResult.indexOf('}', start);
            if (end >= 0) {
                statusCode = rawResult.substring(start, end);
            }
        }
    }

    public String getStatusCode() {
        return statusCode;
    }
}
