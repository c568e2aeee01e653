// Stand-in for the Play Billing library's SkuDetails (the library is not on the class path): b is the JSON.
package com.android.billingclient.api;

import org.json.JSONObject;

public final class SkuDetails {
    public JSONObject b;
}
