// Stand-in for the measurement SDK's consent types (the values the consent state is kept for).
package measurement;

/** Declaration order is the order of the status codes in the consent state string. */
public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA,
    AD_PERSONALIZATION
}
