/*
 * Declares user operations: paged username search, lookup, creation returning the new id, update
 * and delete.
 */
package com.solrotor.ballena.service.iface.users;

import java.util.List;

public interface UsersService {

    List<MinimalUser> findUsers(final String username, final long offset, final long limit);

    DetailedUser getUser(final Long userId);

    Long createUser();

    void updateUser(final DetailedUser user);

    void deleteUser(final Long userId);

}
