package hype;

import java.util.List;

/**
 * Receives the purchases that the billing service knows of.
 */
public interface PurchasesListener {
    void consumePurchases(List purchases);
}
