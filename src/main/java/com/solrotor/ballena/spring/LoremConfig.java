/*
 * Builds the asdfast lorem client as a Spring bean. Retrofit generates an implementation of the
 * AsdfastLoremGenerator interface against the base URL in property asdfast.url, and decodes JSON
 * with the application's shared ObjectMapper.
 */
package com.solrotor.ballena.spring;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.solrotor.ballena.service.impl.lorem.asdfast.AsdfastLoremGenerator;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

@Configuration
public class LoremConfig {

    @Bean
    public AsdfastLoremGenerator asdfastLoremGenerator(@Value("${asdfast.url}") final String url,
            final ObjectMapper objectMapper) {
        // Retrofit rejects a base URL whose path lacks a trailing slash, so asdfast.url must end
        // with one, as the test's root URL does.
        return new Retrofit.Builder().baseUrl(url).addConverterFactory(JacksonConverterFactory.create(objectMapper))
                .build().create(AsdfastLoremGenerator.class);
    }
}
