/*
 * A mutable, Serializable body carrying only the attempt history, written by setAttemptHistory and
 * sent under the key attempt_history.
 */
package com.appx.core.model;

/** Gson request body of ApiService.getEligibleItems. */
public class EligibilityCalculatorModel implements java.io.Serializable {
    private String attempt_history;

    public String getAttemptHistory() {
        return attempt_history;
    }

    public void setAttemptHistory(String attemptHistory) {
        attempt_history = attemptHistory;
    }
}
