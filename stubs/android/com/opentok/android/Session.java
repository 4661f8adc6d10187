// Stand-in for the OpenTok Android SDK (com.opentok.android), written for this project; it
// replaces only the members the app calls. There is no video service here: see Session.
package com.opentok.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * A session without a video service. connect succeeds for any non-empty API key, session id and
 * token, and the doctor is already in the room: right after onConnected a remote stream with its
 * own connection is reported. Signals sent come back to this session's signal listener with its
 * own connection. All events arrive through the main looper.
 * Tests play the doctor's part with receiveRemoteSignal.
 */
public class Session {
    private static final String REMOTE_STREAM_NAME = "doctor";

    public interface SessionListener {

        void onConnected(Session session);

        void onDisconnected(Session session);

        void onStreamReceived(Session session, Stream stream);

        void onStreamDropped(Session session, Stream stream);

        void onError(Session session, OpentokError error);
    }

    public interface SignalListener {

        void onSignalReceived(Session session, String type, String data, Connection connection);
    }

    public static class Builder {
        private final String apiKey;
        private final String sessionId;

        /**
         * The context is unused here, unlike OpenTok's builder.
         */
        public Builder(Context context, String apiKey, String sessionId) {
            this.apiKey = apiKey;
            this.sessionId = sessionId;
        }

        public Session build() {
            return new Session(apiKey, sessionId);
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String apiKey;
    private final String sessionId;
    private SessionListener sessionListener;
    private SignalListener signalListener;
    private boolean connecting;
    // Own and the doctor's connection, while connected.
    private Connection connection;
    private Connection remoteConnection;
    private Stream remoteStream;

    private Session(String apiKey, String sessionId) {
        this.apiKey = apiKey;
        this.sessionId = sessionId;
    }

    public void setSessionListener(SessionListener listener) {
        sessionListener = listener;
    }

    public void setSignalListener(SignalListener listener) {
        signalListener = listener;
    }

    public Connection getConnection() {
        return connection;
    }

    public void connect(final String token) {
        if (connecting || connection != null) {
            return;
        }
        connecting = true;
        handler.post(() -> {
            // A disconnect before this runs cancels the connection.
            if (!connecting) {
                return;
            }
            connecting = false;
            if (isEmpty(apiKey) || isEmpty(sessionId) || isEmpty(token)) {
                if (sessionListener != null) {
                    sessionListener.onError(this, new OpentokError("Missing API key, session id or token"));
                }
                return;
            }
            connection = new Connection();
            remoteConnection = new Connection();
            if (sessionListener != null) {
                sessionListener.onConnected(this);
            }
            addRemoteStream();
        });
    }

    public void disconnect() {
        if (connecting) {
            connecting = false;
            return;
        }
        if (connection == null) {
            return;
        }
        connection = null;
        remoteConnection = null;
        remoteStream = null;
        handler.post(() -> {
            if (sessionListener != null) {
                sessionListener.onDisconnected(this);
            }
        });
    }

    /**
     * Starts the publisher's capturer and reports its new stream to the publisher's listener.
     */
    public void publish(final PublisherKit publisher) {
        if (connection == null) {
            handler.post(() -> {
                if (publisher.listener != null) {
                    publisher.listener.onError(publisher, new OpentokError("The session is not connected"));
                }
            });
            return;
        }
        if (publisher.stream != null) {
            return;
        }
        final Stream stream = new Stream(connection, publisher.name, publisher.getPublishVideo());
        publisher.stream = stream;
        publisher.capturer.init();
        publisher.capturer.startCapture();
        handler.post(() -> {
            if (publisher.stream == stream && publisher.listener != null) {
                publisher.listener.onStreamCreated(publisher, stream);
            }
        });
    }

    /**
     * Reports the publisher's stream destroyed; the capturer is left to its owner.
     */
    public void unpublish(final PublisherKit publisher) {
        final Stream stream = publisher.stream;
        if (stream == null) {
            return;
        }
        publisher.stream = null;
        handler.post(() -> {
            if (publisher.listener != null) {
                publisher.listener.onStreamDestroyed(publisher, stream);
            }
        });
    }

    public void subscribe(final SubscriberKit subscriber) {
        subscriber.session = this;
        handler.post(() -> {
            if (subscriber.session == this && subscriber.stream.hasVideo()) {
                subscriber.videoReceived();
            }
        });
    }

    public void unsubscribe(SubscriberKit subscriber) {
        if (subscriber.session == this) {
            subscriber.session = null;
        }
    }

    /**
     * Delivers the signal to this session's own signal listener, from its own connection.
     */
    public void sendSignal(String type, String data) {
        deliverSignal(type, data, connection);
    }

    /**
     * Test hook: delivers a signal from the doctor's connection to the signal listener.
     */
    public void receiveRemoteSignal(String type, String data) {
        deliverSignal(type, data, remoteConnection);
    }

    /**
     * The doctor publishes a stream with video, from the doctor's connection; onStreamReceived
     * follows. Does nothing when onConnected already disconnected.
     */
    private void addRemoteStream() {
        if (connection == null) {
            return;
        }
        final Stream stream = new Stream(remoteConnection, REMOTE_STREAM_NAME, true);
        remoteStream = stream;
        handler.post(() -> {
            if (remoteStream == stream && sessionListener != null) {
                sessionListener.onStreamReceived(this, stream);
            }
        });
    }

    private void deliverSignal(final String type, final String data, final Connection from) {
        if (from == null) {
            return;
        }
        handler.post(() -> {
            if (signalListener != null) {
                signalListener.onSignalReceived(this, type, data, from);
            }
        });
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
