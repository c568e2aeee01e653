/*
 * Holds the single product id that BillingManager requests details for.
 */
package billing;

import java.util.Collections;
import java.util.List;

public abstract class PremiumSkus {

    public static final List<String> premiumSkus = Collections.singletonList("premium");

}
