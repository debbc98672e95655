/*
 * Serves the web endpoints: the root page lists stored names and this host's IP address through
 * the "names_page" view, POST "name" stores one random name then redirects to the root, and
 * "health" answers 200 with a fixed body.
 */
package kamel.aws.demo;

import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Handles all the API calls to the application
 *
 */

@Controller
@RequestMapping("/")
public class HomeController {

    private final HomeService service;

    public HomeController(HomeService service) {
        this.service = service;
    }

    @GetMapping
    public String getHomePage(final Model model) {
        model.addAttribute("names", service.getNames());
        model.addAttribute("address", service.getIPAddress());
        return "names_page";
    }

    @GetMapping("health")
    public ResponseEntity<String> isHealthy() {
        return ResponseEntity.ok("Success"); // Dummy response
    }

    @PostMapping("name")
    public String addName() {
        service.addRandomName();
        // Redirecting after the POST means a browser refresh reloads the list instead of adding
        // another name.
        return "redirect:/";
    }
}
