// Stand-in for the Play Billing library's Purchase (the library is not on the class path): c is the
// purchase JSON.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class Purchase {
    public final JSONObject c;

    public Purchase(String json, String signature) throws JSONException {
        this.c = new JSONObject(json);
    }
}
