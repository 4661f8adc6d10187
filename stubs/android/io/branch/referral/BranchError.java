// Stand-in for the Branch SDK (io.branch.sdk.android:library), written for this project; it
// replaces only the members the app calls.
package io.branch.referral;

/**
 * Has no message or error code, unlike the SDK's BranchError.
 */
public class BranchError {
}
