package hype;

/**
 * What a logged billing event did.
 */
public enum BillingAction {
    IN_APP_BILLING_RESULT_UPDATE_ACTION
}
