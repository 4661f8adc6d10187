package ar.com.dorravan.doc24commons.controllers;

import android.content.Context;

/**
 * Base of DataController. Holds the local store, db(), and the remote service, api(); each is built
 * on first use and then kept, so a controller made before the endpoint is known only fails once
 * api() is called.
 */
public class Controller {
    private final Context context;
    private final String endpoint;
    private DbController db;
    private ApiController api;

    public Controller(Context context, String endpoint) {
        this.context = context;
        this.endpoint = endpoint;
    }

    /**
     * Not synchronized: two threads reaching this at once could each build a store.
     */
    protected DbController db() {
        if (db == null) {
            db = new DbController(context);
        }
        return db;
    }

    /**
     * The endpoint is read only here, on the first call; later calls return that same service.
     */
    protected ApiController api() {
        if (api == null) {
            api = new ApiController(context, endpoint);
        }
        return api;
    }
}
