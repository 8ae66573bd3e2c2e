/*
 * Guards Spring Boot actuator endpoints with their own filter chain. It requires the admin role,
 * accepts HTTP basic credentials and keeps no session, so every call must send credentials again.
 */
package com.solrotor.ballena.spring;

import com.solrotor.ballena.domain.Authority;

import org.springframework.boot.actuate.autoconfigure.security.servlet.EndpointRequest;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.annotation.Order;
import org.springframework.security.config.Customizer;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.http.SessionCreationPolicy;
import org.springframework.security.web.SecurityFilterChain;

@Configuration
@Order(1)
public class ActuatorSecurityConfiguration {

    @Bean
    public SecurityFilterChain actuatorSecurityFilterChain(HttpSecurity http) throws Exception {
        // securityMatcher limits this chain to actuator endpoint paths, so its rules do not touch
        // other requests.
        http
                .securityMatcher(EndpointRequest.toAnyEndpoint())
                .authorizeHttpRequests(registry ->
                        registry.anyRequest().hasRole(Authority.ROLE_ADMIN.getShortForm())
                )
                .httpBasic(Customizer.withDefaults())
                .sessionManagement(sessions -> sessions.sessionCreationPolicy(SessionCreationPolicy.STATELESS));
        return http.build();
    }
}
