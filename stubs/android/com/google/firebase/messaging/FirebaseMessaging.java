// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging), written for this
// project; it replaces only the members the app calls. There is no Firebase project config and no
// Google Play services here, so no token can be had.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

/**
 * Answers token requests the way the library does on a device without Google Play services: the
 * task fails with SERVICE_NOT_AVAILABLE.
 */
public class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
