/*
 * Value object holding just a user's id and username, built through the builder or fromUser
 * because the all-args constructor is private.
 */
package com.solrotor.ballena.service.iface.users;

import com.solrotor.ballena.domain.User;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;

@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class MinimalUser {

    @NonNull
    private Long id;
    @NonNull
    private String username;

    public static MinimalUser fromUser(final User user) {
        return MinimalUser.builder()
                .id(user.getId())
                .username(user.getUsername())
                .build();
    }
}
