/*
 * Keeps small settings in the app's private SharedPreferences file named after the package: the
 * server endpoint, a forced location position, a debug flag, a video call hash with its channel
 * and brand, and first-time flags per permission. Each setter writes through an editor and each
 * getter returns a fixed default when the key has never been written.
 */
package ar.com.dorravan.doc24commons.controllers;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesController {
    private Context context;
    private SharedPreferences sp;

    public SharedPreferencesController(Context context) {
        this.context = context;
        this.sp = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }


    public void saveWsEndpoint(String pEndpoint){
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("endpoint", pEndpoint);
        // commit writes synchronously, so the new endpoint can be read back as soon as this
        // returns.
        editor.commit();
    }

    public String getWsEndpoint(){
        return sp.getString("endpoint","");
    }

    public void saveForceLocation(int position){
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("location", position);
        editor.commit();
    }

    public int getForceLocation(){
        // Returns 0 when no position has been saved.
        return sp.getInt("location", 0);
    }

    public void saveDebugMode(boolean active){
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("debugmode", active);
        editor.commit();
    }

    public boolean getDebugMode(){
        return sp.getBoolean("debugmode",false);
    }

    public void saveVcHash(String vcHash, int channel, int brandId) {
        SharedPreferences.Editor editor = sp.edit();
        // The hash, channel and brand are written in one commit, so they are saved together.
        editor.putString("sp_vc_hash", vcHash);
        editor.putInt("sp_vc_channel", channel);
        editor.putInt("sp_vc_brand", brandId);
        editor.commit();
    }

    public String getVcHash() {
        return sp.getString("sp_vc_hash", "");
    }

    public int getVcChannel() {
        return sp.getInt("sp_vc_channel", 0);
    }

    public int getVcBrand() {
        return sp.getInt("sp_vc_brand", 0);
    }

    public void setFirstTimeAskingPermission(String permission, boolean isFirstTime){
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(permission, isFirstTime);
        // apply writes in the background, unlike the commit used by the other setters, and reports
        // no result.
        editor.apply();
    }

    public boolean isFirstTimeAskingPermission(String permission){
        // The permission string itself is the key, in the same file as the other settings; a
        // permission never recorded counts as a first time.
        return sp.getBoolean(permission, true);
    }
}
