/*
 * Wraps one registration id string, fixed at construction.
 */
package com.bradatra.paimai.event;

public class RegisterPushEvent {
    private final String regId;

    public RegisterPushEvent(String regId) {
        this.regId = regId;
    }

    public String getRegId() {
        return regId;
    }
}
