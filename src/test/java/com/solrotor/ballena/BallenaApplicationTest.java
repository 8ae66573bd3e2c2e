/*
 * Starts the whole application with the default security user's password fixed to secret, then
 * drives it through MockMvc, the user service and the lorem client. A static MockWebServer answers
 * the asdfast calls locally.
 */
package com.solrotor.ballena;

import static org.assertj.core.api.Assertions.*;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.*;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.*;

import com.solrotor.ballena.service.iface.users.DetailedUser;
import com.solrotor.ballena.service.iface.users.UsersService;
import com.solrotor.ballena.service.impl.lorem.asdfast.AsdfastLoremGenerator;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest(properties = "spring.security.user.password=secret")
@AutoConfigureMockMvc
class BallenaApplicationTest {

    private static final MockWebServer ASDFAST = new MockWebServer();

    static {
        // Runs when the class loads, before Spring builds the context, so the property is already
        // set when LoremConfig reads asdfast.url.
        System.setProperty("asdfast.url", ASDFAST.url("/").toString());
    }

    @Autowired
    private MockMvc mockMvc;
    @Autowired
    private UsersService usersService;
    @Autowired
    private AsdfastLoremGenerator asdfastLoremGenerator;

    @Test
    void servesTheWebApp() throws Exception {
        // The root redirects twice, first to /ballena/ and then to /ballena/web/, where the index
        // page is served.
        mockMvc.perform(get("/")).andExpect(redirectedUrl("/ballena/"));
        mockMvc.perform(get("/ballena/")).andExpect(redirectedUrl("/ballena/web/"));
        String index = mockMvc.perform(get("/ballena/web/")).andReturn().getResponse().getContentAsString();
        assertThat(index).contains("<title>Ballena</title>");
        // A path with no file behind it gets the same index body, through SpaPathResourceResolver,
        // while an existing file such as test.txt is served as-is.
        mockMvc.perform(get("/ballena/web/users/7")).andExpect(content().string(index));
        mockMvc.perform(get("/ballena/web/test.txt")).andExpect(content().string("test\n"));
        // The redirect has to take its scheme, host and prefix from the X-Forwarded headers, so
        // /app is prepended to the target path.
        mockMvc.perform(get("/").header("X-Forwarded-Proto", "https").header("X-Forwarded-Host", "example.org")
                .header("X-Forwarded-Prefix", "/app")).andExpect(redirectedUrl("https://example.org/app/ballena/"));
    }

    @Test
    void actuatorAnswersOnlyAdminsOverBasicWithNoSession() throws Exception {
        // Without credentials the answer is 401 and no session is created, which shows that the
        // chain keeps no session state.
        mockMvc.perform(get("/actuator/health")).andExpect(status().isUnauthorized())
                .andExpect(result -> assertThat(result.getRequest().getSession(false)).isNull());
        mockMvc.perform(get("/actuator/health").with(httpBasic("user", "wrong"))).andExpect(status().isUnauthorized());
        // An authenticated principal that lacks the needed rights gets 403 rather than 401; only
        // the configured user with password secret passes.
        mockMvc.perform(get("/actuator/health").with(user("someone"))).andExpect(status().isForbidden());
        mockMvc.perform(get("/actuator/health").with(httpBasic("user", "secret"))).andExpect(status().isOk());
    }

    @Test
    void findsGetsAndDeletesUsers() {
        Long[] ids = {usersService.createUser(), usersService.createUser(), usersService.createUser()};
        String[] names = {"orca-1", "beluga", "orca-2"};
        for (int i = 0; i < ids.length; i++) {
            usersService.updateUser(new DetailedUser(ids[i], names[i]));
        }
        // The ids rise in creation order, so the matches are orca-1 and then orca-2; beluga does
        // not match, and offset 1 with limit 1 skips orca-1.
        assertThat(usersService.findUsers("orca", 1, 1)).extracting("username").containsExactly("orca-2");
        assertThat(usersService.getUser(ids[1]).getUsername()).isEqualTo("beluga");
        usersService.deleteUser(ids[0]);
        // The deleted id is no longer found, so orElseThrow in getUser throws.
        assertThatThrownBy(() -> usersService.getUser(ids[0])).isInstanceOf(RuntimeException.class);
    }

    @Test
    void generatesLoremThroughTheAsdfastApi() throws Exception {
        // The server holds only this queued response, so generate consumes it; the recorded path
        // then shows how Retrofit encodes the three query parameters.
        ASDFAST.enqueue(new MockResponse().setBody("{\"text\":\"Lorem ipsum\",\"params\":{\"length\":\"2\"}}"));
        assertThat(asdfastLoremGenerator.generate("word", 2, true).execute().body())
                .extracting("text", "params.length").containsExactly("Lorem ipsum", "2");
        assertThat(ASDFAST.takeRequest().getPath()).isEqualTo("/api/?type=word&length=2&startLorem=true");
    }
}
