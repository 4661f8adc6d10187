package ar.com.dorravan.doc24commons.model;

/**
 * A chat line of the video call; the signal data is the plain message text.
 */
public class ChatMessage {

    private String text;
    private boolean remote;

    /**
     * remote starts false, so a built message counts as local until setRemote(true) is called.
     */
    public static ChatMessage fromData(String data) {
        ChatMessage message = new ChatMessage();
        message.text = data;
        return message;
    }

    public String getText() {
        return text;
    }

    /**
     * True when the message came from the other side of the call.
     */
    public boolean isRemote() {
        return remote;
    }

    public void setRemote(boolean remote) {
        this.remote = remote;
    }
}
