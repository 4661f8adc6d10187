// Stand-in for the Branch SDK (io.branch.sdk.android:library), written for this project; it
// replaces only the members the app calls. A Branch session needs the app's Branch key and the
// Branch service, and neither is here.
package io.branch.referral;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

/**
 * Answers every session as the library does when the Branch service cannot be reached: after the
 * requested delay, the callback gets a BranchError and no link data. Links reach the app through
 * the Firebase Dynamic Links stand-in instead.
 */
public class Branch {

    public interface BranchReferralInitListener {
        void onInitFinished(JSONObject referringParams, BranchError error);
    }

    public static InitSessionBuilder sessionBuilder(Activity activity) {
        return new InitSessionBuilder();
    }

    public static class InitSessionBuilder {

        private BranchReferralInitListener callback;
        private int delay;

        public InitSessionBuilder withCallback(BranchReferralInitListener callback) {
            this.callback = callback;
            return this;
        }

        public InitSessionBuilder withDelay(int delay) {
            this.delay = delay;
            return this;
        }

        /**
         * The Uri is ignored here; the SDK reads the opening link from it.
         */
        public InitSessionBuilder withData(Uri uri) {
            return this;
        }

        public void init() {
            new Handler(Looper.getMainLooper()).postDelayed(() -> callback.onInitFinished(null, new BranchError()), delay);
        }

        public void reInit() {
            init();
        }
    }
}
