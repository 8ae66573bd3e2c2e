/*
 * Lists granted roles; getShortForm strips the "ROLE_" prefix, so ROLE_ADMIN gives ADMIN.
 */
package com.solrotor.ballena.domain;

public enum Authority {

    ROLE_ADMIN;

    public String getShortForm() {
        return name().substring("ROLE_".length());
    }
}
