/*
 * Service-level view of a user with id and username; fromUser copies both from the entity, and
 * updateUser writes the username back.
 */
package com.solrotor.ballena.service.iface.users;

import com.solrotor.ballena.domain.User;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class DetailedUser {

    private Long id;
    private String username;

    public static DetailedUser fromUser(final User user) {
        return new DetailedUser(user.getId(), user.getUsername());
    }
}
