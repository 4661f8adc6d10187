// Stand-in for the OpenTok Android SDK (com.opentok.android), written for this project; it
// replaces only the members the app calls. There is no video service here: see Session.
package com.opentok.android;

/**
 * A participant's connection to a session; the app only compares them.
 */
public class Connection {

    Connection() {
    }
}
