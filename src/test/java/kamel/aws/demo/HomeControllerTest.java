/*
 * Spring Boot integration tests that send requests through MockMvc against the full application
 * context, then check the results against the real repository and service beans. The shared
 * database may already hold rows from other tests, so the database tests look for content or
 * compare before and after snapshots rather than exact totals.
 */
package kamel.aws.demo;

import static org.assertj.core.api.Assertions.assertThat;
import static org.hamcrest.Matchers.containsString;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class HomeControllerTest {

    @Autowired
    private MockMvc mvc;

    @Autowired
    private NameRepository repository;

    @Autowired
    private HomeService service;

    @Test
    void healthAnswersSuccess() throws Exception {
        mvc.perform(get("/health")).andExpect(status().isOk()).andExpect(content().string("Success"));
    }

    @Test
    void homePageListsStoredNamesAndAddress() throws Exception {
        final Name name = new Name();
        name.setName("LISTED");
        repository.save(name);
        mvc.perform(get("/")).andExpect(status().isOk())
                .andExpect(content().string(containsString("LISTED")))
                .andExpect(content().string(containsString(service.getIPAddress())));
    }

    @Test
    void postingAddsOneRandomNameAndRedirects() throws Exception {
        // Snapshot taken before posting so that rows left by earlier tests can be subtracted.
        final List<String> before = names();
        mvc.perform(post("/name")).andExpect(redirectedUrl("/"));
        final List<String> added = names();
        // remove drops one occurrence per earlier name, so duplicates survive correctly: before
        // [A, A] and after [A, A, B] leaves [B].
        before.forEach(added::remove);
        assertThat(added).hasSize(1);
        final String value = added.get(0);
        assertThat(value).matches("[A-Z]{1,4}");
        // The new value must appear as its own list item on the home page.
        mvc.perform(get("/")).andExpect(content().string(containsString("<li>" + value + "</li>")));
    }

    private List<String> names() {
        // findAll gives an Iterable, so it is streamed sequentially through its spliterator.
        return StreamSupport.stream(repository.findAll().spliterator(), false).map(Name::getName)
                .collect(Collectors.toList());
    }
}
