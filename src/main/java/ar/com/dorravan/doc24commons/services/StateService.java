/*
 * Adapts a Retrofit call that returns a State to the app's own callback, which gets done(null) on
 * success and done(exception) otherwise. A call succeeds only with HTTP 200 and a body whose state
 * is 1; other codes, other states and transport failures end in an exception.
 */
package ar.com.dorravan.doc24commons.services;

import ar.com.dorravan.doc24commons.model.State;

import java.net.HttpURLConnection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StateService implements Callback<State> {

    private final ar.com.dorravan.doc24commons.interfaces.Callback callback;

    public StateService(ar.com.dorravan.doc24commons.interfaces.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<State> call, Response<State> response) {
        // Both 401 and every other non-200 code end in an exception with no message, so the
        // callback cannot tell them apart.
        if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            callback.done(new Exception());
            return;
        }
        if (response.code() != HttpURLConnection.HTTP_OK) {
            callback.done(new Exception());
            return;
        }
        State state = response.body();
        // State 1 is the only success value; any other number falls through to the message checks
        // below.
        if (state.state == 1) {
            callback.done(null);
            return;
        }
        // With no server message the exception is empty; otherwise it carries state.message as its
        // text.
        if (state.message == null) {
            callback.done(new Exception());
            return;
        }
        callback.done(new Exception(state.message));
    }

    @Override
    public void onFailure(Call<State> call, Throwable t) {
        if (t != null) {
            // A null throwable results in no callback at all; a non-null one is cast to Exception
            // before being passed on.
            callback.done((Exception) t);
        }
    }
}
