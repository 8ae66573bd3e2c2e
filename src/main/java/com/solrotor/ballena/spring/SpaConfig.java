/*
 * Sends the root URL to the single-page app and serves the app's files from the classpath. The
 * root redirects to /ballena/, which redirects again to /ballena/web/. Both that path and
 * everything below it are served from classpath:/static/ballena/web/ through a
 * SpaPathResourceResolver that is given the app's index.html.
 */
package com.solrotor.ballena.spring;

import lombok.extern.slf4j.Slf4j;

import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.ResourceHandlerRegistry;
import org.springframework.web.servlet.config.annotation.ViewControllerRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

@Slf4j
@Configuration
public class SpaConfig implements WebMvcConfigurer {

    private static final String ROOT_URL = "/";
    private static final String MAIN_HTML = "index.html";
    private static final String REDIRECT = "redirect:";

    @Override
    public void addViewControllers(ViewControllerRegistry registry) {
        // A request to / therefore takes two redirects before it reaches the app.
        registry.addViewController(ROOT_URL).setViewName(REDIRECT + "/ballena/");
        registry.addViewController("/ballena/").setViewName(REDIRECT + "/ballena/web/");
    }

    @Override
    public void addResourceHandlers(ResourceHandlerRegistry registry) {
        // resourceChain(true) caches what the resolver returns, so each path is resolved only
        // once.
        registry
                .addResourceHandler("/ballena/web/")
                .addResourceLocations("classpath:/static/ballena/web/")
                .resourceChain(true)
                .addResolver(new SpaPathResourceResolver("/static/ballena/web/index.html"));

        // Gives every deeper path the same location and resolver as the bare path above.
        registry
                .addResourceHandler("/ballena/web/**")
                .addResourceLocations("classpath:/static/ballena/web/")
                .resourceChain(true)
                .addResolver(new SpaPathResourceResolver("/static/ballena/web/index.html"));
    }
}
