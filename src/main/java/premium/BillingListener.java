package premium;

/** Told by the billing manager whether the premium purchase exists. */
public interface BillingListener {
    void updatePremium(boolean premium);
}
