// Stand-in for the OpenTok Android SDK (com.opentok.android), written for this project; it
// replaces only the members the app calls. There is no video service here: see Session.
package com.opentok.android;

/**
 * A published stream: the app's own or the doctor's.
 */
public class Stream {
    final Connection connection;
    private final String name;
    boolean video;

    Stream(Connection connection, String name, boolean video) {
        this.connection = connection;
        this.name = name;
        this.video = video;
    }

    public String getName() {
        return name;
    }

    public boolean hasVideo() {
        return video;
    }
}
