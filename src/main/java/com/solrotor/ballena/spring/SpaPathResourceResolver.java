/*
 * Serves static files for a single-page app: when no resource matches a path, the classpath file
 * at indexPath is returned. Client-side routes such as /users/7 therefore load the app's index
 * page.
 */
package com.solrotor.ballena.spring;

import java.io.IOException;

import lombok.RequiredArgsConstructor;

import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.Resource;
import org.springframework.web.servlet.resource.PathResourceResolver;

@RequiredArgsConstructor
public class SpaPathResourceResolver extends PathResourceResolver {

    private final String indexPath;

    @Override
    protected Resource getResource(final String resourcePath, final Resource location) throws IOException {
        Resource resource = super.getResource(resourcePath, location);
        return resource != null ? resource : new ClassPathResource(indexPath);
    }
}
