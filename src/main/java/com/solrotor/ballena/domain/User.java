/*
 * JPA entity for a row in table users, whose id is generated when it is first saved; Lombok @Data
 * supplies accessors, equals and hashCode.
 */
package com.solrotor.ballena.domain;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import lombok.Data;

@Data
@Entity
@Table(name = "users") // user is reserved in H2
public class User {

    @Id
    @GeneratedValue
    private Long id;
    private String username;
}
