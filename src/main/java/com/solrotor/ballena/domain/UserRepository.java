/*
 * Spring Data repository for User whose findUsers does a paged substring match on username.
 */
package com.solrotor.ballena.domain;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

public interface UserRepository extends JpaRepository<User, Long> {

    /**
     * Ordering by id keeps pages stable: if ids 1 and 3 match, offset 1 with limit 1 returns only
     * id 3.
     */
    @Query("select u from User u where u.username like %:username% order by u.id limit :limit offset :offset")
    List<User> findUsers(final String username, final long offset, final long limit);
}
