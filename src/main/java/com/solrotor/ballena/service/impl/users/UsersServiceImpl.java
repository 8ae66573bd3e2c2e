/*
 * Implements the user service over UserRepository, turning entities into MinimalUser or
 * DetailedUser views. The id lookups use orElseThrow, so an unknown id raises
 * NoSuchElementException and never returns null.
 */
package com.solrotor.ballena.service.impl.users;

import java.util.List;

import com.solrotor.ballena.domain.User;
import com.solrotor.ballena.domain.UserRepository;
import com.solrotor.ballena.service.iface.users.DetailedUser;
import com.solrotor.ballena.service.iface.users.MinimalUser;
import com.solrotor.ballena.service.iface.users.UsersService;

import lombok.RequiredArgsConstructor;

import org.springframework.stereotype.Service;

@Service
@RequiredArgsConstructor
public class UsersServiceImpl implements UsersService {

    private final UserRepository userRepository;

    @Override
    public List<MinimalUser> findUsers(final String username, final long offset, final long limit) {
        return userRepository.findUsers(username, offset, limit).stream().map(MinimalUser::fromUser).toList();
    }

    @Override
    public DetailedUser getUser(final Long userId) {
        return DetailedUser.fromUser(userRepository.findById(userId).orElseThrow());
    }

    @Override
    public Long createUser() {
        // Saves an empty entity and returns its generated id; the username stays null until
        // updateUser sets it.
        return userRepository.save(new User()).getId();
    }

    @Override
    public void updateUser(final DetailedUser user) {
        // Loads the stored entity first, so an unknown id throws before anything is saved, and
        // only the username is changed.
        User stored = userRepository.findById(user.getId()).orElseThrow();
        stored.setUsername(user.getUsername());
        userRepository.save(stored);
    }

    @Override
    public void deleteUser(final Long userId) {
        userRepository.deleteById(userId);
    }
}
