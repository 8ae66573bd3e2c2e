/*
 * Registers Spring's ForwardedHeaderFilter so that Forwarded and X-Forwarded-* headers from a
 * proxy rewrite the request's scheme, host, port and prefix.
 */
package com.solrotor.ballena.spring;

import org.springframework.boot.web.servlet.FilterRegistrationBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.Ordered;
import org.springframework.web.filter.ForwardedHeaderFilter;

@Configuration
public class MvcConfig {

    @Bean
    public FilterRegistrationBean<ForwardedHeaderFilter> forwardedHeaderFilterFilterRegistrationBean() {
        ForwardedHeaderFilter forwardedHeaderFilter = new ForwardedHeaderFilter();
        FilterRegistrationBean<ForwardedHeaderFilter> bean = new FilterRegistrationBean<>(forwardedHeaderFilter);
        // Highest precedence applies the rewrite before other filters, so they and any generated
        // redirects see the client-facing URL.
        bean.setOrder(Ordered.HIGHEST_PRECEDENCE);
        return bean;
    }
}
