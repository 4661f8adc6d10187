// Stand-in for the Branch SDK (io.branch.sdk.android:library), written for this project; it
// replaces only the members the app calls.
package io.branch.referral;

public class BranchError {

    public static final int ERR_BRANCH_NO_CONNECTIVITY = -113;

    private final String message;
    private final int code;

    public BranchError(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public int getErrorCode() {
        return code;
    }
}
