package ar.com.dorravan.doc24commons.model;

/**
 * Push ids of this device, filled by the app and sent as push_user_id, push_registration_id and
 * token_firebase.
 */
public class PushUser {

    /**
     * No SerializedName: Gson output would use these Java names, not the sent keys.
     */
    public String userId;

    public String registrationId;

    public String firebaseToken;
}
