/*
 * Boots the Spring application; auto-configuration and component scanning start from this package,
 * so beans in its subpackages are found.
 */
package com.solrotor.ballena;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class BallenaApplication {

    public static void main(final String[] args) {
        SpringApplication.run(BallenaApplication.class, args);
    }
}
